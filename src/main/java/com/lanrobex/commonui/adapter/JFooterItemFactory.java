package com.lanrobex.commonui.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Supplies footer view types, bindings and holders. Footer types should differ from header, item
 * and load-more types so isFooterType never claims another kind's type.
 */
public interface JFooterItemFactory<F> {
    /**
     * 判断传入的类型是否ListView的 FOOTER 类型
     *
     * @param viewType ListView 的view 类型
     * @return 是否ListView的 FOOTER 类型
     */
    boolean isFooterType(int viewType);

    /**
     * 获取ViewBinding
     * @param viewType item view type
     * @param parent ViewGroup
     * @param <VB> ViewBinding
     * @return ViewBinding
     */
    <VB extends ViewBinding> VB footerBindingOf(int viewType, ViewGroup parent);

    /**
     * Item 映射成为 的Footer类型
     *
     * @param item Item Data
     * @return Footer类型
     */
    int footerTypeOf(F item);

    <VB extends ViewBinding> JViewHolder<F, VB> footerHolderOf(VB vb, int footerType);

}
