/*
 * Binds one row layout holding a delete image, a title and value text pair, and two plain Views.
 * bind checks the five ids from iv_delete to v_itemsep and builds the binding only when all are
 * present. Each call to inflate creates a new view tree and a new binding, so code that adds
 * several rows gets a separate instance per row.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Holds the views of layout_orderinfo_item2, one remark or staff row of the pay screen.
 */
public final class LayoutOrderinfoItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * tvItemTitle and tvItemValue are separate TextViews, so a row's title and value are set
   * independently.
   */
  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  /**
   * vItemline and vItemsep are typed as View only, so only View methods such as setVisibility are
   * reachable without a cast.
   */
  @NonNull
  public final View vItemline;

  @NonNull
  public final View vItemsep;

  private LayoutOrderinfoItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvItemTitle, @NonNull TextView tvItemValue,
      @NonNull View vItemline, @NonNull View vItemsep) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
    this.vItemline = vItemline;
    this.vItemsep = vItemsep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderinfoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderinfoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row the parent's layout params; with attachToParent false the
    // caller adds the root itself.
    View root = inflater.inflate(R.layout.layout_orderinfo_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderinfoItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.v_itemline;
      View vItemline = ViewBindings.findChildViewById(rootView, id);
      if (vItemline == null) {
        break missingId;
      }

      id = R.id.v_itemsep;
      View vItemsep = ViewBindings.findChildViewById(rootView, id);
      if (vItemsep == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a row layout without v_itemline would
      // instead leave the block with id set to R.id.v_itemline and throw below.
      return new LayoutOrderinfoItem2Binding((ConstraintLayout) rootView, ivDelete, tvItemTitle,
          tvItemValue, vItemline, vItemsep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
