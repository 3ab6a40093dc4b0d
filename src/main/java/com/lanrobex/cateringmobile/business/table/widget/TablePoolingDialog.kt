/*
 * Shows a dialog of rooms in a two-column grid that does not close on outside touches, and hands
 * the tapped room to the caller. Call setList before the dialog is first shown, because onCreate
 * builds the adapter from whatever list roomBeanList holds at that moment. Tapping an item reports
 * it through OnClickListener and then dismisses, while the close icon only dismisses.
 */
package com.lanrobex.cateringmobile.business.table.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.setting.adapter.RecyclerViewSpacesItemDecoration
import com.lanrobex.cateringmobile.business.table.adapter.TablePoolingAdapter
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.databinding.DialogTablePoolingBinding

class TablePoolingDialog(
    val context: Activity, val onClickListener:OnClickListener,
    style: Int = R.style.common_dialog
) :
    Dialog(context, style) {
    private lateinit var binding: DialogTablePoolingBinding
    /**
     * setList replaces this reference, and the adapter keeps the list it was given in onCreate.
     */
    var roomBeanList = ArrayList<RoomBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTablePoolingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Each side of every grid item gets a spacing value of 15 through the decoration's keyed
        // map.
        val space = HashMap<String, Int>()
        space["top_decoration"] = 15
        space["bottom_decoration"] = 15
        space["left_decoration"] = 15
        space["right_decoration"] = 15
        binding.rc.addItemDecoration(RecyclerViewSpacesItemDecoration(space))
        binding.rc.layoutManager = GridLayoutManager(context, 2)
        binding.rc.adapter = TablePoolingAdapter(
            context,
            roomBeanList,
            object : TablePoolingAdapter.CallBack {
                // The listener runs before dismiss. actionType and position are ignored, and item
                // may be null.
                override fun itemClicked(actionType: Int, item: RoomBean?, position: Int) {
                    onClickListener.click(item)
                    dismiss()
                }
            }
        )
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns the dialog so calls can be chained, as in setList(rooms).show().
     */
    fun setList(list:ArrayList<RoomBean>):TablePoolingDialog{
        roomBeanList = list
        return this
    }

    interface OnClickListener{
        fun click(item: RoomBean?)
    }



}
