/*
 * Binds the activity_refresh_list layout: inflate inflates it and passes the root to bind, which
 * looks up six ids beneath the root in a fixed order and throws at the first one missing. The
 * private constructor stores the views only after all six are found, so each field of a returned
 * instance is non-null. The title_container view is wrapped in a LayoutActivityTitleBinding
 * instead of being stored directly.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRefreshListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  private ActivityRefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ErrorView errorView,
      @NonNull RecyclerView levelList, @NonNull LoadingView loadingView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.levelList = levelList;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand afterwards, so the returned root is the
   * layout's own root; attachToParent true needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order decides the error: if both error_view and refresh_layout are absent, only
    // error_view is named, because it is looked up first.
    missingId: {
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

      id = R.id.level_list;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_container;
      // Fetched as a plain View and handed straight to LayoutActivityTitleBinding.bind, so the
      // field holds the nested binding and not the view.
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityRefreshListBinding((ConstraintLayout) rootView, emptyView, errorView,
          levelList, loadingView, refreshLayout, binding_titleContainer);
    }
    // Turns the failing id into its resource name, so the message shows a name such as one ending
    // in id/level_list rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
