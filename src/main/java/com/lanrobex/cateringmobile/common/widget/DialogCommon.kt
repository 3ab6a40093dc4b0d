package com.lanrobex.cateringmobile.common.widget

import android.app.Dialog
import android.content.Context

/**
 * Dialog in the given theme; callers set its content on the window after show().
 */
class DialogCommon(context: Context, themeResId: Int) : Dialog(context, themeResId)
