/*
 * Gives typed access to the views of the item_vip_consume_header layout: one field per view with
 * an id, plus an ItemVipBinding built on the view with id vip_container. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * inflate methods end in bind, and bind is the only caller of the private constructor. bind looks
 * up every id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. As a result, a returned binding has every field set, and no
 * field is reassigned afterwards.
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

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Each public field
 * refers to a view found beneath that root during bind.
 */
public final class ItemVipConsumeHeaderBinding implements ViewBinding {
  /**
   * This is the view passed to bind, held as a ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From here to consumeTypeTitle the fields come in pairs by name, a view and its ...Title twin.
   * Each pair is two separate views looked up by two separate ids, so a layout missing either one
   * makes bind throw.
   */
  @NonNull
  public final TextView consumeActivity;

  @NonNull
  public final TextView consumeActivityTitle;

  @NonNull
  public final TextView consumeAmount;

  @NonNull
  public final TextView consumeAmountTitle;

  @NonNull
  public final TextView consumeBillCode;

  @NonNull
  public final TextView consumeBillCodeTitle;

  @NonNull
  public final TextView consumeDiscountInfo;

  @NonNull
  public final TextView consumeDiscountInfoTitle;

  /**
   * Unlike the other consume fields this one is typed ConstraintLayout, so the view under
   * consume_info_container must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout consumeInfoContainer;

  @NonNull
  public final TextView consumeNeedPay;

  @NonNull
  public final TextView consumeNeedPayTitle;

  @NonNull
  public final TextView consumeOperator;

  @NonNull
  public final TextView consumeOperatorTitle;

  @NonNull
  public final TextView consumePayType;

  @NonNull
  public final TextView consumePayTypeTitle;

  @NonNull
  public final TextView consumePoint;

  @NonNull
  public final TextView consumePointTitle;

  @NonNull
  public final TextView consumeRemark;

  @NonNull
  public final TextView consumeRemarkTitle;

  @NonNull
  public final TextView consumeShop;

  @NonNull
  public final TextView consumeShopTitle;

  @NonNull
  public final TextView consumeTime;

  @NonNull
  public final TextView consumeTimeTitle;

  @NonNull
  public final TextView consumeType;

  @NonNull
  public final TextView consumeTypeTitle;

  @NonNull
  public final TextView detailTitle;

  /**
   * The eleven divider fields are typed only as View, so any view class under those ids satisfies
   * bind. Their field order is by name: divider10 and divider11 sit between divider1 and divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * This field holds a binding object rather than a view: bind finds the view with id
   * vip_container and passes it to ItemVipBinding.bind, and that result is stored here.
   */
  @NonNull
  public final ItemVipBinding vipContainer;

