/*
 * Gives typed access to the twenty child views of the item_goods_info_catering layout. Among them
 * are the goods picture, the name, weight and price texts, a counter view, a VIP price view, and
 * several flag and selection texts. inflate produces the layout and passes its root to bind, which
 * looks up each required child in a fixed order inside a labeled block. The first absent child
 * breaks out of the block, and its resource name goes into a NullPointerException. bind builds the
 * holder only when all twenty are found, so a caller never receives a partly filled binding.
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
import com.lanrobex.cateringmobile.common.widget.CounterView;
import com.lanrobex.cateringmobile.common.widget.VipPriceView;

public final class ItemGoodsInfoCateringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTag;

  @NonNull
  public final TextView comboFlag;

  @NonNull
  public final TextView commissionFlag;

  @NonNull
  public final TextView countFlag;

  @NonNull
  public final CounterView counterView;

  /**
   * The divider is held as a plain View, so only base View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final ImageView goodPic;

  @NonNull
  public final TextView goodWeight;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView saleInfo;

  @NonNull
  public final TextView selectCombo;

  @NonNull
  public final TextView selectFlavor;

  @NonNull
  public final TextView selectWeight;

  @NonNull
  public final TextView startNum;

  @NonNull
  public final TextView startNumText;

  @NonNull
  public final TextView tvClearing;

  @NonNull
  public final TextView updatePrice;

  @NonNull
  public final VipPriceView vipPrice;

  @NonNull
  public final TextView weightFlag;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null. The parameter order must match the call at the end of bind.
   */
  private ItemGoodsInfoCateringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTag, @NonNull TextView comboFlag,
      @NonNull TextView commissionFlag, @NonNull TextView countFlag,
      @NonNull CounterView counterView, @NonNull View divider, @NonNull TextView goodName,
      @NonNull ImageView goodPic, @NonNull TextView goodWeight, @NonNull TextView goodsPrice,
      @NonNull TextView saleInfo, @NonNull TextView selectCombo, @NonNull TextView selectFlavor,
      @NonNull TextView selectWeight, @NonNull TextView startNum, @NonNull TextView startNumText,
      @NonNull TextView tvClearing, @NonNull TextView updatePrice, @NonNull VipPriceView vipPrice,
      @NonNull TextView weightFlag) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.comboFlag = comboFlag;
    this.commissionFlag = commissionFlag;
    this.countFlag = countFlag;
    this.counterView = counterView;
    this.divider = divider;
    this.goodName = goodName;
    this.goodPic = goodPic;
    this.goodWeight = goodWeight;
    this.goodsPrice = goodsPrice;
    this.saleInfo = saleInfo;
    this.selectCombo = selectCombo;
    this.selectFlavor = selectFlavor;
    this.selectWeight = selectWeight;
    this.startNum = startNum;
    this.startNumText = startNumText;
    this.tvClearing = tvClearing;
    this.updatePrice = updatePrice;
    this.vipPrice = vipPrice;
    this.weightFlag = weightFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoCateringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoCateringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater build layout params for the row. The view is
    // attached by addView below, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_goods_info_catering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoCateringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. When several views are absent, only
    // the earliest is reported (say activity_tag before weight_flag), and the later ones are never
    // searched.
    missingId: {
      id = R.id.activity_tag;
      TextView activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.combo_flag;
      TextView comboFlag = ViewBindings.findChildViewById(rootView, id);
      if (comboFlag == null) {
        break missingId;
      }

      id = R.id.commission_flag;
      TextView commissionFlag = ViewBindings.findChildViewById(rootView, id);
      if (commissionFlag == null) {
        break missingId;
      }

      id = R.id.count_flag;
      TextView countFlag = ViewBindings.findChildViewById(rootView, id);
      if (countFlag == null) {
        break missingId;
      }

      id = R.id.counter_view;
      // counterView and vipPrice are looked up as the app's own widget types. The view found under
      // these ids must be of that class, or the generic result's assignment throws
      // ClassCastException.
      CounterView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_pic;
      ImageView goodPic = ViewBindings.findChildViewById(rootView, id);
      if (goodPic == null) {
        break missingId;
      }

      id = R.id.good_weight;
      TextView goodWeight = ViewBindings.findChildViewById(rootView, id);
      if (goodWeight == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.sale_info;
      TextView saleInfo = ViewBindings.findChildViewById(rootView, id);
      if (saleInfo == null) {
        break missingId;
      }

      id = R.id.select_combo;
      TextView selectCombo = ViewBindings.findChildViewById(rootView, id);
      if (selectCombo == null) {
        break missingId;
      }

      id = R.id.select_flavor;
      TextView selectFlavor = ViewBindings.findChildViewById(rootView, id);
      if (selectFlavor == null) {
        break missingId;
      }

      id = R.id.select_weight;
      TextView selectWeight = ViewBindings.findChildViewById(rootView, id);
      if (selectWeight == null) {
        break missingId;
      }

      id = R.id.start_num;
      TextView startNum = ViewBindings.findChildViewById(rootView, id);
      if (startNum == null) {
        break missingId;
      }

      id = R.id.start_num_text;
      TextView startNumText = ViewBindings.findChildViewById(rootView, id);
      if (startNumText == null) {
        break missingId;
      }

      // Unlike the other snake_case ids, this one is camelCase and matches the field name
      // directly.
      id = R.id.tvClearing;
      TextView tvClearing = ViewBindings.findChildViewById(rootView, id);
      if (tvClearing == null) {
        break missingId;
      }

      id = R.id.update_price;
      TextView updatePrice = ViewBindings.findChildViewById(rootView, id);
      if (updatePrice == null) {
        break missingId;
      }

      id = R.id.vip_price;
      VipPriceView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      id = R.id.weight_flag;
      TextView weightFlag = ViewBindings.findChildViewById(rootView, id);
      if (weightFlag == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and swapping two TextViews here would
      // still compile but tie fields to the wrong views. The root must be a ConstraintLayout or
      // the cast throws.
      return new ItemGoodsInfoCateringBinding((ConstraintLayout) rootView, activityTag, comboFlag,
          commissionFlag, countFlag, counterView, divider, goodName, goodPic, goodWeight,
          goodsPrice, saleInfo, selectCombo, selectFlavor, selectWeight, startNum, startNumText,
          tvClearing, updatePrice, vipPrice, weightFlag);
    }
    // id still holds the value set before the failing lookup. For example, it is R.id.good_pic
    // when the picture is missing, which gives a message ending in package:id/good_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
