package com.lanrobex.commonui.adapter

/**
 * Adapter with header, item and footer rows, without a load-more row.
 */
class JMultiTypeHFAdapter<H, F, T>(
    factory: JMultiTypeItemFactory<H, F, T>,
    onBindDataAction: JMultiTypeHFLAdapter.ViewHolderDelegate<T>,
    onBindHeaderAction: JMultiTypeHFLAdapter.ViewHolderDelegate<H>,
    onBindFooterAction: JMultiTypeHFLAdapter.ViewHolderDelegate<F>
) : JMultiTypeHFLAdapter<H, F, T>(factory, onBindDataAction, null, onBindHeaderAction, onBindFooterAction)
