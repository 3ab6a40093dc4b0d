/*
 * Shows a bottom dialog that lists cloud printers, one row per CloudPrinterStatusBean with its
 * name and the text from resolveStatus; the confirm button closes it. The list is fixed when the
 * dialog is built. The inner adapter reads it straight from the dialog and never changes it.
 */
package com.lanrobex.cateringmobile.business.main.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.business.setting.bean.CloudPrinterStatusBean
import com.lanrobex.cateringmobile.databinding.DialogPrinterStatusBinding
import com.lanrobex.cateringmobile.databinding.ItemPrinterStatusBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog

class PrinterStatusDialog(
    context: Context,
    private val printers: List<CloudPrinterStatusBean>
) : BaseBottomDialog<DialogPrinterStatusBinding>(
    context,
    DialogPrinterStatusBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rvPrinters.layoutManager = LinearLayoutManager(context)
        binding.rvPrinters.adapter = PrinterAdapter()

        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    /**
     * As an inner class the adapter sees the dialog's printers. Its item count is printers.size,
     * so an empty list shows no rows and leaves only the confirm button.
     */
    private inner class PrinterAdapter : RecyclerView.Adapter<PrinterAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemPrinterStatusBinding)
            : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            /**
             * Passing parent gives the row the RecyclerView's layout params; attachToRoot false
             * leaves attaching the row to the RecyclerView.
             */
            val binding = ItemPrinterStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = printers.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = printers[position]

            with(holder.binding) {
                tvPrinterName.text = bean.name
                tvStatus.text = bean.resolveStatus()
            }
        }
    }
}
