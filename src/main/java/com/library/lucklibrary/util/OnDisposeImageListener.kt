/*
 * Callback interface that hands an Int code and a String value to its implementer.
 */
package com.library.lucklibrary.util

interface OnDisposeImageListener {
    fun base64Data(code: Int, sixFour: String)
}
