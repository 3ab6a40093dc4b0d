/*
 * Renders combo entries as cards showing name, code, price, item count and image, and passes the
 * tapped row's position to the onFunction callback. On every bind, AccountManager permissions
 * decide two things: whether the edit icon is visible, and whether the icon and card respond to
 * taps at all. The image path joins the current account's imageServerPath with the combo's images
 * value.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.lucklibrary.store.GlideUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.manage.model.ManageComboBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ItemManageComboBinding

import java.util.ArrayList

class ManageComboAdapter(val list:ArrayList<ManageComboBean>,val context: Activity,val onFunction:(Int)->Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    inner class ViewContentHolder(itemView: View, binding: ItemManageComboBinding) :
        RecyclerView.ViewHolder(itemView) {
        var viewBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemManageComboBinding.inflate(context.layoutInflater)
        val viewHolder = ViewContentHolder(binding.root, binding)
        viewHolder.viewBinding = binding
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewContentHolder
        // Only users with the combo edit permission see the edit icon; GONE also removes the icon
        // from the layout, so it takes no space.
        if (AccountManager.hasPermission("goods.app.manager.combo.edit")){
            holder.viewBinding.ivEdit.visibility=View.VISIBLE
        }else{
            holder.viewBinding.ivEdit.visibility=View.GONE
        }
        holder.viewBinding.tvName.text=list[position].comboName
        holder.viewBinding.tvComboCode.text="编号："+list[position].comboCode
        holder.viewBinding.tvPrice.text="¥"+CommonUtils.showDouble(list[position].price,true)
        holder.viewBinding.tvNumber.text="商品数量："+ CommonUtils.showDouble(list[position].number,true)
        // If no account value is loaded, the safe call yields null, and Kotlin's string
        // concatenation turns it into the text "null" in front of the image value.
        GlideUtils.loadRounded2(
            AccountManager.accountLiveData.value?.imageServerPath + list[position].images,
            holder.viewBinding.ivImage,
            R.mipmap.ic_manage_combo_defaul,
            R.mipmap.ic_manage_combo_defaul
        )
        // Tap handling depends on the view permission, not the edit permission. The icon and the
        // whole card report the same position, so the callback cannot tell which one was tapped.
        if (AccountManager.hasPermission("goods.app.manager.combo.view")){
            holder.viewBinding.ivEdit.setOnClickListener {
                onFunction.invoke(position)
            }
            holder.viewBinding.cl.setOnClickListener {
                onFunction.invoke(position)
            }
        }

    }

    override fun getItemCount(): Int {
       return  list.size
    }


}
