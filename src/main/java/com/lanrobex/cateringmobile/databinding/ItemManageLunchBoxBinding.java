/*
 * Holds the views of a row layout whose RelativeLayout root contains a ConstraintLayout, two
 * ImageViews and two TextViews. inflate builds the tree and calls bind. bind resolves the children
 * by id, reuses the root as fl, and throws with the resource name of the first child it cannot
 * find.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemManageLunchBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * The same object that getRoot returns; bind never looks it up separately.
   */
  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemManageLunchBoxBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull RelativeLayout fl, @NonNull ImageView ivArrow, @NonNull ImageView ivSelect,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.ivArrow = ivArrow;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageLunchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageLunchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params still come from parent. The view is added to parent only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_manage_lunch_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageLunchBoxBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order cl, ivArrow, ivSelect, tvName, tvNumber, and id holds the last one
    // tried. So a missing tvName with all earlier ones present yields "Missing required view with
    // ID:" followed by its full resource name.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // Cast of the root, which throws ClassCastException unless it is a RelativeLayout. No null
      // check follows because rootView itself is the value.
      RelativeLayout fl = (RelativeLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemManageLunchBoxBinding((RelativeLayout) rootView, cl, fl, ivArrow, ivSelect,
          tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
