/*
 * Binds the activity_vip_detail layout to typed fields. inflate turns the layout into a detached
 * view tree, optionally adds it to a parent, and hands the tree to bind. bind resolves each
 * required child by id in a fixed sequence, stops at the first absent one and throws with its
 * resource name. When every lookup succeeds it passes the views to the private constructor, so an
 * instance only exists with every field set. The included title section is kept as its own
 * LayoutActivityTitleBinding rather than as a raw view.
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
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;
import com.lanrobex.commonui.view.TagLayout;

/**
 * Holds one reference per required view of the layout; the fields are final and set once, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivityVipDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view bind received, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView checkCoupon;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final TextView createShop;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Not a view itself but the nested binding for the included title section, built in bind from
   * the view with id title_container.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final TextView userBirthday;

  @NonNull
  public final TextView userInfoTitle;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TagLayout userPortrait;

  @NonNull
  public final TextView userPortraitTitle;

  @NonNull
  public final TextView vipCardId;

  @NonNull
  public final TextView vipLevel;

  @NonNull
  public final TextView vipMobile;

  @NonNull
  public final TextView vipName;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments unchanged and
   * checks nothing, relying on bind to reject every null lookup first.
   */
  private ActivityVipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull TextView cardNumber,
      @NonNull TextView checkCoupon, @NonNull TextView couponCount, @NonNull TextView createShop,
      @NonNull TextView createTime, @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
      @NonNull LayoutActivityTitleBinding titleContainer, @NonNull TextView totalAmount,
      @NonNull TextView totalPoint, @NonNull TextView userBirthday, @NonNull TextView userInfoTitle,
      @NonNull TextView userMobile, @NonNull TextView userName, @NonNull TagLayout userPortrait,
      @NonNull TextView userPortraitTitle, @NonNull TextView vipCardId, @NonNull TextView vipLevel,
      @NonNull TextView vipMobile, @NonNull TextView vipName) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardNumber = cardNumber;
    this.checkCoupon = checkCoupon;
    this.couponCount = couponCount;
    this.createShop = createShop;
    this.createTime = createTime;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.titleContainer = titleContainer;
    this.totalAmount = totalAmount;
    this.totalPoint = totalPoint;
    this.userBirthday = userBirthday;
    this.userInfoTitle = userInfoTitle;
    this.userMobile = userMobile;
    this.userName = userName;
    this.userPortrait = userPortrait;
    this.userPortraitTitle = userPortraitTitle;
    this.vipCardId = vipCardId;
    this.vipLevel = vipLevel;
    this.vipMobile = vipMobile;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root
    // while the add itself happens below.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block ends either by returning a complete binding or by breaking out with id set
    // to the lookup that failed; only the break path reaches the throw below.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so if both card_number and
      // vip_name are absent, only card_number is reported.
      id = R.id.card_container;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id of another class throws ClassCastException instead of counting as
      // missing.
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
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

      id = R.id.create_shop;
      TextView createShop = ViewBindings.findChildViewById(rootView, id);
      if (createShop == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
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

      id = R.id.title_container;
      // Looked up as a plain View because only the nested binding below keeps its typed children.
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow, so any exception it raises surfaces
      // before total_amount and later ids are checked.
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

      id = R.id.user_birthday;
      TextView userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.user_info_title;
      TextView userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      TagLayout userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      id = R.id.user_portrait_title;
      TextView userPortraitTitle = ViewBindings.findChildViewById(rootView, id);
      if (userPortraitTitle == null) {
        break missingId;
      }

      id = R.id.vip_card_id;
      TextView vipCardId = ViewBindings.findChildViewById(rootView, id);
      if (vipCardId == null) {
        break missingId;
      }

      id = R.id.vip_level;
      TextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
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

      // Reached only when every lookup returned non-null. The cast requires the root passed in to
      // be a ConstraintLayout; any other root type throws ClassCastException here, after all
      // children were found.
      return new ActivityVipDetailBinding((ConstraintLayout) rootView, cardContainer, cardNumber,
          checkCoupon, couponCount, createShop, createTime, errorView, loadingView,
          binding_titleContainer, totalAmount, totalPoint, userBirthday, userInfoTitle, userMobile,
          userName, userPortrait, userPortraitTitle, vipCardId, vipLevel, vipMobile, vipName);
    }
    // getResourceName yields "package:type/entry". For example, a failed card_number lookup
    // reports "com.lanrobex.cateringmobile:id/card_number".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a layout lacking one of these ids escapes from bind and
    // from both inflate overloads without a checked signature.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
