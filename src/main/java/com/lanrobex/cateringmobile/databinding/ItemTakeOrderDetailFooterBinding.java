/*
 * Binds the item_take_order_detail_footer layout, a ConstraintLayout whose 28 required descendants
 * are held as final public fields. These are TextViews, plain Views, nested ConstraintLayouts and
 * KVPairView instances. inflate builds the tree, attaches it to a parent when asked, and hands it
 * to bind. bind resolves the ids one after another in field order. It either passes every view to
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * Callers get all of these references at once, so no later id lookup is needed for this layout.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.common.widget.KVPairView;

public final class ItemTakeOrderDetailFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * goods_count and goods_price are also bound by ItemTakeOrderDetailGoodsBinding. Each lookup
   * searches only under its own rootView, so the shared ids never pick up the other layout's
   * views.
   */
  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsPrice;

  /**
   * The KVPairView fields are typed as that custom view class. bind casts each found view to it,
   * so the layout must declare these ids with that class or a subclass.
   */
  @NonNull
  public final KVPairView orderCreateTime;

  @NonNull
  public final KVPairView orderDeskno;

  /**
   * orderDivider, orderTitleFlag, payDivider and payTitleFlag are typed only as View, so any view
   * class under their ids is accepted.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final KVPairView orderId;

  /**
   * orderInfoContainer, payInfoContainer and priceContainer are ConstraintLayouts found by id
   * among the root's descendants, so none of them is rootView itself.
   */
  @NonNull
  public final ConstraintLayout orderInfoContainer;

  @NonNull
  public final KVPairView orderOperateTime;

  @NonNull
  public final KVPairView orderOperateUser;

  @NonNull
  public final KVPairView orderRemark;

  @NonNull
  public final KVPairView orderScanCode;

  @NonNull
  public final KVPairView orderSource;

  @NonNull
  public final View orderTitleFlag;

  @NonNull
  public final KVPairView payActivityDiscount;

  @NonNull
  public final KVPairView payCouponDiscount;

  @NonNull
  public final View payDivider;

  @NonNull
  public final ConstraintLayout payInfoContainer;

  @NonNull
  public final KVPairView payRefundInfo;

  @NonNull
  public final KVPairView payRefundWay1;

  @NonNull
  public final KVPairView payRefundWay2;

  @NonNull
  public final KVPairView payShouldAmount;

  @NonNull
  public final TextView payState;

  @NonNull
  public final View payTitleFlag;

  @NonNull
  public final KVPairView payTotalAmount;

  @NonNull
  public final KVPairView payVipDiscount;

  @NonNull
  public final KVPairView payWay1;

  @NonNull
  public final KVPairView payWay2;

  @NonNull
  public final ConstraintLayout priceContainer;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument was
   * found. The argument order must match the call in bind exactly: many parameters share a type,
   * so a swap would still compile.
   */
  private ItemTakeOrderDetailFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsCount, @NonNull TextView goodsPrice,
      @NonNull KVPairView orderCreateTime, @NonNull KVPairView orderDeskno,
      @NonNull View orderDivider, @NonNull KVPairView orderId,
      @NonNull ConstraintLayout orderInfoContainer, @NonNull KVPairView orderOperateTime,
      @NonNull KVPairView orderOperateUser, @NonNull KVPairView orderRemark,
      @NonNull KVPairView orderScanCode, @NonNull KVPairView orderSource, @NonNull View orderTitleFlag,
      @NonNull KVPairView payActivityDiscount, @NonNull KVPairView payCouponDiscount,
      @NonNull View payDivider, @NonNull ConstraintLayout payInfoContainer,
      @NonNull KVPairView payRefundInfo, @NonNull KVPairView payRefundWay1,
      @NonNull KVPairView payRefundWay2, @NonNull KVPairView payShouldAmount,
      @NonNull TextView payState, @NonNull View payTitleFlag, @NonNull KVPairView payTotalAmount,
      @NonNull KVPairView payVipDiscount, @NonNull KVPairView payWay1, @NonNull KVPairView payWay2,
      @NonNull ConstraintLayout priceContainer) {
    // The constructor only stores references and changes no view, so the bound views keep whatever
    // state the inflated layout gave them.
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsPrice = goodsPrice;
    this.orderCreateTime = orderCreateTime;
    this.orderDeskno = orderDeskno;
    this.orderDivider = orderDivider;
    this.orderId = orderId;
    this.orderInfoContainer = orderInfoContainer;
    this.orderOperateTime = orderOperateTime;
    this.orderOperateUser = orderOperateUser;
    this.orderRemark = orderRemark;
    this.orderScanCode = orderScanCode;
    this.orderSource = orderSource;
    this.orderTitleFlag = orderTitleFlag;
    this.payActivityDiscount = payActivityDiscount;
    this.payCouponDiscount = payCouponDiscount;
    this.payDivider = payDivider;
    this.payInfoContainer = payInfoContainer;
    this.payRefundInfo = payRefundInfo;
    this.payRefundWay1 = payRefundWay1;
    this.payRefundWay2 = payRefundWay2;
    this.payShouldAmount = payShouldAmount;
    this.payState = payState;
    this.payTitleFlag = payTitleFlag;
    this.payTotalAmount = payTotalAmount;
    this.payVipDiscount = payVipDiscount;
    this.payWay1 = payWay1;
    this.payWay2 = payWay2;
    this.priceContainer = priceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the top of the tree that owns every field
    // above.
    return rootView;
  }

  @NonNull
  public static ItemTakeOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so its layout_width and
    // layout_height from the XML are not kept. A later addView gives it default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the footer root itself while still letting parent supply
    // layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_take_order_detail_footer, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The returned binding's getRoot is then a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderDetailFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If goods_count and pay_state were both absent, only
      // goods_count would be reported, because the block is left at the first failure.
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

      id = R.id.order_create_time;
      // The generic lookup casts at this assignment. A view under order_create_time that is not a
      // KVPairView throws ClassCastException here, not the missing-view exception.
      KVPairView orderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTime == null) {
        break missingId;
      }

      id = R.id.order_deskno;
      KVPairView orderDeskno = ViewBindings.findChildViewById(rootView, id);
      if (orderDeskno == null) {
        break missingId;
      }

      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_id;
      KVPairView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_info_container;
      ConstraintLayout orderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoContainer == null) {
        break missingId;
      }

      id = R.id.order_operate_time;
      KVPairView orderOperateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderOperateTime == null) {
        break missingId;
      }

      id = R.id.order_operate_user;
      KVPairView orderOperateUser = ViewBindings.findChildViewById(rootView, id);
      if (orderOperateUser == null) {
        break missingId;
      }

      id = R.id.order_remark;
      KVPairView orderRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderRemark == null) {
        break missingId;
      }

      id = R.id.order_scan_code;
      KVPairView orderScanCode = ViewBindings.findChildViewById(rootView, id);
      if (orderScanCode == null) {
        break missingId;
      }

      id = R.id.order_source;
      KVPairView orderSource = ViewBindings.findChildViewById(rootView, id);
      if (orderSource == null) {
        break missingId;
      }

      // View-typed lookups like this one can fail only when the view is absent, never because of
      // its class.
      id = R.id.order_title_flag;
      View orderTitleFlag = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleFlag == null) {
        break missingId;
      }

      id = R.id.pay_activity_discount;
      KVPairView payActivityDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payActivityDiscount == null) {
        break missingId;
      }

      id = R.id.pay_coupon_discount;
      KVPairView payCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payCouponDiscount == null) {
        break missingId;
      }

      id = R.id.pay_divider;
      View payDivider = ViewBindings.findChildViewById(rootView, id);
      if (payDivider == null) {
        break missingId;
      }

      id = R.id.pay_info_container;
      ConstraintLayout payInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (payInfoContainer == null) {
        break missingId;
      }

      id = R.id.pay_refund_info;
      KVPairView payRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (payRefundInfo == null) {
        break missingId;
      }

      id = R.id.pay_refund_way1;
      KVPairView payRefundWay1 = ViewBindings.findChildViewById(rootView, id);
      if (payRefundWay1 == null) {
        break missingId;
      }

      id = R.id.pay_refund_way2;
      KVPairView payRefundWay2 = ViewBindings.findChildViewById(rootView, id);
      if (payRefundWay2 == null) {
        break missingId;
      }

      id = R.id.pay_should_amount;
      KVPairView payShouldAmount = ViewBindings.findChildViewById(rootView, id);
      if (payShouldAmount == null) {
        break missingId;
      }

      // payState is a TextView, unlike its KVPairView pay_* neighbours, so the layout must keep
      // pay_state as a TextView.
      id = R.id.pay_state;
      TextView payState = ViewBindings.findChildViewById(rootView, id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.pay_title_flag;
      View payTitleFlag = ViewBindings.findChildViewById(rootView, id);
      if (payTitleFlag == null) {
        break missingId;
      }

      id = R.id.pay_total_amount;
      KVPairView payTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (payTotalAmount == null) {
        break missingId;
      }

      id = R.id.pay_vip_discount;
      KVPairView payVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payVipDiscount == null) {
        break missingId;
      }

      id = R.id.pay_way1;
      KVPairView payWay1 = ViewBindings.findChildViewById(rootView, id);
      if (payWay1 == null) {
        break missingId;
      }

      id = R.id.pay_way2;
      KVPairView payWay2 = ViewBindings.findChildViewById(rootView, id);
      if (payWay2 == null) {
        break missingId;
      }

      // price_container is the last check; reaching the return below means all 28 views were
      // found.
      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup succeeded, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as a missing id.
      return new ItemTakeOrderDetailFooterBinding((ConstraintLayout) rootView, goodsCount,
          goodsPrice, orderCreateTime, orderDeskno, orderDivider, orderId, orderInfoContainer,
          orderOperateTime, orderOperateUser, orderRemark, orderScanCode, orderSource, orderTitleFlag,
          payActivityDiscount, payCouponDiscount, payDivider, payInfoContainer, payRefundInfo,
          payRefundWay1, payRefundWay2, payShouldAmount, payState, payTitleFlag, payTotalAmount,
          payVipDiscount, payWay1, payWay2, priceContainer);
    }
    // getResourceName turns the numeric id still held in id into its package:type/entry name. For
    // example, if only pay_way2 were absent, the message would end with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
