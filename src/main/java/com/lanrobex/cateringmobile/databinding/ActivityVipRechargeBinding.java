/*
 * Holds typed references to the views of the activity_vip_recharge layout so that callers reach
 * them through fields instead of repeated id lookups. inflate builds the layout and hands its root
 * to bind. bind resolves each required child by id in a fixed order, then passes them all to the
 * private constructor, which stores them in public final fields. The included title container is
 * wrapped in its own LayoutActivityTitleBinding. The first id that cannot be found aborts binding
 * with a NullPointerException naming it, so an instance exists only when every view was found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityVipRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; it is kept private, unlike the child
   * views, so it can only be read through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, so a binding keeps
   * pointing at the same view objects for its whole lifetime and must be rebuilt if the layout is
   * inflated again.
   */
  @NonNull
  public final TextView checkCoupon;

  @NonNull
  public final TextView couponCount;

  /**
   * Declared as plain View, so callers get no widget-specific methods here and must cast
   * themselves if they need them.
   */
  @NonNull
  public final View deleteVip;

  /**
   * The five divider fields are each required by bind just like the interactive views; removing
   * any of them from the layout makes bind throw even though nothing else here depends on them.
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
  public final TextView doSearch;

  @NonNull
  public final AppCompatImageView overDueFlag;

  @NonNull
  public final TextView saveGood;

  @NonNull
  public final EditText searchKey;

  /**
   * Holds the nested binding for the included title layout rather than the raw container view; the
   * container itself is that binding's root.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final TextView vipActivity;

  @NonNull
  public final TextView vipActivityTitle;

  @NonNull
  public final TextView vipAmountTitle;

  @NonNull
  public final ImageView vipAvatar;

  @NonNull
  public final ConstraintLayout vipCardContainer;

  @NonNull
  public final TextView vipCardId;

  @NonNull
  public final TextView vipMobile;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final ImageView vipNoScan;

  @NonNull
  public final TextView vipPointEdit;

  @NonNull
  public final TextView vipPointTitle;

  @NonNull
  public final EditText vipPresentEdit;

  @NonNull
  public final ImageView vipRechargeClear;

  @NonNull
  public final EditText vipRechargeEdit;

  @NonNull
  public final TextView vipRechargeTitle;

  @NonNull
  public final LinearLayoutCompat vipSearchContainer;

  @NonNull
  public final TextView vipTotalEdit;

  @NonNull
  public final TextView vipTotalTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads, which
   * guarantees that every argument has already passed bind's null checks.
   */
  private ActivityVipRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkCoupon, @NonNull TextView couponCount, @NonNull View deleteVip,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull TextView doSearch, @NonNull AppCompatImageView overDueFlag,
      @NonNull TextView saveGood, @NonNull EditText searchKey,
      @NonNull LayoutActivityTitleBinding titleContainer, @NonNull TextView totalAmount,
      @NonNull TextView totalPoint, @NonNull TextView vipActivity,
      @NonNull TextView vipActivityTitle, @NonNull TextView vipAmountTitle,
      @NonNull ImageView vipAvatar, @NonNull ConstraintLayout vipCardContainer,
      @NonNull TextView vipCardId, @NonNull TextView vipMobile, @NonNull TextView vipName,
      @NonNull ImageView vipNoScan, @NonNull TextView vipPointEdit,
      @NonNull TextView vipPointTitle, @NonNull EditText vipPresentEdit,
      @NonNull ImageView vipRechargeClear, @NonNull EditText vipRechargeEdit,
      @NonNull TextView vipRechargeTitle, @NonNull LinearLayoutCompat vipSearchContainer,
      @NonNull TextView vipTotalEdit, @NonNull TextView vipTotalTitle) {
    this.rootView = rootView;
    this.checkCoupon = checkCoupon;
    this.couponCount = couponCount;
    this.deleteVip = deleteVip;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.doSearch = doSearch;
    this.overDueFlag = overDueFlag;
    this.saveGood = saveGood;
    this.searchKey = searchKey;
    this.titleContainer = titleContainer;
    this.totalAmount = totalAmount;
    this.totalPoint = totalPoint;
    this.vipActivity = vipActivity;
    this.vipActivityTitle = vipActivityTitle;
    this.vipAmountTitle = vipAmountTitle;
    this.vipAvatar = vipAvatar;
    this.vipCardContainer = vipCardContainer;
    this.vipCardId = vipCardId;
    this.vipMobile = vipMobile;
    this.vipName = vipName;
    this.vipNoScan = vipNoScan;
    this.vipPointEdit = vipPointEdit;
    this.vipPointTitle = vipPointTitle;
    this.vipPresentEdit = vipPresentEdit;
    this.vipRechargeClear = vipRechargeClear;
    this.vipRechargeEdit = vipRechargeEdit;
    this.vipRechargeTitle = vipRechargeTitle;
    this.vipSearchContainer = vipSearchContainer;
    this.vipTotalEdit = vipTotalEdit;
    this.vipTotalTitle = vipTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards; LayoutInflater
    // returns the parent instead of the new layout when attaching, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the lookups search the freshly inflated tree whether or
    // not it now sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor and falling
    // through to the exception code. The shared id variable always holds the id that was being
    // checked when the break happened.
    missingId: {
      // Lookups run in the same order as the constructor parameters. Only the first missing id is
      // ever reported, so a layout lacking several views shows them one at a time across runs.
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

      id = R.id.delete_vip;
      View deleteVip = ViewBindings.findChildViewById(rootView, id);
      if (deleteVip == null) {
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

      id = R.id.do_search;
      TextView doSearch = ViewBindings.findChildViewById(rootView, id);
      if (doSearch == null) {
        break missingId;
      }

      id = R.id.over_due_flag;
      AppCompatImageView overDueFlag = ViewBindings.findChildViewById(rootView, id);
      if (overDueFlag == null) {
        break missingId;
      }

      id = R.id.save_good;
      TextView saveGood = ViewBindings.findChildViewById(rootView, id);
      if (saveGood == null) {
        break missingId;
      }

      id = R.id.search_key;
      EditText searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.title_container;
      // Looked up as a plain View because the field type is the nested binding, not a widget.
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a real view; any
      // further failure inside the title layout is raised by that class, not by the missingId path
      // here.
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

      id = R.id.vip_activity;
      TextView vipActivity = ViewBindings.findChildViewById(rootView, id);
      if (vipActivity == null) {
        break missingId;
      }

      id = R.id.vip_activity_title;
      TextView vipActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipActivityTitle == null) {
        break missingId;
      }

      id = R.id.vip_amount_title;
      TextView vipAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipAmountTitle == null) {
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

      id = R.id.vip_no_scan;
      ImageView vipNoScan = ViewBindings.findChildViewById(rootView, id);
      if (vipNoScan == null) {
        break missingId;
      }

      id = R.id.vip_point_edit;
      TextView vipPointEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipPointEdit == null) {
        break missingId;
      }

      id = R.id.vip_point_title;
      TextView vipPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipPointTitle == null) {
        break missingId;
      }

      id = R.id.vip_present_edit;
      EditText vipPresentEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipPresentEdit == null) {
        break missingId;
      }

      id = R.id.vip_recharge_clear;
      ImageView vipRechargeClear = ViewBindings.findChildViewById(rootView, id);
      if (vipRechargeClear == null) {
        break missingId;
      }

      id = R.id.vip_recharge_edit;
      EditText vipRechargeEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipRechargeEdit == null) {
        break missingId;
      }

      id = R.id.vip_recharge_title;
      TextView vipRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipRechargeTitle == null) {
        break missingId;
      }

      id = R.id.vip_search_container;
      LinearLayoutCompat vipSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipSearchContainer == null) {
        break missingId;
      }

      id = R.id.vip_total_edit;
      TextView vipTotalEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipTotalEdit == null) {
        break missingId;
      }

      id = R.id.vip_total_title;
      TextView vipTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTotalTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; a different root type throws ClassCastException here.
      return new ActivityVipRechargeBinding((ConstraintLayout) rootView, checkCoupon, couponCount,
          deleteVip, divider1, divider2, divider3, divider4, divider5, doSearch, overDueFlag,
          saveGood, searchKey, binding_titleContainer, totalAmount, totalPoint, vipActivity,
          vipActivityTitle, vipAmountTitle, vipAvatar, vipCardContainer, vipCardId, vipMobile,
          vipName, vipNoScan, vipPointEdit, vipPointTitle, vipPresentEdit, vipRechargeClear,
          vipRechargeEdit, vipRechargeTitle, vipSearchContainer, vipTotalEdit, vipTotalTitle);
    }
    // Converts the failing numeric id into its full resource name so the message is readable. For
    // example, if check_coupon is found but coupon_count is not, id still holds R.id.coupon_count
    // and the name ends in id/coupon_count.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers catching errors from bind or
    // inflate must expect this type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
