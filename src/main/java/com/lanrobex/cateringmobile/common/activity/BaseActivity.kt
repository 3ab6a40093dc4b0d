/*
 * Base screen that builds its layout from the ViewBinding factory passed to the constructor, sets
 * it as content, runs ARouter injection and then hands off to the subclass's initView. Two
 * optional helpers configure the status bar through ImmersionBar. Touch dispatch hides the soft
 * keyboard when a press starts outside the focused EditText.
 */
package com.lanrobex.cateringmobile.common.activity

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.library.lucklibrary.util.SoftKeyboardUtils

abstract class BaseActivity<T : ViewBinding> constructor(private val inflate: (LayoutInflater) -> T) :
    AppCompatActivity() {

    lateinit var binding: T

    abstract fun initView()

    var immersionBar: ImmersionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before initView runs, so subclasses can use it there; reading it
        // before onCreate throws because it is lateinit.
        binding = inflate.invoke(layoutInflater);
        setContentView(binding.root)
        // Injection runs after setContentView and before initView, so routed fields are filled by
        // the time initView reads them.
        ARouter.getInstance().inject(this);
        initView()
    }

    protected fun initBar(color: Int) {

        immersionBar = ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(color)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .apply {
                init()
            }
    }

    /**
     * Unlike initBar, this sets no status bar color; it passes the given view to titleBar instead.
     */
    protected fun initBarPadding(view: View) {
        immersionBar = ImmersionBar.with(this)
            .titleBar(view)
            .keyboardEnable(true)
            .apply {
                init()
            }

    }

    override fun finish() {
        super.finish()
        SoftKeyboardUtils.hideSoftKeyboard(this)
    }

    // Hide the soft keyboard when a touch lands outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The !! cannot fail here, because isShouldHideInput returns true only for a
                // non-null EditText.
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // For any event other than DOWN, the window handles the event first, and onTouchEvent runs
        // only when the window did not consume it.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Returns true when the touch falls strictly outside the EditText bounds in window
     * coordinates. Example: with left 100 and width 200, x of 100 or 300 counts as outside, since
     * edges are excluded.
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left
                    && event.x < right
                    && event.y > top
                    && event.y < bottom)
        }
        // When no view has focus, or the focused view is not an EditText, the keyboard is left
        // alone.
        return false
    }


}
