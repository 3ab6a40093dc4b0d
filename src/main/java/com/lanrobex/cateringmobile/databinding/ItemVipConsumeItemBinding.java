/*
 * Gives typed access to the ten id'd views of the item_vip_consume_item layout: nine TextViews and
 * one ImageView, held beside the ConstraintLayout root. Both inflate methods inflate the layout
 * and pass its root to bind. bind builds the binding only when all ten ids are found, and
 * otherwise throws a NullPointerException naming the first one missing.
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

public final class ItemVipConsumeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comboInfo;

  @NonNull
  public final TextView flavorInfo;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  /**
   * This is the only ImageView field; every other view field is a TextView. If the layout changes
   * this view's class, this type must change too, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView groupPurchaseFlag;

  @NonNull
  public final TextView noteInfo;

  @NonNull
  public final TextView packageFlag;

  @NonNull
  public final TextView packageInfo;

  @NonNull
  public final TextView updateFlag;

  /**
   * Being private, the constructor is reached only through bind, which supplies a non-null view
   * for each argument in this exact order.
   */
  private ItemVipConsumeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comboInfo,
      @NonNull TextView flavorInfo, @NonNull TextView goodCount, @NonNull TextView goodName,
      @NonNull TextView goodPrice, @NonNull ImageView groupPurchaseFlag, @NonNull TextView noteInfo,
      @NonNull TextView packageFlag, @NonNull TextView packageInfo, @NonNull TextView updateFlag) {
    this.rootView = rootView;
    this.comboInfo = comboInfo;
    this.flavorInfo = flavorInfo;
    this.goodCount = goodCount;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.groupPurchaseFlag = groupPurchaseFlag;
    this.noteInfo = noteInfo;
    this.packageFlag = packageFlag;
    this.packageInfo = packageInfo;
    this.updateFlag = updateFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_vip_consume_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipConsumeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves the failing id behind. Lookups run
    // in field-name order, from combo_info through update_flag, and only the first absent id is
    // reported.
    missingId: {
      id = R.id.combo_info;
      TextView comboInfo = ViewBindings.findChildViewById(rootView, id);
      if (comboInfo == null) {
        break missingId;
      }

      id = R.id.flavor_info;
      TextView flavorInfo = ViewBindings.findChildViewById(rootView, id);
      if (flavorInfo == null) {
        break missingId;
      }

      id = R.id.good_count;
      TextView goodCount = ViewBindings.findChildViewById(rootView, id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.group_purchase_flag;
      ImageView groupPurchaseFlag = ViewBindings.findChildViewById(rootView, id);
      if (groupPurchaseFlag == null) {
        break missingId;
      }

      id = R.id.note_info;
      TextView noteInfo = ViewBindings.findChildViewById(rootView, id);
      if (noteInfo == null) {
        break missingId;
      }

      id = R.id.package_flag;
      TextView packageFlag = ViewBindings.findChildViewById(rootView, id);
      if (packageFlag == null) {
        break missingId;
      }

      id = R.id.package_info;
      TextView packageInfo = ViewBindings.findChildViewById(rootView, id);
      if (packageInfo == null) {
        break missingId;
      }

      id = R.id.update_flag;
      TextView updateFlag = ViewBindings.findChildViewById(rootView, id);
      if (updateFlag == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is checked only after all ten lookups succeed.
      return new ItemVipConsumeItemBinding((ConstraintLayout) rootView, comboInfo, flavorInfo,
          goodCount, goodName, goodPrice, groupPurchaseFlag, noteInfo, packageFlag, packageInfo,
          updateFlag);
    }
    // id here names the first view not found. getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
