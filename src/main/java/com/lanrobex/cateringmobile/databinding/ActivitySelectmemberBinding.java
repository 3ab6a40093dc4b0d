/*
 * Gives typed access to the four views with ids in the activity_selectmember layout: a SearchView
 * from the pay package, a title block, a list, and the refresh layout around it. Instances come
 * from inflate, which inflates the layout and hands the root to bind, or from calling bind
 * directly. bind checks the ids in order and throws a NullPointerException naming the first
 * missing one.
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
import com.lanrobex.cateringmobile.business.pay.view.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectmemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's SearchView, so the view at cl_search must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView clSearch;

  @NonNull
  public final LayoutActivityTitleBinding clTitle;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  private ActivitySelectmemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView clSearch, @NonNull LayoutActivityTitleBinding clTitle,
      @NonNull RecyclerView commonRecyclerView, @NonNull SmartRefreshLayout commonRefreshLayout) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clTitle = clTitle;
    this.commonRecyclerView = commonRecyclerView;
    this.commonRefreshLayout = commonRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added to parent
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_selectmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectmemberBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw after this block; id is assigned before each
    // lookup so that it names the one that failed.
    missingId: {
      id = R.id.cl_search;
      SearchView clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Wraps the included title root so that callers reach its children through
      // LayoutActivityTitleBinding.
      LayoutActivityTitleBinding binding_clTitle = LayoutActivityTitleBinding.bind(clTitle);

      id = R.id.common_recycler_view;
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_refresh_layout;
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySelectmemberBinding((ConstraintLayout) rootView, clSearch, binding_clTitle,
          commonRecyclerView, commonRefreshLayout);
    }
    // Converts the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
