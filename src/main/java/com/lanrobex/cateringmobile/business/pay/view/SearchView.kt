/*
 * Wraps the search layout in a ConstraintLayout that can be created from code or from XML. Every
 * constructor inflates the layout into the view itself, so callers reach its children through
 * binding.
 */
package com.lanrobex.cateringmobile.business.pay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrobex.cateringmobile.databinding.LayoutSearchviewBinding

class SearchView : ConstraintLayout {

    /**
     * Assigned in every constructor, so it is always set once construction ends.
     */
    lateinit var binding: LayoutSearchviewBinding

    constructor(context: Context)                                           : super(context)                             { initView() }
    constructor(context: Context, attrs: AttributeSet?)                     : super(context, attrs)                      { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)  : super(context, attrs, defStyleAttr)        { initView() }

    private fun initView(){
        // attachToRoot true adds the inflated views to this layout right away.
        binding = LayoutSearchviewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
