/*
 * Adapter that shows each discount string as a percent tile and reports taps through itemListener.
 * A tile is highlighted when its text equals the current input. setInputText stores that text and
 * rebinds the list, so the highlight follows the input rather than selectedIndex. Each row keeps
 * its position as its view tag, and the shared click listener reads it back.
 */
package com.lanrobex.cateringmobile.business.cart.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.databinding.ItemQuickDiscountBinding

class QuickDiscountAdapter(val data: List<String>) : BaseAdapter() {
    /**
     * Compared with each item using TextUtils.equals, so a null value highlights no tile.
     */
    private var inputText : String? = null

    // 记录当前选中的索引
    var selectedIndex = -1

    var itemListener : ((index:Int,item:String) -> Unit)?= null


    override fun getCount(): Int {
        return data.size
    }
    fun setInputText(text : String?){
        inputText = text
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): String {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemQuickDiscountBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val item = data[position]

        if (TextUtils.equals(item,inputText)){
            binding.tvDiscount.setTextColor(ContextCompat.getColor(parent.context,R.color.white))
            binding.clItem.setBackgroundResource(R.drawable.bg_solid_00c08c_stroke1_00c08c_radius5)
        }else{
            binding.tvDiscount.setTextColor(ContextCompat.getColor(parent.context,R.color.color_111111))
            binding.clItem.setBackgroundResource(R.drawable.bg_solid_ffffff_stroke1_b3b3b3_radius5)
        }

        // For the item "10", the tile reads "10%".
        binding.tvDiscount.text = "$item%"

        binding.clItem.tag = position
        binding.clItem.setOnClickListener(onClickListener)
        return binding.root
    }

    /**
     * Reads the position back from the tag, then passes it and its item to itemListener; if no
     * listener is set, the tap is ignored.
     */
    val onClickListener = View.OnClickListener { v ->
        val tag = v.tag
        tag?.let { position ->
            itemListener?.invoke(position as Int,data[position])
        }
    }
}
