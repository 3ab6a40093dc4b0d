/*
 * Answers JMultiTypeHFLAdapter's type questions for the three fixed kinds of row. The adapter's
 * onCreateViewHolder asks isLoadMoreType, isHeadType and isFooterType in turn, and only then falls
 * through to the factory's viewBindingOf and holderOf for item rows. Each fixed binding is
 * inflated against the RecyclerView parent without attaching, because RecyclerView adds rows
 * itself.
 */
package com.lanrobex.commonui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lanrobex.commonui.databinding.FooterLayoutBinding;
import com.lanrobex.commonui.databinding.HeadLayoutBinding;
import com.lanrobex.commonui.databinding.LoadMoreLayoutBinding;

/**
 * Base factory: one header type, one footer type and the load-more row come ready made (plain
 * head/footer layouts and JLoadMoreViewHolder). Subclasses give the item rows, and may give their
 * own header and footer layouts and holders. The fixed types are negative so they never meet an
 * item type.
 */
public abstract class JCommonHFItemFactory<H, F, T> implements JMultiTypeItemFactory<H, F, T> {

    public static final int TYPE_HEAD = -1001;
    public static final int TYPE_FOOTER = -1002;
    public static final int TYPE_LOAD_MORE = -1003;

    @Override
    public abstract <VB extends ViewBinding> JViewHolder holderOf(VB vb, int type);

    @Override
    public boolean isHeadType(int viewType) {
        return viewType == TYPE_HEAD;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <VB extends ViewBinding> VB headBindingOf(int viewType, ViewGroup parent) {
        // The unchecked cast means the caller's VB must be HeadLayoutBinding or a supertype of it;
        // otherwise a ClassCastException comes at the use site.
        return (VB) HeadLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public int headTypeOf(H item) {
        // Every header item maps to the same type whatever its data, so all headers share one
        // layout unless this is overridden.
        return TYPE_HEAD;
    }

    @Override
    public <VB extends ViewBinding> JViewHolder headHolderOf(VB vb, int headType) {
        return new JViewHolder<H, VB>(vb);
    }

    @Override
    public boolean isFooterType(int viewType) {
        return viewType == TYPE_FOOTER;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <VB extends ViewBinding> VB footerBindingOf(int viewType, ViewGroup parent) {
        return (VB) FooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public int footerTypeOf(F item) {
        return TYPE_FOOTER;
    }

    @Override
    public <VB extends ViewBinding> JViewHolder footerHolderOf(VB vb, int footerType) {
        // A plain JViewHolder only forwards to the bind delegate, so filling the footer's views is
        // the delegate's job.
        return new JViewHolder<F, VB>(vb);
    }

    @Override
    public boolean isLoadMoreType(int type) {
        return type == TYPE_LOAD_MORE;
    }

    @Override
    public int loadMoreTypeOf() {
        return TYPE_LOAD_MORE;
    }

    @Override
    public <VB extends ViewBinding> JViewHolder loadMoreHolderOf(VB vb) {
        // Expects the binding made by loadMoreBindingOf. Overriding that method to return another
        // binding class, without also overriding this one, makes this cast fail.
        return new JLoadMoreViewHolder((LoadMoreLayoutBinding) vb);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <VB extends ViewBinding> VB loadMoreBindingOf(ViewGroup parent) {
        return (VB) LoadMoreLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
