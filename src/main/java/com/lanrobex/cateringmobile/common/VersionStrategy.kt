/*
 * Holds one global flag choosing between the old and new screens; @JvmName keeps the Java
 * accessors from clashing with the property's getter and setter.
 */
package com.lanrobex.cateringmobile.common

object VersionStrategy {

    /**
     * 界面是否使用老版，
     * true使用老版，false使用新版
     */
    var goOldVersion = false

    @JvmName("goOldVersionOf")
    fun getGoOldVersion() = goOldVersion

    @JvmName("goOldVersionTo")
    fun setGoOldVersion(old: Boolean) {
        goOldVersion = old
    }

}
