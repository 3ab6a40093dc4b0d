/*
 * Inflates or wraps the activity_coupon_list layout and keeps references to its empty, error and
 * loading views, its RecyclerView and the nested title bar binding. inflate creates the view tree
 * and passes it to bind. bind resolves the five required ids in order and throws on the first one
 * it cannot find. A successful bind returns an object whose root is the ConstraintLayout that the
 * screen shows.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

/**
 * A view binding class for the layout file 'activity_coupon_list.xml'
 */
public final class ActivityCouponListBinding implements ViewBinding {
  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  /**
   * The included title layout is wrapped in its own binding, so its inner views are reached
   * through this field.
   */
  public final LayoutActivityTitleBinding titleContainer;

  private final ConstraintLayout rootView;

  private ActivityCouponListBinding(ConstraintLayout rootView, EmptyView emptyView,
      ErrorView errorView, LoadingView loadingView, RecyclerView recyclerView,
      LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCouponListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCouponListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView only when asked; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCouponListBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order: empty, error, loading, recycler, title. If two views are
    // missing, the exception names only the first one in that sequence.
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

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // The title view is bound only after its own lookup succeeds, so the nested bind always
      // receives a non-null view.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      return new ActivityCouponListBinding((ConstraintLayout) rootView, emptyView, errorView,
          loadingView, recyclerView, binding_titleContainer);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message,
    // which identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
