/*
 * Shows or hides the soft keyboard through InputMethodManager, and detects the keyboard opening or
 * closing from changes in a view's layout height.
 */
package com.library.lucklibrary.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object SoftKeyboardUtils {

    /**
     * 隐藏软键盘
     */
    @JvmStatic
    fun hideSoftKeyboard(context: Context) {
        // The cast needs an Activity context, so any other Context throws ClassCastException;
        // nothing happens when no view has focus.
        val view = (context as Activity).currentFocus
        if (view != null) {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @JvmStatic
    fun showSoftKeyboard(context: Context, editText: EditText) {
        // Focus is requested first so that the input method attaches to this field.
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }
    //监听软键盘弹起与收起
    fun setKeyboardListener(parentLayout: View, listener: ((Boolean) -> Unit)?) {
        listener?.let {
            parentLayout.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                val heightDifference = oldBottom - bottom

                // A bottom that shrinks by more than a third of the screen height counts as
                // opening, e.g. screen 1800 and bottom 1800 to 1000 gives 800 > 600; zero bottoms
                // skip the first layout pass.
                if (heightDifference > ScreenUtils.getScreenHeight(parentLayout.context) / 3 && oldBottom != 0 && bottom != 0) {
                    // 键盘弹起
                    it(true)
                } else if (bottom - oldBottom > ScreenUtils.getScreenHeight(parentLayout.context) / 3 && oldBottom != 0 && bottom != 0) {
                    // 键盘收起
                    it(false)
                }
            }
        }
    }

}
