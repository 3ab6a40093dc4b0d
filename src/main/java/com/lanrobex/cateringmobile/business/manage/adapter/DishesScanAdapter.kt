/*
 * Shows recognised dishes as editable rows of name and price, writes each edit back into the
 * matching RecognizeGoodsData in list, and flags rows that differ from their original values.
 * onBindViewHolder fills a row from its item and installs focus listeners on both fields. When a
 * field gains focus, the one shared textWatcher is pointed at that row's position, field kind and
 * holder, then attached; it is detached again when focus is lost. afterTextChanged updates the
 * item, recomputes isModify and toggles the row's tvModify label. A delete tap passes the bound
 * position to onFunction, and the caller does the removal.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.manage.model.RecognizeGoodsData
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import com.lanrobex.cateringmobile.databinding.ItemManageDishesScanBinding
import kotlin.math.abs

class DishesScanAdapter(val list: ArrayList<RecognizeGoodsData>,
                        val context: Activity,
                        val onFunction: (position: Int) -> Unit
) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * One filter array, reused for the price field of every row.
     */
    var filters = arrayOf(NumberInputFilter(999999999, 2))

    inner class ViewContentHolder(itemView: View, binding: ItemManageDishesScanBinding) : RecyclerView.ViewHolder(itemView) {
        var viewBinding: ItemManageDishesScanBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the row root is created detached and RecyclerView attaches
        // it later.
        val viewBinding = ItemManageDishesScanBinding.inflate(context.layoutInflater)
        val holder = ViewContentHolder(viewBinding.root, viewBinding)
        holder.viewBinding = viewBinding
        return holder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as ViewContentHolder)
        // The divider is reset to visible first, because a recycled holder may still have it
        // hidden from an earlier bind at position 0.
        viewHolder.viewBinding.vLine.visibility = View.VISIBLE
        // The first row gets a rounded top and the last row a rounded bottom, with plain white in
        // between. With a single item the position 0 branch wins, so only the top is rounded.
        if (position == 0) {
            viewHolder.viewBinding.vLine.visibility = View.INVISIBLE
            viewHolder.viewBinding.clContent.setBackgroundResource(R.drawable.bg_radius8_top_ffffff)
        } else if (position == list.size - 1) {
            viewHolder.viewBinding.clContent.setBackgroundResource(R.drawable.bg_radius8_down_ffffff)
        } else {
            viewHolder.viewBinding.clContent.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        // Name field uses editType 1. The shared watcher is retargeted on each focus gain and
        // removed on focus loss, so the setText calls of later binds on unfocused fields do not
        // write into list.
        viewHolder.viewBinding.etName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                (holder as ViewContentHolder).viewBinding.etName.addTextChangedListener(textWatcher.setPosition1(position,1, (holder as ViewContentHolder).viewBinding.etName, holder))
            }else{
                (holder as ViewContentHolder).viewBinding.etName.removeTextChangedListener(textWatcher)
            }
        }

        viewHolder.viewBinding.etPrice.setFilters(filters)
        // Price field uses editType 0 and the same shared watcher object.
        viewHolder.viewBinding.etPrice.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                (holder as ViewContentHolder).viewBinding.etPrice.addTextChangedListener(textWatcher.setPosition1(position,0,(holder as ViewContentHolder).viewBinding.etPrice,holder))
            }else{
                (holder as ViewContentHolder).viewBinding.etPrice.removeTextChangedListener(textWatcher)
            }
        }

        //数据初始化
        val data = list[position]
        val name = data.name
        val sameName = data.isSameName
        val tvModify = viewHolder.viewBinding.tvModify
        // A name error (isSameName 1) outranks the modified state. It shows red text, worded for
        // an empty name or a repeated name. An item that is only modified shows green text.
        if (sameName == 1 || data.isModify == 1) {
            tvModify.visibility = View.VISIBLE
            when (sameName) {
                1 -> {
                    if (name.isNullOrEmpty()) {
                        tvModify.text = "菜名不能为空"
                    } else {
                        tvModify.text = "菜名不能重复"
                    }
                    tvModify.setTextColor(context.resources.getColor(R.color.color_ff4747))
                }
                else -> {
                    tvModify.text = "已修改"
                    tvModify.setTextColor(context.resources.getColor(R.color.color_00c08c))
                }
            }
        } else {
            tvModify.visibility = View.GONE
        }
        viewHolder.viewBinding.etName.setText(name)
        // priceValue is a Double, so a price of 12 is shown as "12.0".
        viewHolder.viewBinding.etPrice.setText(data.priceValue.toString())
        viewHolder.viewBinding.ivDelete.setOnClickListener {
            // The position handed to onFunction is the one captured when this row was bound.
            if (!CommonUtils.isFasterClick(it.id, 1000)){
                onFunction.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * This single instance serves every row and both fields. setPosition1 must run before it is
     * attached, because holder and editText are lateinit and afterTextChanged reads position and
     * holder.
     */
    private val textWatcher = object : TextWatcher {
        var position = 0
        var editType = 0
        lateinit var holder: ViewContentHolder
        lateinit var editText: EditText
        fun setPosition1(position: Int,editType: Int,editText: EditText,viewHolder: ViewContentHolder): TextWatcher{
            this.position = position
            this.editType = editType
            this.editText = editText
            this.holder = viewHolder
            return this
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val text: String
            text = s.toString().trim()
            val data = list[position]
            if (editType == 1) {
                data.name = text
                // Typing a name clears the duplicate/empty flag, so the red error state is dropped
                // until something sets isSameName again.
                data.isSameName = 0
            } else {
                // An emptied price field is stored as 0.0 rather than left unchanged.
                if (text.isEmpty()) {
                    data.priceValue = 0.0
                } else {
                    data.priceValue = text.toDouble()
                }
            }
            //判定是否显示（已修改）
            val isModify: Int
            val originName = data.originName
            val originPrice = data.originPrice
            val dataName = data.name
            val dataPrice = data.priceValue

            // A null originName means name edits never count as modified. Prices are compared with
            // a 0.0001 tolerance. For example, origin 12.5 and typed "12.50" parse to 12.5, the
            // difference is 0, and with the name unchanged isModify becomes 0.
            isModify = if (originName != null && !dataName.equals(originName)) {
                1
            } else if (abs(originPrice - dataPrice) > 0.0001) {
                1
            } else {
                0
            }
            data.isModify = isModify
            // Only visibility changes here. The label's text and colour stay as set in the last
            // onBindViewHolder.
            if (isModify == 1 || data.isSameName == 1) {
                holder.viewBinding.tvModify.visibility = View.VISIBLE
            } else {
                holder.viewBinding.tvModify.visibility = View.GONE
            }
        }
    }
}
