/*
 * Binds a RelativeLayout row holding a ConstraintLayout, one TextView and one ImageView. Either
 * inflate overload builds the tree and passes it to bind. bind looks up three child ids, reuses
 * the root as fl, and returns the holder or throws on the first missing id.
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

public final class ItemManageLunchBoxSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final TextView tvName;

  /**
   * Typed ImageView, so the view found at R.id.tvSort must be an ImageView or subclass, otherwise
   * bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView tvSort;

  private ItemManageLunchBoxSortBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull RelativeLayout fl, @NonNull TextView tvName,
      @NonNull ImageView tvSort) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.tvName = tvName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageLunchBoxSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageLunchBoxSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_manage_lunch_box_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageLunchBoxSortBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so when a lookup returns null the break carries that
    // view's id to the error path. With cl and tvSort both missing, cl is reported.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      RelativeLayout fl = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSort;
      ImageView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemManageLunchBoxSortBinding((RelativeLayout) rootView, cl, fl, tvName, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
