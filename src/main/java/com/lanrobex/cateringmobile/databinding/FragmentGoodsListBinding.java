/*
 * Gives typed access to the goods list layout: two RecyclerViews, one for categories and one for
 * goods, plus the empty, error and loading views. bind checks the five ids in a fixed order,
 * category_list first and loading_view last, and builds the instance only after every lookup
 * returned a view. inflate only inflates the layout and feeds its root to bind. The two lists
 * share the RecyclerView type, so the constructor's argument order is the only thing keeping
 * categoryList and goodsRecyclerView apart.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

/**
 * A view binding class for the layout file 'fragment_goods_list.xml': the category column, the
 * goods list and the three state views of GoodsListBaseFragment.
 */
public final class FragmentGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  private FragmentGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull EmptyView emptyView,
      @NonNull ErrorView errorView, @NonNull RecyclerView goodsRecyclerView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // params, while attaching stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    // id names the first view not found when the block is left early.
    int id;
    // If both goods_recycler_view and loading_view are absent, the break comes at
    // goods_recycler_view, so only that name appears in the exception.
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new FragmentGoodsListBinding((ConstraintLayout) rootView, categoryList, emptyView,
          errorView, goodsRecyclerView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
