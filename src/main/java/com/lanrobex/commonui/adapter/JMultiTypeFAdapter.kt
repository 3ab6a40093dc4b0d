package com.lanrobex.commonui.adapter

/**
 * Adapter with item rows and footer rows, without header or load-more rows.
 * onInitView binds each item row, onInitData each footer row.
 */
class JMultiTypeFAdapter<T, F>(
    factory: JMultiTypeItemFactory<CommonBean, F, T>,
    onInitView: JMultiTypeHFLAdapter.ViewHolderDelegate<T>,
    onInitData: JMultiTypeHFLAdapter.ViewHolderDelegate<F>
) : JMultiTypeHFLAdapter<CommonBean, F, T>(factory, onInitView, null, null, onInitData)
