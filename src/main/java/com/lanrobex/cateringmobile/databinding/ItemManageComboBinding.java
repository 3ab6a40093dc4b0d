/*
 * Gives typed access to the views of the item_manage_combo layout: a container, the root, an edit
 * icon, an image, and code, name, number and three price texts. The inflate overloads create the
 * view tree and hand it to bind. bind looks each view up by id in a fixed order and builds the
 * holder only when every lookup succeeds. Otherwise it throws with the resource name of the first
 * absent id. Calling bind directly on an existing tree reuses those views, so the lookups run once
 * per tree rather than on each access.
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

public final class ItemManageComboBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; fl points at this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Taken by casting the root in bind rather than by an id search, so it is always the same view
   * as getRoot.
   */
  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvComboCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  private ItemManageComboBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull RelativeLayout fl, @NonNull ImageView ivEdit, @NonNull ImageView ivImage,
      @NonNull TextView tvComboCode, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.tvComboCode = tvComboCode;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; the parent only supplies layout
    // params and addView below attaches the root, so it is never added twice.
    View root = inflater.inflate(R.layout.item_manage_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageComboBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return; id keeps the last id
    // tried, so if cl and ivEdit are found but ivImage is not, the message ends with the resource
    // name of ivImage.
    missingId: {
      id = R.id.cl;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches; a match of another view type fails with ClassCastException at this
      // assignment.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so no null check or id update is needed; this
      // step cannot trigger the exception below.
      RelativeLayout fl = (RelativeLayout) rootView;

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvComboCode;
      TextView tvComboCode = ViewBindings.findChildViewById(rootView, id);
      if (tvComboCode == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException before
      // any holder exists.
      return new ItemManageComboBinding((RelativeLayout) rootView, cl, fl, ivEdit, ivImage,
          tvComboCode, tvName, tvNumber, tvPrice, tvPrice1, tvPrice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
