/*
 * Binds the recharge-detail screen layout to typed, non-null fields so callers need no per-view
 * lookups. Callers either inflate the layout, which passes the new root to bind, or call bind on a
 * view that is already inflated. bind finds each required child by id in a fixed order, stops at
 * the first one that is absent, and throws NullPointerException naming that resource. The
 * title_container and vip_container children are wrapped in their own LayoutActivityTitleBinding
 * and ItemVipBinding. The private constructor is reached only from bind, once every lookup has
 * succeeded.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

public final class ActivityVipRechargeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind fixes its type to ConstraintLayout,
   * so a layout with any other root class cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentContainer;

  /**
   * The nine dividers are typed as plain View, so bind checks only that a view with each id
   * exists, whatever its class.
   */
  @NonNull
  public final View divider1;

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
   * All three state views are required: if the layout lacks any one of them, bind throws.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The recharge text views come in ten pairs, each value view X beside a matching XTitle view,
   * and bind requires both views of every pair.
   */
  @NonNull
  public final TextView rechargeActivity;

  @NonNull
  public final TextView rechargeActivityTitle;

  @NonNull
  public final TextView rechargeActualMoney;

  @NonNull
  public final TextView rechargeActualMoneyTitle;

  @NonNull
  public final TextView rechargeBillCode;

  @NonNull
  public final TextView rechargeBillCodeTitle;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeMoneyTitle;

  @NonNull
  public final TextView rechargeOperator;

  @NonNull
  public final TextView rechargeOperatorTitle;

  @NonNull
  public final TextView rechargePayType;

  @NonNull
  public final TextView rechargePayTypeTitle;

  @NonNull
  public final TextView rechargePresentMoney;

  @NonNull
  public final TextView rechargePresentMoneyTitle;

  @NonNull
  public final TextView rechargeRemark;

  @NonNull
  public final TextView rechargeRemarkTitle;

  @NonNull
  public final TextView rechargeShop;

  @NonNull
  public final TextView rechargeShopTitle;

  @NonNull
  public final TextView rechargeTime;

  @NonNull
  public final TextView rechargeTimeTitle;

  /**
   * Holds a nested binding rather than a View; its root is the child found under title_container.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  /**
   * Also a nested binding, built over the child found under vip_container.
   */
  @NonNull
  public final ItemVipBinding vipContainer;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument arrives null;
   * the constructor stores the references without checking them.
   */
  private ActivityVipRechargeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentContainer, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull View divider7, @NonNull View divider8, @NonNull View divider9,
      @NonNull EmptyView emptyView, @NonNull ErrorView errorView,
      @NonNull LoadingView loadingView, @NonNull TextView rechargeActivity,
      @NonNull TextView rechargeActivityTitle, @NonNull TextView rechargeActualMoney,
      @NonNull TextView rechargeActualMoneyTitle, @NonNull TextView rechargeBillCode,
      @NonNull TextView rechargeBillCodeTitle, @NonNull TextView rechargeMoney,
      @NonNull TextView rechargeMoneyTitle, @NonNull TextView rechargeOperator,
      @NonNull TextView rechargeOperatorTitle, @NonNull TextView rechargePayType,
      @NonNull TextView rechargePayTypeTitle, @NonNull TextView rechargePresentMoney,
      @NonNull TextView rechargePresentMoneyTitle, @NonNull TextView rechargeRemark,
      @NonNull TextView rechargeRemarkTitle, @NonNull TextView rechargeShop,
      @NonNull TextView rechargeShopTitle, @NonNull TextView rechargeTime,
      @NonNull TextView rechargeTimeTitle, @NonNull LayoutActivityTitleBinding titleContainer,
      @NonNull ItemVipBinding vipContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.rechargeActivity = rechargeActivity;
    this.rechargeActivityTitle = rechargeActivityTitle;
    this.rechargeActualMoney = rechargeActualMoney;
    this.rechargeActualMoneyTitle = rechargeActualMoneyTitle;
    this.rechargeBillCode = rechargeBillCode;
    this.rechargeBillCodeTitle = rechargeBillCodeTitle;
    this.rechargeMoney = rechargeMoney;
    this.rechargeMoneyTitle = rechargeMoneyTitle;
    this.rechargeOperator = rechargeOperator;
    this.rechargeOperatorTitle = rechargeOperatorTitle;
    this.rechargePayType = rechargePayType;
    this.rechargePayTypeTitle = rechargePayTypeTitle;
    this.rechargePresentMoney = rechargePresentMoney;
    this.rechargePresentMoneyTitle = rechargePresentMoneyTitle;
    this.rechargeRemark = rechargeRemark;
    this.rechargeRemarkTitle = rechargeRemarkTitle;
    this.rechargeShop = rechargeShop;
    this.rechargeShopTitle = rechargeShopTitle;
    this.rechargeTime = rechargeTime;
    this.rechargeTimeTitle = rechargeTimeTitle;
    this.titleContainer = titleContainer;
    this.vipContainer = vipContainer;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout instead of View so
   * callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the layout_
   * attributes on the XML root are ignored until the view is added somewhere.
   */
  @NonNull
  public static ActivityVipRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivityVipRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is then done by addView, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_vip_recharge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRechargeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump to the error code after it, with id still
    // holding the failing id; when all lookups succeed, the return inside the block is taken and
    // the error code is never reached.
    missingId: {
      // The order here decides which view is reported: if several views are missing, only the
      // first in this sequence appears in the exception.
      id = R.id.content_container;
      // findChildViewById returns null when no child view has the id; its generic result is cast
      // to the declared type, so a view of another class at this id throws ClassCastException
      // instead of taking the null path.
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recharge_activity;
      TextView rechargeActivity = ViewBindings.findChildViewById(rootView, id);
      if (rechargeActivity == null) {
        break missingId;
      }

      id = R.id.recharge_activity_title;
      TextView rechargeActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeActivityTitle == null) {
        break missingId;
      }

      id = R.id.recharge_actual_money;
      TextView rechargeActualMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeActualMoney == null) {
        break missingId;
      }

      id = R.id.recharge_actual_money_title;
      TextView rechargeActualMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeActualMoneyTitle == null) {
        break missingId;
      }

      id = R.id.recharge_bill_code;
      TextView rechargeBillCode = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBillCode == null) {
        break missingId;
      }

      id = R.id.recharge_bill_code_title;
      TextView rechargeBillCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBillCodeTitle == null) {
        break missingId;
      }

      id = R.id.recharge_money;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_money_title;
      TextView rechargeMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoneyTitle == null) {
        break missingId;
      }

      id = R.id.recharge_operator;
      TextView rechargeOperator = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOperator == null) {
        break missingId;
      }

      id = R.id.recharge_operator_title;
      TextView rechargeOperatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOperatorTitle == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type;
      TextView rechargePayType = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayType == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type_title;
      TextView rechargePayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeTitle == null) {
        break missingId;
      }

      id = R.id.recharge_present_money;
      TextView rechargePresentMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargePresentMoney == null) {
        break missingId;
      }

      id = R.id.recharge_present_money_title;
      TextView rechargePresentMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargePresentMoneyTitle == null) {
        break missingId;
      }

      id = R.id.recharge_remark;
      TextView rechargeRemark = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRemark == null) {
        break missingId;
      }

      id = R.id.recharge_remark_title;
      TextView rechargeRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRemarkTitle == null) {
        break missingId;
      }

      id = R.id.recharge_shop;
      TextView rechargeShop = ViewBindings.findChildViewById(rootView, id);
      if (rechargeShop == null) {
        break missingId;
      }

      id = R.id.recharge_shop_title;
      TextView rechargeShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeShopTitle == null) {
        break missingId;
      }

      id = R.id.recharge_time;
      TextView rechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTime == null) {
        break missingId;
      }

      id = R.id.recharge_time_title;
      TextView rechargeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTimeTitle == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to LayoutActivityTitleBinding.bind, so the nested
      // binding is built before vip_container is even looked up.
      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // Same pattern as the title: the included view is first required to exist, then wrapped in
      // ItemVipBinding.
      id = R.id.vip_container;
      View vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }
      ItemVipBinding binding_vipContainer = ItemVipBinding.bind(vipContainer);

      // Only children were checked above, so the cast on the root itself is the single place where
      // a root of another type throws ClassCastException.
      return new ActivityVipRechargeDetailBinding((ConstraintLayout) rootView, contentContainer,
          divider1, divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9,
          emptyView, errorView, loadingView, rechargeActivity, rechargeActivityTitle,
          rechargeActualMoney, rechargeActualMoneyTitle, rechargeBillCode, rechargeBillCodeTitle,
          rechargeMoney, rechargeMoneyTitle, rechargeOperator, rechargeOperatorTitle,
          rechargePayType, rechargePayTypeTitle, rechargePresentMoney, rechargePresentMoneyTitle,
          rechargeRemark, rechargeRemarkTitle, rechargeShop, rechargeShopTitle, rechargeTime,
          rechargeTimeTitle, binding_titleContainer, binding_vipContainer);
    }
    // Example: if recharge_remark is absent, id equals R.id.recharge_remark, and the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/recharge_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so neither bind nor the inflate
    // overloads declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
