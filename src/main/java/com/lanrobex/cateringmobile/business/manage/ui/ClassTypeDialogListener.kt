/*
 * Reacts to a pick in the class-type dialog by writing the chosen level's label into etType and
 * switching the edit activity's view to match.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.lanrobex.cateringmobile.business.manage.widget.ManageClassTypeDialog

internal class ClassTypeDialogListener(
    private val activity:ManageDishesClassEditActivity
):ManageClassTypeDialog.OnClickListener{
    override fun onClick(type: Int) {
        // Type 1 clears all three parent fields on goodsClassBean and resets whichClass to 0. Type
        // 2 leaves them as they are, and any other value does nothing.
        when(type){
            1-> {
                activity.binding.etType.setText("一级分类")
                activity.goodsClassBean?.parentClassName = null
                activity.goodsClassBean?.parentID = null
                activity.goodsClassBean?.parentList = null
                activity.whichClass = 0
                activity.levelView(true)
            }
            2-> {
                activity.binding.etType.setText("二级分类")
                activity.levelView(false)
            }
        }
    }
}
