/*
 * Inflates or binds the item_take_order_detail_header layout and keeps direct references to its
 * five required children: the member avatar, level and name, the order state and the wait time.
 * inflate hands the new root to bind, which looks up each child once, so callers reach them as
 * public fields instead of searching the tree again. A missing child stops binding with an
 * exception naming its ID.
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

@SuppressWarnings("unchecked")
public final class ItemTakeOrderDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final TextView memberLevel;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView waitTime;

  private ItemTakeOrderDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memberAvatar, @NonNull TextView memberLevel,
      @NonNull TextView memberName, @NonNull TextView orderState, @NonNull TextView waitTime) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberLevel = memberLevel;
    this.memberName = memberName;
    this.orderState = orderState;
    this.waitTime = waitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_take_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // Children are searched in field order, and each step assigns id before its lookup, so a
    // failed lookup leaves id pointing at the culprit. For example, if member_name is absent, the
    // avatar and level are found, id becomes R.id.member_name, and the block exits before
    // order_state or wait_time are searched. Only the first missing child is reported.
    missingId: {
      id = R.id.member_avatar;
      ImageView memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.member_level;
      TextView memberLevel = ViewBindings.findChildViewById(rootView, id);
      if (memberLevel == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.wait_time;
      TextView waitTime = ViewBindings.findChildViewById(rootView, id);
      if (waitTime == null) {
        break missingId;
      }

      return new ItemTakeOrderDetailHeaderBinding((ConstraintLayout) rootView, memberAvatar,
          memberLevel, memberName, orderState, waitTime);
    }
    // getResourceName turns the integer ID into a package:type/entry name, giving a message like
    // "Missing required view with ID: <package>:id/member_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
