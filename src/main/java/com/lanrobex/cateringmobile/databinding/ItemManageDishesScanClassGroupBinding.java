/*
 * Binds one inflated list-row layout to typed final fields, so callers reach its views without
 * repeated id lookups. Both inflate overloads create the view tree and hand it to bind. bind can
 * also be called on a view inflated elsewhere. It resolves each required child by id and builds
 * the holder only when every child is present. The root FrameLayout is reachable twice, through
 * getRoot and through fl, because bind reuses the root for fl instead of searching for it.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemManageDishesScanClassGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View vLine;

  /**
   * Private, so the only way to get an instance is bind, after every child has been found
   * non-null.
   */
  private ItemManageDishesScanClassGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull FrameLayout fl, @NonNull ImageView ivSelect,
      @NonNull ImageView ivUnfold, @NonNull TextView tvName, @NonNull TextView tvSort,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.ivSelect = ivSelect;
    this.ivUnfold = ivUnfold;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageDishesScanClassGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageDishesScanClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The view is added below only when asked, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_manage_dishes_scan_class_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageDishesScanClassGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first missing view in this order. For example, if ivSelect and tvName are both absent, the
    // error names ivSelect.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // fl is the root itself cast to FrameLayout, so a root of any other type throws
      // ClassCastException here rather than reaching the missing-id path.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivUnfold;
      ImageView ivUnfold = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemManageDishesScanClassGroupBinding((FrameLayout) rootView, cl, fl, ivSelect,
          ivUnfold, tvName, tvSort, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
