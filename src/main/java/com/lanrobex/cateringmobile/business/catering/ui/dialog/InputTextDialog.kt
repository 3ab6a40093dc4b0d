/*
 * Shows a bottom dialog with one text field for entering a remark. A Builder collects the options,
 * and the init block copies them into mutable properties, filling in defaults for missing initial
 * and hint text. onCreate applies the length limit, hint and initial text, wires the confirm
 * button and, when a tag fetcher is present, asks it for strings that setupTags turns into
 * tappable tags which append to the field. The keyboard is requested on the first window focus and
 * hidden again in dismiss before the dialog closes.
 */
package com.lanrobex.cateringmobile.business.catering.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.TextView
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.DialogInputBinding
import com.lanrobex.commonui.dialog.BaseBottomDialog
import com.lanrobex.commonui.view.TagLayout

/**
 * Instances come only from Builder.build; the height given to the base dialog is 300 dp converted
 * to pixels.
 */
class InputTextDialog private constructor(
    builder: Builder
) : BaseBottomDialog<DialogInputBinding>(
    builder.context,
    DialogInputBinding::inflate,
    ScreenUtils.dip2Px(300.0f)
) {
    var initText: String = ""
    var hintText: String = "请输入备注"
    var maxLength: Int = 100
    var isShow = false
    /**
     * When true, confirming runs CommonUtils.isNormalInput on the text. On failure it shows
     * tipMessage, or a default message when tipMessage is null, and the dialog stays open.
     */
    var checkNormalInput: Boolean = false
    var tipMessage: String? = null
    var tagsFetcher: ITagFetcher? = null
    var conformListener: ((String) -> Unit)? = null

    /**
     * Text options stay nullable here so the init block can tell unset values apart and substitute
     * defaults; maxLength defaults to 100 in both places.
     */
    class Builder(val context: Context) {

        var initText: String? = null
        var hintText: String? = null
        var maxLength: Int = 100
        var checkNormalInput: Boolean = false
        var tipMessage: String? = null
        var tagsFetcher: ITagFetcher? = null
        var conformListener: ((String) -> Unit)? = null


        fun initText(text: String): Builder {
            initText = text
            return this
        }

        fun hintText(text: String): Builder {
            hintText = text
            return this
        }

        fun maxLength(maxLength: Int): Builder {
            this.maxLength = maxLength
            return this
        }

        fun tagsFetcher(tagsFetcher: ITagFetcher): Builder {
            this.tagsFetcher = tagsFetcher
            return this
        }

        fun setCheckNormalInput(checkNormalInput: Boolean, tipMessage: String?): Builder {
            this.checkNormalInput = checkNormalInput
            this.tipMessage = tipMessage
            return this
        }

        fun setConformListener(listener: (String) -> Unit): Builder {
            conformListener = listener
            return this
        }

        fun build(): InputTextDialog {
            return InputTextDialog(this)
        }
    }

    init {
        this.initText = builder.initText ?: ""
        this.hintText = builder.hintText ?: "请输入备注"
        this.maxLength = builder.maxLength
        this.checkNormalInput = builder.checkNormalInput
        this.tipMessage = builder.tipMessage
        this.tagsFetcher = builder.tagsFetcher
        this.conformListener = builder.conformListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter is set before setText, so preset text longer than maxLength is cut as well,
        // and typing or pasting cannot grow the field past the limit.
        binding.inputView.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.inputView.hint = hintText
        if (initText.isNotEmpty()) {
            binding.inputView.setText(initText)
            // Puts the cursor after the preset text so typing continues it.
            binding.inputView.setSelection(binding.inputView.length())
        }
        // The watcher is added after the preset text is set, so filling in initText never triggers
        // the length toast.
        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The filter stops the length at maxLength, so this fires on reaching it exactly.
                // With 100, the 100th character warns, and so does every later edit that leaves
                // the field full.
                if ((s?.length ?: 0) >= maxLength) {
                    context.toast("字数不能超过${maxLength}")
                }
            }
        })
        binding.conform.setOnClickListener {
            val text = binding.inputView.text.toString()
            if (checkNormalInput && CommonUtils.isNormalInput(text).not()) {
                context.toast(tipMessage ?: "不能输入特殊字符")
                return@setOnClickListener
            }
            // The listener gets the text untrimmed, and the dialog dismisses only after the
            // listener returns.
            conformListener?.invoke(text)
            dismiss()
        }
        // The callback may run after onCreate has finished; only then does the tag layout become
        // visible.
        tagsFetcher?.fetchTags {
            setupTags(it)
        }
    }

    /**
     * isShow is never reset, so later focus changes leave the keyboard alone.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Show the soft keyboard only the first time the dialog gains focus
        if (hasFocus && !isShow) {
            isShow = true
            binding.inputView.requestFocus()
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.showSoftInput(binding.inputView, 0)
        }
    }

    override fun dismiss() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The window token of the focused EditText is what hideSoftInputFromWindow needs; with no
        // focused EditText, the keyboard is not hidden here.
        val currentView = currentFocus
        if (currentView is EditText) {
            inputMethodManager?.hideSoftInputFromWindow(currentView.windowToken, 0)
        }
        super.dismiss()
    }

    /**
     * Each tap appends the tag and a full-width semicolon to the current text, so tapping "A" then
     * "B" on an empty field gives "A；B；". Appended text still passes the length filter and is cut
     * at maxLength. onSelected and onCanNotSelectMore do nothing.
     */
    private fun setupTags(reasons: List<String>) {
        binding.tagLayout.visibility = View.VISIBLE
        binding.tagLayout.onTagItemSelectedListener = object : TagLayout.OnTagItemSelectedListener {
            override fun onSelected(isSelect: Boolean, currentSelect: Int, select: MutableList<Int>?): Int {
                return 0
            }

            override fun onCanNotSelectMore(
                isSelect: Boolean,
                currentSelect: Int,
                select: MutableList<Int>?
            ) {
            }

            override fun onItemClick(position: Int) {
                binding.inputView.text.apply {
                    append(reasons[position]).append("；")
                }
            }

        }
        binding.tagLayout.adapter = object : BaseAdapter() {
            override fun getCount() = reasons.size

            override fun getItem(position: Int) = reasons[position]

            override fun getItemId(position: Int) = position.toLong()

            // A new view is inflated for every position; convertView is not reused.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return (layoutInflater.inflate(R.layout.item_taste_item, parent, false) as TextView).apply {
                    text = getItem(position)
                }
            }

        }
        binding.tagLayout.setSelectMode(0)
    }
}
