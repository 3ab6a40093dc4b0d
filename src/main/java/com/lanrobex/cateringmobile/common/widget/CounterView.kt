/*
 * Plus/minus quantity stepper inflated from a view binding. A tap computes a proposed count and
 * asks the change listener, and the count changes only when the listener returns true.
 * onCountChange then stores the value and shows or hides the number and minus button. The first
 * add jumps from 0 to the starting sale quantity, later steps move by the purchase quantity, and a
 * decrease below the starting quantity drops to 0. With no listener set, taps change nothing.
 */
package com.lanrobex.cateringmobile.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.databinding.ViewCounterBinding

import kotlin.math.max
import kotlin.math.min

class CounterView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding: ViewCounterBinding = ViewCounterBinding.inflate(LayoutInflater.from(context), this, true)

    // 当前计数
    private var currentCount: Int = 0

    // 起售数量
    var startingSaleNum: Int = 1
        private set

    //商品添加的购买数量
    private var purchaseNum: Int = 1

    //控制减少按钮是否可以点击
    private var decreaseBtnControllable: Boolean = false

    // 数量变化监听器
    private var onCountChangeListener: ((newCount: Int, add: Int, changeCount: Int) -> Boolean)? = null

    // 数量点击监听器
    private var onCountClickListener: (() -> Boolean)? = null

    /**
     * The setter updates the display directly without calling onCountChangeListener, and a value
     * equal to the current one does nothing.
     */
    var count: Int
        get() = currentCount
        set(value) {
            if (currentCount != value) {
                onCountChange(value)
            }
        }

    init {
        // 点击 增加
        binding.increaseCount.setOnClickListener {
            val newCount = when (count) {
                // With startingSaleNum 3 and purchaseNum 2, taps go 0 → 3 → 5 → 7.
                0 -> count + startingSaleNum
                else -> count + purchaseNum
            }
            // The 999 cap applies only to the stored value: from 998 with step 2 the listener is
            // told 1000 and +2, but 999 is stored.
            val m_newCount = min(999, newCount)
            val result = onCountChangeListener?.invoke(newCount, 1, newCount - count)
            if (result == true) {
                onCountChange(m_newCount)
            }
        }

        // 点击 减少
        binding.decreaseCount.setOnClickListener {
            var newCount = count - purchaseNum
            // With count 4, purchaseNum 2 and startingSaleNum 3, 2 falls below 3 and becomes 0,
            // yet the listener still receives -2 as the change.
            if (newCount < startingSaleNum) {
                newCount = 0
            }
            val m_newCount = max(0, newCount)
            val result = onCountChangeListener?.invoke(
                newCount,
                -1,
                -purchaseNum
            )
            if (result == true) {
                onCountChange(m_newCount)
            }
        }

        // 点击 数字区域
        binding.count.setOnClickListener {
            // The listener's Boolean result is ignored.
            onCountClickListener?.invoke()
        }
    }

    // 设置样式
    fun setStyle(style: String) {
        if (TextUtils.equals(style, "small")) {
            // "small" only lets the number wrap its content, while "normal" sets this whole view's
            // width to 34dp and needs layoutParams already assigned; any other string does
            // nothing.
            binding.count.layoutParams.width = LayoutParams.WRAP_CONTENT
        } else if (TextUtils.equals(style, "normal")) {
            layoutParams.width = ScreenUtils.dip2Px(34f)
        }
    }

    fun setDecreaseBtnControllable(controllable: Boolean) {
        this.decreaseBtnControllable = controllable
    }

    // 设置起售数量
    fun setChangeCount(startNum: Int, purchaseNum: Int) {
        // Non-positive values fall back to 1 so every tap moves the count.
        this.startingSaleNum = if (startNum <= 0) 1 else startNum
        this.purchaseNum = if (purchaseNum <= 0) 1 else purchaseNum
    }

    //设置增加按钮的图标样式
    fun setIncreaseBtnStyle(light: Boolean) {
        if(light)
            binding.increaseCount.setImageResource(R.drawable.counter_increase_enable)
        else
            binding.increaseCount.setImageResource(R.drawable.counter_increase_main_enable)
    }

    // 设置是否可用
    fun setEnable(enable: Boolean) {
        // One flag is applied to the plus button, minus button and number alike.
        setEnable(enable, enable, enable)
    }

    // 设置加减数字是否可用
    fun setEnable(increaseEnable: Boolean, decreaseEnable: Boolean, countEnable: Boolean) {
        binding.increaseCount.isEnabled = increaseEnable
        binding.decreaseCount.isEnabled = decreaseEnable
        binding.count.isEnabled = countEnable
    }

    fun setOnCountChangeListener(listener: ((newCount: Int, add: Int, changeCount: Int) -> Boolean)?) {
        onCountChangeListener = listener
    }

    fun setOnCountClickListener(listener: (() -> Boolean)?) {
        onCountClickListener = listener
    }

    // 数量变化
    private fun onCountChange(newCount: Int) {
        currentCount = newCount
        if (newCount > 0) {
            binding.count.visibility = View.VISIBLE
            binding.decreaseCount.visibility = View.VISIBLE
            binding.count.text = count.toString()
            // When enabled, the minus button is disabled exactly at the starting quantity, and
            // this overrides earlier setEnable calls on each positive count.
            if (decreaseBtnControllable) setEnable(
                increaseEnable = true,
                decreaseEnable = count != startingSaleNum,
                countEnable = true
            )

        } else {
            // At zero the plus button stays visible and the number's text is left unchanged while
            // hidden.
            binding.count.visibility = View.GONE
            binding.decreaseCount.visibility = View.GONE
        }
    }
}
