/*
 * Binds the combo goods-selection row from R.layout.item_combo_selectgoods. bind first takes the
 * root as clItem, then looks up ten child views by ID in field order. It breaks out at the first
 * null, so id still names the missing view for the NullPointerException message. Only a full set
 * of lookups reaches the constructor, so every public field of a returned binding is non-null, and
 * clItem and getRoot() refer to the same ConstraintLayout.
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

public final class ItemComboSelectgoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a child, so changes made through clItem apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView goodCount;

  /**
   * The one ImageView among the lookups; the rest are TextViews apart from vLine.
   */
  @NonNull
  public final ImageView goodHaltsales;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodSpecs;

  @NonNull
  public final TextView goodStock;

  @NonNull
  public final TextView goodUnit;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvIncrease;

  /**
   * Typed as plain View, so whatever class sits under v_line is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View vLine;

  private ItemComboSelectgoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView goodCount,
      @NonNull ImageView goodHaltsales, @NonNull TextView goodName, @NonNull TextView goodPrice,
      @NonNull TextView goodSpecs, @NonNull TextView goodStock, @NonNull TextView goodUnit,
      @NonNull TextView tvDecrease, @NonNull TextView tvIncrease, @NonNull View vLine) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.goodCount = goodCount;
    this.goodHaltsales = goodHaltsales;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.goodSpecs = goodSpecs;
    this.goodStock = goodStock;
    this.goodUnit = goodUnit;
    this.tvDecrease = tvDecrease;
    this.tvIncrease = tvIncrease;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboSelectgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboSelectgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the row root itself; the parent, if any, only lends layout params
    // until addView below.
    View root = inflater.inflate(R.layout.item_combo_selectgoods, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboSelectgoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the item container.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Lookups search the root's descendants and run in this fixed order. When several IDs are
      // missing, only the first one in this order is reported, so good_count would be named before
      // good_haltsales.
      id = R.id.good_count;
      TextView goodCount = ViewBindings.findChildViewById(rootView, id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.good_haltsales;
      ImageView goodHaltsales = ViewBindings.findChildViewById(rootView, id);
      if (goodHaltsales == null) {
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

      id = R.id.good_specs;
      TextView goodSpecs = ViewBindings.findChildViewById(rootView, id);
      if (goodSpecs == null) {
        break missingId;
      }

      id = R.id.good_stock;
      TextView goodStock = ViewBindings.findChildViewById(rootView, id);
      if (goodStock == null) {
        break missingId;
      }

      id = R.id.good_unit;
      TextView goodUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodUnit == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      TextView tvDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      // Example: with v_line absent, the nine earlier lookups pass, id becomes R.id.v_line, the
      // null result breaks out and the message names v_line.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside clItem, so both constructor arguments
      // are one object.
      return new ItemComboSelectgoodsBinding((ConstraintLayout) rootView, clItem, goodCount,
          goodHaltsales, goodName, goodPrice, goodSpecs, goodStock, goodUnit, tvDecrease, tvIncrease,
          vLine);
    }
    // Reached only by a break; getResourceName turns the failed ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
