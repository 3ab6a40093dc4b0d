/*
 * Shows a system notice's title and description in a dialog that neither the back key nor an
 * outside tap can close. A row of buttons is built from its btnList, and each button can close the
 * dialog, open its action in the "/common/h5" page, or do both.
 */
package com.lanrobex.cateringmobile.business.main.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.main.adapter.NoticeBtnAdapterFactory
import com.lanrobex.cateringmobile.business.main.model.SystemNotice
import com.lanrobex.cateringmobile.databinding.DialogSystemNoticeBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.dialog.BaseDialog

class SystemNoticeDialog(
    context: Context,
    private val systemNotice: SystemNotice
) : BaseDialog<DialogSystemNoticeBinding>(context, DialogSystemNoticeBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // 设置弹窗标题和描述信息
        binding.dialogTitle.text = systemNotice.title
        binding.dialogMessage.text = systemNotice.desc

        // 初始化按钮适配器
        binding.dialogButtons.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        val noticeBtnAdapter = JMultiTypeAdapter(NoticeBtnAdapterFactory()) { holder, bean, _ ->
            holder.binding.root.setOnClickListener {
                // 如果dismissDialog字段值为1，隐藏弹窗
                if (bean.dismissDialog == 1) {
                    dismiss()
                }
                // This check runs after the dismiss check, so a button with both fields set closes
                // the dialog and still navigates.
                if (!TextUtils.isEmpty(bean.action)) {
                    ARouter.getInstance().build("/common/h5").withString("url",bean.action).navigation(context)
                }
            }
        }
        binding.dialogButtons.adapter = noticeBtnAdapter

        // A null or empty btnList leaves the button row empty.
        systemNotice.btnList?.let {
            if (it.isEmpty()) return
            noticeBtnAdapter.addRefreshData(it.reversed())
        }
    }
}
