/*
 * Wraps an inflated remark layout whose text field, etContent, can be filled through setViewText.
 * The view type is stored when set but is not read by any of the code in this class.
 */
package com.lanrobex.cateringmobile.business.pay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrobex.cateringmobile.databinding.LayoutRemarkinputBinding

class RemarkInputView : ConstraintLayout {

    lateinit var binding: LayoutRemarkinputBinding

    private var viewType	= 0

    constructor(context: Context)                                           : super(context)                             { initView() }
    constructor(context: Context, attrs: AttributeSet?)                     : super(context, attrs)                      { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)  : super(context, attrs, defStyleAttr)        { initView() }

    private fun initView(){
        binding = LayoutRemarkinputBinding.inflate(LayoutInflater.from(context), this, true)
        // An empty listener makes the root clickable, so taps on its background stay in this view.
        binding.root.setOnClickListener {  }

    }

    fun setViewType(type: Int){
        viewType                = type
    }

    /**
     * Replaces the field's current content with the given text.
     */
    fun setViewText(text: String){
        binding.etContent.setText(text)
    }
}
