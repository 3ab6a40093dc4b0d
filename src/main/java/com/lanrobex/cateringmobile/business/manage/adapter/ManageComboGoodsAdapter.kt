/*
 * Edits the goods inside a combo: each row shows a good's name, price and an editable quantity,
 * plus a delete button. Quantity edits are written straight into the matching GoodInfoCatering in
 * the shared list, and textChanged then tells the listener. Deletes only report the row position
 * through onDel. One TextWatcher serves all rows. A field points the watcher at its own position
 * and EditText when it gains focus, attaches it, and detaches it when focus leaves, so only the
 * focused field writes back to the list.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.app.Activity
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.manage.model.ManageComboBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import com.lanrobex.cateringmobile.databinding.ItemManageComboGoodsBinding

import java.util.ArrayList

class ManageComboGoodsAdapter(val manageComboBean: ManageComboBean?, val list:ArrayList<GoodInfoCatering>, val context: Activity, val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    inner class ViewContentHolder(itemView: View, binding: ItemManageComboGoodsBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding = binding
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemManageComboGoodsBinding.inflate(context.layoutInflater)
        val viewHolder = ViewContentHolder(binding.root, binding)
        viewHolder.viewBinding = binding
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var viewHolder = holder as ViewContentHolder
        viewHolder.viewBinding.tvDishesPromptName.text=list[position].goodsName
        viewHolder.viewBinding.etDishesPromptNumber.setText(CommonUtils.showDouble(list[position].qty,true))
        viewHolder.viewBinding.tvDishesPromptPrice.text="¥"+CommonUtils.showDouble(list[position].price,true)
        viewHolder.viewBinding.ivDel.setOnClickListener {
            onItemClickListener.onDel(position)
        }
        //如果id为空  则是新增 则根据新增权限判断是否可以编辑   如果id不为空 则是编辑 或  则根据编辑权限判断是否可以编辑
        if ((AccountManager.hasPermission("goods.app.manager.combo.edit") && !manageComboBean?.id.isNullOrEmpty()) || (manageComboBean?.id.isNullOrEmpty() && AccountManager.hasPermission("goods.app.manager.combo.add"))) {
            viewHolder.viewBinding.etDishesPromptNumber.isEnabled=true
            viewHolder.viewBinding.ivDel.isEnabled=true
        } else {
            viewHolder.viewBinding.etDishesPromptNumber.isEnabled=false
            viewHolder.viewBinding.ivDel.isEnabled=false
        }

        // An isWeightable value of 1 allows a decimal point in the quantity; any other value
        // limits the keyboard to whole numbers.
        if (list[position].isWeightable==1){
            viewHolder.viewBinding.etDishesPromptNumber.inputType=InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }else{
            viewHolder.viewBinding.etDishesPromptNumber.inputType=InputType.TYPE_CLASS_NUMBER
        }

        viewHolder.viewBinding.etDishesPromptNumber.filters = arrayOf(NumberInputFilter(1_0000_0000L,2,true))
        // The focus listener is replaced on each bind, so a recycled field always uses the
        // position from its latest bind.
        viewHolder.viewBinding.etDishesPromptNumber.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    textWatcher.setPosition1(position , viewHolder.viewBinding.etDishesPromptNumber)
                    viewHolder.viewBinding.etDishesPromptNumber.addTextChangedListener(textWatcher)
                } else {
                    viewHolder.viewBinding.etDishesPromptNumber.removeTextChangedListener(textWatcher)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Shared by every row, the watcher holds only the position and EditText of the field that last
     * gained focus. setPosition1 must run before the watcher is attached, because reading the
     * unset lateinit editText would throw.
     */
    private val textWatcher = object : TextWatcher {
        var position: Int = 0
        lateinit var editText: EditText
        fun setPosition1(position: Int,editText:EditText) {
            this.position = position
            this.editText = editText
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val str = s.toString()
            // An emptied field counts as a quantity of zero rather than keeping the previous
            // value.
            if (str.isEmpty()) {
                list[position].qty = 0.0
            } else {
                // quantities above 10,000,000 are clamped
                if (str.toDouble() > 1000_0000.toDouble()) {
                    editText.setText("10000000")
                    editText.setSelection(8)
                    list[position].qty = 1000_0000.toDouble()
                } else {
                    list[position].qty = str.toDouble()
                }
            }
            // This runs after every edit, including the empty and clamped cases, so the listener
            // is notified only after the new quantity is already stored.
            onItemClickListener.textChanged()
        }
    }


    /**
     * Callbacks for the adapter's owner: onDel receives the position of the row whose delete
     * button was tapped, and textChanged fires after a quantity has been written into the list.
     */
    interface  OnItemClickListener{
        fun onDel(position: Int)
        fun textChanged()
    }

}
