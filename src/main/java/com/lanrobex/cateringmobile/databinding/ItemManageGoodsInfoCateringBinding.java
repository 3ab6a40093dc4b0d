/*
 * Caches the child views of a row layout under a ConstraintLayout root: three ImageViews, two
 * TextViews, a plain View and a LinearLayoutCompat. Callers get an instance through either inflate
 * overload, both of which end in bind, or by calling bind on an existing view. bind checks the
 * seven ids in a fixed order and stops at the first one absent. As a result, a holder exists only
 * when every field is non-null.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemManageGoodsInfoCateringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView goodChecked;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final ImageView goodPictures;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Typed LinearLayoutCompat, so the view at tag_container must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat tagContainer;

  private ItemManageGoodsInfoCateringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull View divider, @NonNull ImageView goodChecked,
      @NonNull TextView goodName, @NonNull ImageView goodPictures, @NonNull TextView goodsPrice,
      @NonNull LinearLayoutCompat tagContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.goodChecked = goodChecked;
    this.goodName = goodName;
    this.goodPictures = goodPictures;
    this.goodsPrice = goodsPrice;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageGoodsInfoCateringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is given params by whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageGoodsInfoCateringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so bind always receives the layout's own root rather
    // than the parent. That root is then added only if attachToParent is true, where a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_manage_goods_info_catering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageGoodsInfoCateringBinding bind(@NonNull View rootView) {
    int id;
    // The order is arrow, divider, good_checked, good_name, good_pictures, goods_price,
    // tag_container, and id always holds the last one tried. So if only goods_price is absent, the
    // message names goods_price.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.good_checked;
      ImageView goodChecked = ViewBindings.findChildViewById(rootView, id);
      if (goodChecked == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_pictures;
      ImageView goodPictures = ViewBindings.findChildViewById(rootView, id);
      if (goodPictures == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayoutCompat tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      return new ItemManageGoodsInfoCateringBinding((ConstraintLayout) rootView, arrow, divider,
          goodChecked, goodName, goodPictures, goodsPrice, tagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
