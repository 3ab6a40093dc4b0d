/*
 * Shows a remark dialog with a title, a text input, an optional checkbox and an optional row of
 * preset tags. onCreate fills the labels, wires the confirm button, then asks the optional fetcher
 * for tags; clicking a tag appends its text to the input. Confirm checks the input with
 * CommonUtils.isNormalInput, then calls invokeListener and dismisses. Subclasses change what is
 * reported by overriding invokeListener and add views through setupCustomLayout.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.DialogBaseRemarkBinding
import com.lanrobex.commonui.dialog.BaseDialog
import com.lanrobex.commonui.view.TagLayout

open class CommonRemarkDialog<T>(
    context: Context,
    private val tagsFetcher: ITagFetcher? = null,
    private val dialogTitle: String? = null,
    private val remarkTitle: String? = null,
    private val conformText: String? = null,
    private val checkBoxText: String? = null,
    protected val conformListener: ((T) -> Unit)? = null
) : BaseDialog<DialogBaseRemarkBinding>(context, DialogBaseRemarkBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called first so a subclass's layout changes are in place before the shared labels and
        // listeners are applied.
        setupCustomLayout()
        binding.dialogTitle.text = dialogTitle
        binding.remarkTitle.text = remarkTitle
        binding.conform.text = if (TextUtils.isEmpty(conformText)) "确定" else conformText
        if (TextUtils.isEmpty(checkBoxText)) {
            binding.printBill.visibility = View.GONE
        } else {
            binding.printBill.visibility = View.VISIBLE
            binding.printBill.text = checkBoxText
        }

        binding.conform.setOnClickListener {
            //检查退菜原因有没有特殊字符
            if (!CommonUtils.isNormalInput(binding.inputView.text.toString())) {
                Toast.makeText(context, "退菜原因不能包含特殊字符", Toast.LENGTH_SHORT).show()
                // Leaves the dialog open and skips the listener, so the user can edit the input.
                return@setOnClickListener
            }
            invokeListener()
            dismiss()
        }

        // The tag row is only made visible from this callback, so without a fetcher setupTags
        // never runs.
        tagsFetcher?.fetchTags {
            setupTags(it)
        }
    }

    /**
     * The default report passes the raw input text through an unchecked cast, which matches only
     * when T is String; other types override this, as CancelTableDialog does with its pair.
     */
    @Suppress("UNCHECKED_CAST")
    open fun invokeListener() {
        conformListener?.invoke(binding.inputView.text.toString() as T)
    }

    private fun setupTags(reasons: List<String>) {
        binding.tagLayout.visibility = View.VISIBLE
        binding.tagLayout.setOnTagItemSelectedListener(object : TagLayout.OnTagItemSelectedListener {
            override fun onSelected(
                selected: Boolean, currentSelected: Int, allSelected: MutableList<Int>?
            ): Int {
                return 0
            }

            override fun onCanNotSelectMore(
                selected: Boolean, currentSelected: Int, allSelected: MutableList<Int>?
            ) {
                // 不做处理
            }

            override fun onItemClick(position: Int) {
                val reason = reasons[position]
                // Each click appends the tag text plus a full-width separator, so clicking the
                // same tag twice adds it twice.
                binding.inputView.text.append(reason).append("；")
            }
        })
        val adapter = object : BaseAdapter() {
            override fun getCount(): Int {
                return reasons.size
            }

            override fun getItem(position: Int): String {
                return reasons[position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A fresh view is inflated for each item without reusing convertView, and the
                // layout's root must be a TextView for the cast.
                val inflate = layoutInflater.inflate(R.layout.item_taste_item, parent, false)
                val textView = inflate as TextView
                textView.text = getItem(position)
                return textView
            }
        }
        binding.tagLayout.adapter = adapter
        binding.tagLayout.selectMode = 0
    }

    open fun setupCustomLayout() {

    }
}
