/*
 * Gives typed access to the views of the activity_selectcredit layout: a title block, a
 * refreshable list, a search field with a scan icon and a label, and a plain view. inflate builds
 * the layout and forwards its root to bind; bind can also be called on a root inflated elsewhere.
 * The seven ids are looked up in a fixed order, and the first one that cannot be found ends
 * binding with a NullPointerException carrying its name.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectcreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutActivityTitleBinding clTitle;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vLine;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ActivitySelectcreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActivityTitleBinding clTitle, @NonNull RecyclerView commonRecyclerView,
      @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull EditText etSearch,
      @NonNull ImageView ivScan, @NonNull TextView tvSearch, @NonNull View vLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.commonRecyclerView = commonRecyclerView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.etSearch = etSearch;
    this.ivScan = ivScan;
    this.tvSearch = tvSearch;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any container
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it still supplies layout parameters even though inflation never
    // attaches; attaching happens only through the addView call that follows.
    View root = inflater.inflate(R.layout.activity_selectcredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcreditBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each null check jump straight to the error path with id naming the
    // failed lookup, instead of nesting seven ifs.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title root found by id is wrapped in its own binding, which the constructor stores in
      // place of the raw view.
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

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ActivitySelectcreditBinding((ConstraintLayout) rootView, binding_clTitle,
          commonRecyclerView, commonRefreshLayout, etSearch, ivScan, tvSearch, vLine);
    }
    // Resolves the failed int id to its resource name for the message, for example one naming
    // iv_scan when the scan icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