  /**
   * Being private, the constructor can be reached only through bind, which passes a found view for
   * every argument. Its parameter order matches the argument list in bind's final call, so adding
   * a view means changing both in step.
   */
  private ItemVipConsumeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumeActivity, @NonNull TextView consumeActivityTitle,
      @NonNull TextView consumeAmount, @NonNull TextView consumeAmountTitle,
      @NonNull TextView consumeBillCode, @NonNull TextView consumeBillCodeTitle,
      @NonNull TextView consumeDiscountInfo, @NonNull TextView consumeDiscountInfoTitle,
      @NonNull ConstraintLayout consumeInfoContainer, @NonNull TextView consumeNeedPay,
      @NonNull TextView consumeNeedPayTitle, @NonNull TextView consumeOperator,
      @NonNull TextView consumeOperatorTitle, @NonNull TextView consumePayType,
      @NonNull TextView consumePayTypeTitle, @NonNull TextView consumePoint,
      @NonNull TextView consumePointTitle, @NonNull TextView consumeRemark,
      @NonNull TextView consumeRemarkTitle, @NonNull TextView consumeShop,
      @NonNull TextView consumeShopTitle, @NonNull TextView consumeTime,
      @NonNull TextView consumeTimeTitle, @NonNull TextView consumeType,
      @NonNull TextView consumeTypeTitle, @NonNull TextView detailTitle, @NonNull View divider1,
      @NonNull View divider10, @NonNull View divider11, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider9, @NonNull ItemVipBinding vipContainer) {
    this.rootView = rootView;
    this.consumeActivity = consumeActivity;
    this.consumeActivityTitle = consumeActivityTitle;
    this.consumeAmount = consumeAmount;
    this.consumeAmountTitle = consumeAmountTitle;
    this.consumeBillCode = consumeBillCode;
    this.consumeBillCodeTitle = consumeBillCodeTitle;
    this.consumeDiscountInfo = consumeDiscountInfo;
    this.consumeDiscountInfoTitle = consumeDiscountInfoTitle;
    this.consumeInfoContainer = consumeInfoContainer;
    this.consumeNeedPay = consumeNeedPay;
    this.consumeNeedPayTitle = consumeNeedPayTitle;
    this.consumeOperator = consumeOperator;
    this.consumeOperatorTitle = consumeOperatorTitle;
    this.consumePayType = consumePayType;
    this.consumePayTypeTitle = consumePayTypeTitle;
    this.consumePoint = consumePoint;
    this.consumePointTitle = consumePointTitle;
    this.consumeRemark = consumeRemark;
    this.consumeRemarkTitle = consumeRemarkTitle;
    this.consumeShop = consumeShop;
    this.consumeShopTitle = consumeShopTitle;
    this.consumeTime = consumeTime;
    this.consumeTimeTitle = consumeTimeTitle;
    this.consumeType = consumeType;
    this.consumeTypeTitle = consumeTypeTitle;
    this.detailTitle = detailTitle;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.vipContainer = vipContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same object given to bind, so adding or removing it moves every view the
    // fields refer to along with it.
    return rootView;
  }

  @NonNull
  public static ItemVipConsumeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, and the
    // root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipConsumeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the inflater returns the layout root
    // rather than parent, which is what bind needs. When parent is non-null it still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.item_vip_consume_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either every required view is found and a binding is returned, or nothing is built and an
   * exception is thrown; no partly filled binding ever escapes.
   */
  @NonNull
  public static ItemVipConsumeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a check breaks out of this block id still holds
    // the id that was not found. Lookups follow field-name order, so with both divider2 and
    // divider10 missing, the error names divider10.
    missingId: {
      id = R.id.consume_activity;
      TextView consumeActivity = ViewBindings.findChildViewById(rootView, id);
      if (consumeActivity == null) {
        break missingId;
      }

      id = R.id.consume_activity_title;
      TextView consumeActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeActivityTitle == null) {
        break missingId;
      }

      id = R.id.consume_amount;
      TextView consumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (consumeAmount == null) {
        break missingId;
      }

      id = R.id.consume_amount_title;
      TextView consumeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeAmountTitle == null) {
        break missingId;
      }

      id = R.id.consume_bill_code;
      TextView consumeBillCode = ViewBindings.findChildViewById(rootView, id);
      if (consumeBillCode == null) {
        break missingId;
      }

      id = R.id.consume_bill_code_title;
      TextView consumeBillCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeBillCodeTitle == null) {
        break missingId;
      }

      id = R.id.consume_discount_info;
      TextView consumeDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (consumeDiscountInfo == null) {
        break missingId;
      }

      id = R.id.consume_discount_info_title;
      TextView consumeDiscountInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeDiscountInfoTitle == null) {
        break missingId;
      }

      id = R.id.consume_info_container;
      // findChildViewById is generic, so assigning its result to ConstraintLayout here, or to
      // TextView elsewhere, casts it. A view of the wrong class under the id therefore throws
      // ClassCastException instead of taking the break path.
      ConstraintLayout consumeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (consumeInfoContainer == null) {
        break missingId;
      }

      id = R.id.consume_need_pay;
      TextView consumeNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (consumeNeedPay == null) {
        break missingId;
      }

      id = R.id.consume_need_pay_title;
      TextView consumeNeedPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeNeedPayTitle == null) {
        break missingId;
      }

      id = R.id.consume_operator;
      TextView consumeOperator = ViewBindings.findChildViewById(rootView, id);
      if (consumeOperator == null) {
        break missingId;
      }

      id = R.id.consume_operator_title;
      TextView consumeOperatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeOperatorTitle == null) {
        break missingId;
      }

      id = R.id.consume_pay_type;
      TextView consumePayType = ViewBindings.findChildViewById(rootView, id);
      if (consumePayType == null) {
        break missingId;
      }

      id = R.id.consume_pay_type_title;
      TextView consumePayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumePayTypeTitle == null) {
        break missingId;
      }

      id = R.id.consume_point;
      TextView consumePoint = ViewBindings.findChildViewById(rootView, id);
      if (consumePoint == null) {
        break missingId;
      }

      id = R.id.consume_point_title;
      TextView consumePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumePointTitle == null) {
        break missingId;
      }

      id = R.id.consume_remark;
      TextView consumeRemark = ViewBindings.findChildViewById(rootView, id);
      if (consumeRemark == null) {
        break missingId;
      }

      id = R.id.consume_remark_title;
      TextView consumeRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeRemarkTitle == null) {
        break missingId;
      }

      id = R.id.consume_shop;
      TextView consumeShop = ViewBindings.findChildViewById(rootView, id);
      if (consumeShop == null) {
        break missingId;
      }

      id = R.id.consume_shop_title;
      TextView consumeShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeShopTitle == null) {
        break missingId;
      }

      id = R.id.consume_time;
      TextView consumeTime = ViewBindings.findChildViewById(rootView, id);
      if (consumeTime == null) {
        break missingId;
      }

      id = R.id.consume_time_title;
      TextView consumeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeTimeTitle == null) {
        break missingId;
      }

      id = R.id.consume_type;
      TextView consumeType = ViewBindings.findChildViewById(rootView, id);
      if (consumeType == null) {
        break missingId;
      }

      id = R.id.consume_type_title;
      TextView consumeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeTypeTitle == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.vip_container;
      // vip_container is fetched as a plain View first, so a missing one follows the same break
      // path and message as every other id.
      View vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }
      // The nested binding is built only after all of this layout's own lookups have passed, so
      // any failure inside ItemVipBinding.bind happens before the constructor runs.
      ItemVipBinding binding_vipContainer = ItemVipBinding.bind(vipContainer);

      // The cast of rootView happens only here, after all lookups succeed. A root that is not a
      // ConstraintLayout passes every lookup and then fails with ClassCastException.
      return new ItemVipConsumeHeaderBinding((ConstraintLayout) rootView, consumeActivity,
          consumeActivityTitle, consumeAmount, consumeAmountTitle, consumeBillCode,
          consumeBillCodeTitle, consumeDiscountInfo, consumeDiscountInfoTitle, consumeInfoContainer,
          consumeNeedPay, consumeNeedPayTitle, consumeOperator, consumeOperatorTitle, consumePayType,
          consumePayTypeTitle, consumePoint, consumePointTitle, consumeRemark, consumeRemarkTitle,
          consumeShop, consumeShopTitle, consumeTime, consumeTimeTitle, consumeType,
          consumeTypeTitle, detailTitle, divider1, divider10, divider11, divider2, divider3,
          divider4, divider5, divider6, divider7, divider8, divider9, binding_vipContainer);
    }
    // This is reached only by a break, and id names the first view not found. getResourceName
    // gives the full form, e.g. "com.lanrobex.cateringmobile:id/consume_activity".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout missing a view must catch NullPointerException. For a
    // missing divider2 the message is the fixed prefix followed by the resource name ending in
    // id/divider2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
