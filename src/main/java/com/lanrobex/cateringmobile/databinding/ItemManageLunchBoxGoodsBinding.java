/*
 * Maps a RelativeLayout row onto typed final fields: two ConstraintLayouts, two TextViews and
 * three ImageViews. Both inflate overloads end in bind. bind checks seven child ids in turn and
 * either builds the holder or throws naming the first absent id. fl is taken from the root without
 * a lookup, so it and getRoot return the same view.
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

public final class ItemManageLunchBoxGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView decreaseCount;

  @NonNull
  public final RelativeLayout fl;

  /**
   * Found by id like the other children, unlike fl, so a view with id increaseCl must exist under
   * the root or bind fails.
   */
  @NonNull
  public final ConstraintLayout increaseCl;

  @NonNull
  public final ImageView increaseCount;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances are only built by bind once all seven lookups have returned non-null
   * views.
   */
  private ItemManageLunchBoxGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView count, @NonNull ImageView decreaseCount,
      @NonNull RelativeLayout fl, @NonNull ConstraintLayout increaseCl,
      @NonNull ImageView increaseCount, @NonNull ImageView ivDel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.count = count;
    this.decreaseCount = decreaseCount;
    this.fl = fl;
    this.increaseCl = increaseCl;
    this.increaseCount = increaseCount;
    this.ivDel = ivDel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageLunchBoxGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageLunchBoxGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the layout's root. It is added to parent
    // afterwards when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_manage_lunch_box_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageLunchBoxGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, and getResourceName
    // turns it into the full name used in the exception. Earlier checks win, so a missing cl hides
    // any later gaps.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.decrease_count;
      ImageView decreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (decreaseCount == null) {
        break missingId;
      }

      // fl sits between decrease_count and increaseCl but needs no lookup, so it can never be the
      // reported missing id. id still holds decrease_count until the next assignment.
      RelativeLayout fl = (RelativeLayout) rootView;

      id = R.id.increaseCl;
      ConstraintLayout increaseCl = ViewBindings.findChildViewById(rootView, id);
      if (increaseCl == null) {
        break missingId;
      }

      id = R.id.increase_count;
      ImageView increaseCount = ViewBindings.findChildViewById(rootView, id);
      if (increaseCount == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemManageLunchBoxGoodsBinding((RelativeLayout) rootView, cl, count, decreaseCount,
          fl, increaseCl, increaseCount, ivDel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
