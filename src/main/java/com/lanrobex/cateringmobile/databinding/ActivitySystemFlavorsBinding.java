/*
 * Gives typed access to the activity_system_flavors layout: a conform label, a list, a title
 * block, and the empty, error and loading views from the shared UI module. inflate inflates the
 * layout and passes its root to bind; bind also accepts a root the caller already holds. The six
 * ids are looked up in order, and the first absent one stops binding with a NullPointerException
 * naming it.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ActivitySystemFlavorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conform;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding over the included title layout found under title_container, not the view
   * itself.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  private ActivitySystemFlavorsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView conform,
      @NonNull EmptyView emptyView, @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.conform = conform;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemFlavorsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemFlavorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_flavors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemFlavorsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw, where id still holds the id
    // that failed.
    missingId: {
      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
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
      // The title root is wrapped last, after the other five views were found, so it is bound only
      // when they exist.
      LayoutActivityTitleBinding binding_titleContainer =
          LayoutActivityTitleBinding.bind(titleContainer);

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivitySystemFlavorsBinding((ConstraintLayout) rootView, conform, emptyView,
          errorView, loadingView, recyclerView, binding_titleContainer);
    }
    // getResourceName gives the id's resource name, so a missing loading view is reported by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
