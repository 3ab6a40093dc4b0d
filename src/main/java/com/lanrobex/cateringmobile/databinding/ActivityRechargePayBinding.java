/*
 * Holds typed references to the views of the activity_recharge_pay layout, so callers reach them
 * as final fields instead of looking ids up themselves. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or call bind directly on a root that is
 * already inflated. bind looks up twenty-seven ids one after another beneath the root and throws
 * at the first one it cannot find. It calls the private constructor only when all are present, so
 * every field of a returned object is non-null. The title_container view is wrapped in its own
 * LayoutActivityTitleBinding rather than stored as a plain view.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityRechargePayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDopay;

  @NonNull
  public final AppCompatButton btnUnionpay;

  @NonNull
  public final TextView checkCoupon;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayoutCompat multiPayContainer;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final View payDivider;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final RecyclerView payTypeList;

  @NonNull
  public final View placeHolder;

  /**
   * Holds the nested binding that LayoutActivityTitleBinding.bind builds over the view found under
   * title_container, not that view itself.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final ImageView vipAvatar;

  @NonNull
  public final ConstraintLayout vipCardContainer;

  @NonNull
  public final TextView vipCardId;

  @NonNull
  public final TextView vipCommission;

  @NonNull
  public final TextView vipCommissionTitle;

  @NonNull
  public final TextView vipMobile;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipRechargeEdit;

  @NonNull
  public final TextView vipRechargeTitle;

  @NonNull
  public final EditText vipRemark;

  @NonNull
  public final TextView vipRemarkTitle;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; the constructor itself just assigns and checks nothing.
   */
  private ActivityRechargePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDopay, @NonNull AppCompatButton btnUnionpay,
      @NonNull TextView checkCoupon, @NonNull TextView couponCount, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2,
      @NonNull LinearLayoutCompat multiPayContainer, @NonNull TextView payAmount,
      @NonNull View payDivider, @NonNull TextView payTitle, @NonNull RecyclerView payTypeList,
      @NonNull View placeHolder, @NonNull LayoutActivityTitleBinding titleContainer,
      @NonNull TextView totalAmount, @NonNull TextView totalPoint, @NonNull ImageView vipAvatar,
      @NonNull ConstraintLayout vipCardContainer, @NonNull TextView vipCardId,
      @NonNull TextView vipCommission, @NonNull TextView vipCommissionTitle,
      @NonNull TextView vipMobile, @NonNull TextView vipName, @NonNull TextView vipRechargeEdit,
      @NonNull TextView vipRechargeTitle, @NonNull EditText vipRemark,
      @NonNull TextView vipRemarkTitle) {
    this.rootView = rootView;
    this.btnDopay = btnDopay;
    this.btnUnionpay = btnUnionpay;
    this.checkCoupon = checkCoupon;
    this.couponCount = couponCount;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.multiPayContainer = multiPayContainer;
    this.payAmount = payAmount;
    this.payDivider = payDivider;
    this.payTitle = payTitle;
    this.payTypeList = payTypeList;
    this.placeHolder = placeHolder;
    this.titleContainer = titleContainer;
    this.totalAmount = totalAmount;
    this.totalPoint = totalPoint;
    this.vipAvatar = vipAvatar;
    this.vipCardContainer = vipCardContainer;
    this.vipCardId = vipCardId;
    this.vipCommission = vipCommission;
    this.vipCommissionTitle = vipCommissionTitle;
    this.vipMobile = vipMobile;
    this.vipName = vipName;
    this.vipRechargeEdit = vipRechargeEdit;
    this.vipRechargeTitle = vipRechargeTitle;
    this.vipRemark = vipRemark;
    this.vipRemarkTitle = vipRemarkTitle;
  }

  /**
   * Returns the same view that bind received, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout are not resolved against
   * any parent; the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and, when asked, added with addView
   * afterwards, so the returned root is the layout's own root and not the parent; the parent still
   * supplies the LayoutParams type during inflation.
   */
  @NonNull
  public static ActivityRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_pay, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargePayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first one in the
    // sequence is reported; for example, with both pay_title and vip_name gone the error names
    // pay_title.
    missingId: {
      id = R.id.btn_dopay;
      // findChildViewById is generic, so the view's class is checked only on this assignment; a
      // view of another class under btn_dopay fails with ClassCastException instead of the
      // missing-view error below.
      AppCompatButton btnDopay = ViewBindings.findChildViewById(rootView, id);
      if (btnDopay == null) {
        break missingId;
      }

      id = R.id.btn_unionpay;
      AppCompatButton btnUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (btnUnionpay == null) {
        break missingId;
      }

      id = R.id.check_coupon;
      TextView checkCoupon = ViewBindings.findChildViewById(rootView, id);
      if (checkCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_count;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.multi_pay_container;
      LinearLayoutCompat multiPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiPayContainer == null) {
        break missingId;
      }

      // The id pay_Amount has a capital A; resource ids are case-sensitive, so the layout's id
      // must match it exactly.
      id = R.id.pay_Amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_divider;
      View payDivider = ViewBindings.findChildViewById(rootView, id);
      if (payDivider == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pay_type_list;
      RecyclerView payTypeList = ViewBindings.findChildViewById(rootView, id);
      if (payTypeList == null) {
        break missingId;
      }

      id = R.id.place_holder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.title_container;
      // The included title is fetched as a plain View and wrapped at once, so the nested bind runs
      // before the lookups that follow it.
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_point;
      TextView totalPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalPoint == null) {
        break missingId;
      }

      id = R.id.vip_avatar;
      ImageView vipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar == null) {
        break missingId;
      }

      id = R.id.vip_card_container;
      ConstraintLayout vipCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipCardContainer == null) {
        break missingId;
      }

      id = R.id.vip_card_id;
      TextView vipCardId = ViewBindings.findChildViewById(rootView, id);
      if (vipCardId == null) {
        break missingId;
      }

      id = R.id.vip_commission;
      TextView vipCommission = ViewBindings.findChildViewById(rootView, id);
      if (vipCommission == null) {
        break missingId;
      }

      id = R.id.vip_commission_title;
      TextView vipCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipCommissionTitle == null) {
        break missingId;
      }

      id = R.id.vip_mobile;
      TextView vipMobile = ViewBindings.findChildViewById(rootView, id);
      if (vipMobile == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_recharge_edit;
      TextView vipRechargeEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipRechargeEdit == null) {
        break missingId;
      }

      id = R.id.vip_recharge_title;
      TextView vipRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipRechargeTitle == null) {
        break missingId;
      }

      id = R.id.vip_remark;
      EditText vipRemark = ViewBindings.findChildViewById(rootView, id);
      if (vipRemark == null) {
        break missingId;
      }

      id = R.id.vip_remark_title;
      TextView vipRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipRemarkTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the root is cast only here, so a
      // root that is not a ConstraintLayout throws ClassCastException after every lookup has
      // passed.
      return new ActivityRechargePayBinding((ConstraintLayout) rootView, btnDopay, btnUnionpay,
          checkCoupon, couponCount, divider, divider1, divider2, multiPayContainer, payAmount,
          payDivider, payTitle, payTypeList, placeHolder, binding_titleContainer, totalAmount,
          totalPoint, vipAvatar, vipCardContainer, vipCardId, vipCommission, vipCommissionTitle,
          vipMobile, vipName, vipRechargeEdit, vipRechargeTitle, vipRemark, vipRemarkTitle);
    }
    // Turns the remembered id into its full resource name in package:type/entry form, for instance
    // one ending in id/btn_unionpay, so the message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so a layout lacking one of these ids makes
    // inflate or bind fail at runtime unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
