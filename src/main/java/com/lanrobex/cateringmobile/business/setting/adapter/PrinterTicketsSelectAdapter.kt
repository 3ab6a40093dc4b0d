/*
 * Lists printers for ticket selection, one row per bean, and hands every tap back to the caller
 * through callbacks instead of changing the list itself. The row's extra views depend on the
 * bean's type string: "2" shows a settings link, "1" may show the serial text and, when the
 * adapter's type is 3 and the row is selected, a stall summary line, and any other type hides
 * both. The selection icon is read from isSelect, so the caller must update the bean and notify
 * the adapter before the icon changes.
 */
package com.lanrobex.cateringmobile.business.setting.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.setting.bean.PrinterTicketsSelectBean
import com.lanrobex.cateringmobile.databinding.ItemSettingPrinterTickletsSelectBinding

class PrinterTicketsSelectAdapter(
    val list: ArrayList<PrinterTicketsSelectBean>,
    val type: Int,
    val context: Activity,
    val onSelect: (Int) -> Unit,
    val onPrinterTest: (Int) -> Unit,
    val onPrinterSetting: (Int) -> Unit,
    private val onSelectStalls: (PrinterTicketsSelectBean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with the activity's inflater and no parent means the row is not attached to
        // the RecyclerView during inflation.
        val viewBinding = ItemSettingPrinterTickletsSelectBinding.inflate(context.layoutInflater)
        return ViewContentHolder(viewBinding.root, viewBinding).apply { this.viewBinding = viewBinding }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewContentHolder).apply {
            val data = list[position]
            when (data.type) {
                "2" -> {
                    viewBinding.tvPrinterSet.visibility = View.VISIBLE
                    viewBinding.tvPrinterSet.text = "打印机设置"
                    viewBinding.llStallContainer.visibility = View.GONE
                }

                "1" -> {
                    // For type "1" the secondary text appears only when a serial is present, and a
                    // null or empty serial hides it.
                    if(!data.cloudPrinterSN.isNullOrEmpty()){
                        viewBinding.tvPrinterSet.visibility = View.VISIBLE
                        viewBinding.tvPrinterSet.text = data.cloudPrinterSN
                    }else{
                        viewBinding.tvPrinterSet.visibility=View.GONE
                    }
                    if (data.isSelect && type==3){
                        viewBinding.llStallContainer.visibility = View.VISIBLE
                        if (data.stalls.isNullOrEmpty()){
                            viewBinding.tvStallNames.text = "选择后厨档口 >"
                        }else{
                            // Stall names are joined with the default comma-and-space separator,
                            // and deleted stalls keep their name with a marker appended. For
                            // example, stall A plus deleted stall B gives "A, B[已删除]".
                            viewBinding.tvStallNames.text = data.stalls!!.map {
                                if (it.deleted) {
                                    "${it.stallsName}[已删除]"
                                } else {
                                    it.stallsName
                                }
                            }.joinToString()
                        }
                    }else{
                        viewBinding.llStallContainer.visibility = View.GONE
                    }
                }
                else -> {
                    viewBinding.tvPrinterSet.visibility = View.GONE
                    viewBinding.llStallContainer.visibility = View.GONE
                }
            }
            viewBinding.ivSelect.setImageResource(if (data.isSelect) R.mipmap.ic_common_selected else R.mipmap.ic_common_unchecked)
            viewBinding.tvPrinter.text = data.name
            viewBinding.ivSelect.setOnClickListener { onSelect.invoke(position) }
            viewBinding.llSelect.setOnClickListener { onSelect.invoke(position) }
            viewBinding.btPrinter.setOnClickListener { onPrinterTest.invoke(position) }
            // Every row can tap this text view, but only type "2" rows forward the tap. On type
            // "1" rows it shows the serial and does nothing.
            viewBinding.tvPrinterSet.setOnClickListener { if (data.type == "2") onPrinterSetting.invoke(position) }
            // Unlike the other callbacks, this one receives the bean itself rather than its
            // position.
            viewBinding.tvStallNames.setOnClickListener { onSelectStalls(data) }
        }
    }

    inner class ViewContentHolder(itemView: View, var viewBinding: ItemSettingPrinterTickletsSelectBinding) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = list.size
}
