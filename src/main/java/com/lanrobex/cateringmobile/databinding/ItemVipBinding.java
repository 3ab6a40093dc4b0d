/*
 * Binds the item_vip layout and keeps typed references to its six required children: an overdue
 * flag image, the avatar, and text views for the card ID, mobile, money and name. inflate builds
 * the tree and passes its root to bind, which resolves the children in field order. bind either
 * returns a complete binding or throws, naming the first child it could not find.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

@SuppressWarnings("unchecked")
public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the layout must declare a view of that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView overDueFlag;

  @NonNull
  public final ImageView vipAvatar;

  @NonNull
  public final TextView vipCardId;

  @NonNull
  public final TextView vipMobile;

  @NonNull
  public final TextView vipMoney;

  @NonNull
  public final TextView vipName;

  private ItemVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView overDueFlag, @NonNull ImageView vipAvatar,
      @NonNull TextView vipCardId, @NonNull TextView vipMobile, @NonNull TextView vipMoney,
      @NonNull TextView vipName) {
    this.rootView = rootView;
    this.overDueFlag = overDueFlag;
    this.vipAvatar = vipAvatar;
    this.vipCardId = vipCardId;
    this.vipMobile = vipMobile;
    this.vipMoney = vipMoney;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // The six lookups run in the order over_due_flag, vip_avatar, vip_card_id, vip_mobile,
    // vip_money, vip_name. If vip_mobile is missing, three lookups succeed, id ends as
    // R.id.vip_mobile, and vip_money and vip_name are skipped.
    missingId: {
      id = R.id.over_due_flag;
      AppCompatImageView overDueFlag = ViewBindings.findChildViewById(rootView, id);
      if (overDueFlag == null) {
        break missingId;
      }

      id = R.id.vip_avatar;
      ImageView vipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar == null) {
        break missingId;
      }

      id = R.id.vip_card_id;
      TextView vipCardId = ViewBindings.findChildViewById(rootView, id);
      if (vipCardId == null) {
        break missingId;
      }

      id = R.id.vip_mobile;
      TextView vipMobile = ViewBindings.findChildViewById(rootView, id);
      if (vipMobile == null) {
        break missingId;
      }

      id = R.id.vip_money;
      TextView vipMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipMoney == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      // All six children were found. The root itself is cast here, so the layout's top element
      // must be a ConstraintLayout.
      return new ItemVipBinding((ConstraintLayout) rootView, overDueFlag, vipAvatar, vipCardId,
          vipMobile, vipMoney, vipName);
    }
    // The resource name is looked up from the root's Resources, so the message shows the entry
    // name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
