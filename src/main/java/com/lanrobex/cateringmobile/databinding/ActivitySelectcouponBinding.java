/*
 * Gives typed access to the views of the activity_selectcoupon layout: a button, a title block, a
 * refreshable list, and a search row made of an edit field, an icon, a label and several plain
 * views. An instance comes from inflate, which inflates the layout and passes its root to bind, or
 * from calling bind on a root the caller already has. bind resolves the ten ids one after another
 * and stops at the first absent one with a NullPointerException naming it. All fields are final
 * and are set once by the private constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectcouponBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Holds a nested binding for the included title layout rather than a view, so the title's
   * children are reached through that binding's fields.
   */
  @NonNull
  public final LayoutActivityTitleBinding clTitle;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vSearchback;

  @NonNull
  public final View vTop;

  private ActivitySelectcouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull LayoutActivityTitleBinding clTitle,
      @NonNull RecyclerView commonRecyclerView, @NonNull SmartRefreshLayout commonRefreshLayout,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull TextView tvSearch,
      @NonNull View vBottom, @NonNull View vSearchback, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clTitle = clTitle;
    this.commonRecyclerView = commonRecyclerView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.tvSearch = tvSearch;
    this.vBottom = vBottom;
    this.vSearchback = vSearchback;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the root returned is the
    // layout itself and not the parent. Setting attachToParent to true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_selectcoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcouponBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btn_done;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when the id is absent; the result is cast to the field's type at this assignment.
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The title root is bound as soon as it is found, before the remaining ids are looked up.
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_searchback;
      View vSearchback = ViewBindings.findChildViewById(rootView, id);
      if (vSearchback == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new ActivitySelectcouponBinding((ConstraintLayout) rootView, btnDone, binding_clTitle,
          commonRecyclerView, commonRefreshLayout, etSearch, ivSearch, tvSearch, vBottom,
          vSearchback, vTop);
    }
    // getResourceName turns the int id into its resource name, so a layout without tv_search, for
    // example, yields a message ending in that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
