/*
 * Builds a dialog that lists strings as radio buttons and reports the index the user confirms.
 * Builder collects the title, items, starting index, button texts and callbacks. build rejects
 * missing or empty items, the private constructor keeps the builder, and onCreate reads it to set
 * up the views. The adapter owns checkedItem, which starts at selectItem and changes on each tap,
 * and the confirm button reads it before dismissing.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.databinding.DialogSingleChoiceBinding
import com.lanrobex.commonui.dialog.BaseDialog

class SingleChoiceDialog private constructor(builder: Builder) :
    BaseDialog<DialogSingleChoiceBinding>(builder.context, DialogSingleChoiceBinding::inflate) {

    private val builder: Builder

    init {
        this.builder = builder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or empty title hides the title view instead of showing blank text. The cancel
        // button below follows the same rule, so without cancelBtnText there is no cancel button
        // at all.
        if (TextUtils.isEmpty(builder.title)) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = builder.title
        }

        if (TextUtils.isEmpty(builder.cancelBtnText)) {
            binding.cancelButton.visibility = View.GONE
        } else {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.text = builder.cancelBtnText
        }

        binding.conformButton.text = builder.conformBtnText

        // The !! holds because build rejects null choiceItems, and build is the only way to
        // construct the dialog. selectItem is not range-checked: selectItem 5 with three items
        // leaves no button checked, and confirm reports 5 unless the user taps one.
        val adapter = SingleChoiceAdapter(builder.choiceItems!!, builder.selectItem)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.conformButton.setOnClickListener {
            // The listener, if set, is called even when the user never tapped, and then it gets
            // the starting index.
            builder.conformListener?.invoke(adapter.checkedItem)
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            builder.cancelListener?.invoke()
            dismiss()
        }
    }

    class Builder(val context: Context) {
        var title: String? = null
        var choiceItems: List<String>? = null
        var selectItem: Int = 0
        var cancelBtnText: String? = null
        var cancelListener: (() -> Unit)? = null
        /**
         * Default confirm label. Unlike the cancel button, the confirm button is always shown.
         */
        var conformBtnText: String = "确定"
        var conformListener: ((Int) -> Unit)? = null

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun choiceItems(choiceItems: List<String>): Builder {
            this.choiceItems = choiceItems
            return this
        }

        fun selectItem(selectItem: Int): Builder {
            this.selectItem = selectItem
            return this
        }

        fun cancelBtnText(text: String): Builder {
            cancelBtnText = text
            return this
        }

        fun cancelListener(listener: () -> Unit): Builder {
            cancelListener = listener
            return this
        }

        fun conformBtnText(text: String): Builder {
            conformBtnText = text
            return this
        }

        fun conformListener(listener: (Int) -> Unit): Builder {
            conformListener = listener
            return this
        }

        fun build(): SingleChoiceDialog {
            if (choiceItems == null || choiceItems!!.isEmpty()) {
                throw IllegalArgumentException("choiceItems can not be null or empty")
            }
            return SingleChoiceDialog(this)
        }
    }

    private class SingleChoiceAdapter(
        val choiceItems: List<String>,
        var checkedItem: Int = 0
    ) : RecyclerView.Adapter<SingleChoiceViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleChoiceViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_single_choice, parent, false)
            return SingleChoiceViewHolder(view)
        }

        override fun getItemCount(): Int = choiceItems.size

        override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
            (holder.itemView as RadioButton).apply {
                text = choiceItems[position]
                // Each bind recomputes the checked state from checkedItem, so recycled views never
                // keep a stale check.
                isChecked = position == checkedItem
                setOnClickListener {
                    isChecked = true
                    checkedItem = position
                    // Rebinding every row clears the previous selection. For example, tapping row
                    // 2 after row 0 rebinds row 0 with isChecked false.
                    notifyDataSetChanged()
                }
            }
        }
    }

    private class SingleChoiceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

}
