/*
 * Binds the item_take_order_detail_goods layout, a ConstraintLayout root with two LinearLayouts
 * and eight TextViews held as public final fields. inflate creates the tree and always ends in
 * bind. bind checks the ten ids in field order and throws a NullPointerException naming the first
 * absent one. Otherwise it builds the binding through the private constructor. Once built, every
 * field keeps pointing at the same view, since all are final.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemTakeOrderDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * comboContainer and goodNameContainer are the only LinearLayouts and the rest are TextViews.
   * Changing the class of any of these ids in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout comboContainer;

  @NonNull
  public final TextView comboFlag;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final LinearLayout goodNameContainer;

  @NonNull
  public final TextView goodNote;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView packageFlag;

  @NonNull
  public final TextView packageInfo;

  @NonNull
  public final TextView tasteData;

  /**
   * The constructor is private so that only bind, after finding every view, can create instances.
   * Eight parameters are TextViews, so the argument order in bind must match this list exactly.
   */
  private ItemTakeOrderDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout comboContainer, @NonNull TextView comboFlag, @NonNull TextView goodName,
      @NonNull LinearLayout goodNameContainer, @NonNull TextView goodNote,
      @NonNull TextView goodsCount, @NonNull TextView goodsPrice, @NonNull TextView packageFlag,
      @NonNull TextView packageInfo, @NonNull TextView tasteData) {
    this.rootView = rootView;
    this.comboContainer = comboContainer;
    this.comboFlag = comboFlag;
    this.goodName = goodName;
    this.goodNameContainer = goodNameContainer;
    this.goodNote = goodNote;
    this.goodsCount = goodsCount;
    this.goodsPrice = goodsPrice;
    this.packageFlag = packageFlag;
    this.packageInfo = packageInfo;
    this.tasteData = tasteData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root instead of parent, while parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_take_order_detail_goods, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderDetailGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.combo_container;
      LinearLayout comboContainer = ViewBindings.findChildViewById(rootView, id);
      if (comboContainer == null) {
        break missingId;
      }

      id = R.id.combo_flag;
      TextView comboFlag = ViewBindings.findChildViewById(rootView, id);
      if (comboFlag == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_name_container;
      LinearLayout goodNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodNameContainer == null) {
        break missingId;
      }

      id = R.id.good_note;
      TextView goodNote = ViewBindings.findChildViewById(rootView, id);
      if (goodNote == null) {
        break missingId;
      }

      // goods_count and goods_price are also bound by ItemTakeOrderDetailFooterBinding. Each
      // lookup is scoped to its own root, so the two layouts never share these views.
      id = R.id.goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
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

      id = R.id.taste_data;
      TextView tasteData = ViewBindings.findChildViewById(rootView, id);
      if (tasteData == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      return new ItemTakeOrderDetailGoodsBinding((ConstraintLayout) rootView, comboContainer,
          comboFlag, goodName, goodNameContainer, goodNote, goodsCount, goodsPrice, packageFlag,
          packageInfo, tasteData);
    }
    // For example, if taste_data alone is absent, id still holds it when the block is left, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
