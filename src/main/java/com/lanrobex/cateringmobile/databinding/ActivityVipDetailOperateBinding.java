/*
 * Binds the activity_vip_detail_operate layout to typed fields, covering card, coupon and member
 * text views, an overdue flag image, an avatar image and a RecyclerView. Both inflate overloads
 * build the view tree with the parent used only for layout params, attach it when asked, and then
 * call bind. bind resolves every child by id in one fixed sequence and, at the first absent id,
 * throws with that id's resource name; otherwise it constructs the binding with all fields
 * non-null. The title section is held as a nested LayoutActivityTitleBinding built from the
 * included view.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

/**
 * Every public field is final and non-null once construction succeeds, so callers can read them
 * without null checks for the life of the binding.
 */
public final class ActivityVipDetailOperateBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the view it was given to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView cardOverdue;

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
   * Typed as AppCompatImageView, so the view with id over_due_flag must be that class or a
   * subclass; vipAvatar accepts any ImageView.
   */
  @NonNull
  public final AppCompatImageView overDueFlag;

  /**
   * A nested binding rather than a view, created in bind from whatever view carries id
   * title_container.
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

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView userOperate;

  @NonNull
  public final TextView userPay;

  @NonNull
  public final TextView userRecommend;

  @NonNull
  public final TextView userState;

  /**
   * Declared as the platform ImageView, so an AppCompatImageView in the layout also satisfies this
   * lookup.
   */
  @NonNull
  public final ImageView vipAvatar;

  @NonNull
  public final TextView vipCardId;

  @NonNull
  public final TextView vipMobile;

  @NonNull
  public final TextView vipName;

  /**
   * Private: instances come only from bind, which supplies arguments in the same order as these
   * parameters; the body copies each into its field without checks.
   */
  private ActivityVipDetailOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull TextView cardOverdue,
      @NonNull TextView checkCoupon, @NonNull TextView couponCount, @NonNull TextView createShop,
      @NonNull TextView createTime, @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
      @NonNull AppCompatImageView overDueFlag, @NonNull LayoutActivityTitleBinding titleContainer,
      @NonNull TextView totalAmount, @NonNull TextView totalPoint, @NonNull TextView userBirthday,
      @NonNull TextView userInfoTitle, @NonNull TextView userMobile,
      @NonNull RecyclerView userOperate, @NonNull TextView userPay,
      @NonNull TextView userRecommend, @NonNull TextView userState, @NonNull ImageView vipAvatar,
      @NonNull TextView vipCardId, @NonNull TextView vipMobile, @NonNull TextView vipName) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardOverdue = cardOverdue;
    this.checkCoupon = checkCoupon;
    this.couponCount = couponCount;
    this.createShop = createShop;
    this.createTime = createTime;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.overDueFlag = overDueFlag;
    this.titleContainer = titleContainer;
    this.totalAmount = totalAmount;
    this.totalPoint = totalPoint;
    this.userBirthday = userBirthday;
    this.userInfoTitle = userInfoTitle;
    this.userMobile = userMobile;
    this.userOperate = userOperate;
    this.userPay = userPay;
    this.userRecommend = userRecommend;
    this.userState = userState;
    this.vipAvatar = vipAvatar;
    this.vipCardId = vipCardId;
    this.vipMobile = vipMobile;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only contributes layout params, and
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_vip_detail_operate, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it may have been added, so a failed lookup leaves an already
    // attached view in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control leaves this block in one of two ways: the return at its end when all 23 lookups
    // succeed, or a break that keeps id pointing at the first missing view.
    missingId: {
      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // Ids are checked in this order and the search stops at the first gap; with card_overdue and
      // user_pay both absent, only card_overdue appears in the message.
      id = R.id.card_overdue;
      TextView cardOverdue = ViewBindings.findChildViewById(rootView, id);
      if (cardOverdue == null) {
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

      // The generic result is cast to AppCompatImageView on assignment, so a plain ImageView under
      // this id throws ClassCastException rather than taking the missing-view path.
      id = R.id.over_due_flag;
      AppCompatImageView overDueFlag = ViewBindings.findChildViewById(rootView, id);
      if (overDueFlag == null) {
        break missingId;
      }

      id = R.id.title_container;
      // Kept as an untyped View because its children are reached through the nested binding built
      // next.
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Runs before user and vip lookups, so any exception from the nested bind is raised ahead of
      // checks on later ids.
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

      id = R.id.user_operate;
      // Any RecyclerView subclass carrying this id is accepted; a non-RecyclerView view fails the
      // cast on assignment.
      RecyclerView userOperate = ViewBindings.findChildViewById(rootView, id);
      if (userOperate == null) {
        break missingId;
      }

      id = R.id.user_pay;
      TextView userPay = ViewBindings.findChildViewById(rootView, id);
      if (userPay == null) {
        break missingId;
      }

      id = R.id.user_recommend;
      TextView userRecommend = ViewBindings.findChildViewById(rootView, id);
      if (userRecommend == null) {
        break missingId;
      }

      id = R.id.user_state;
      TextView userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      id = R.id.vip_avatar;
      ImageView vipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar == null) {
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

      // Runs only after every lookup is non-null; the root cast then requires a ConstraintLayout
      // root, and any other type throws ClassCastException even though all children were found.
      return new ActivityVipDetailOperateBinding((ConstraintLayout) rootView, cardContainer,
          cardOverdue, checkCoupon, couponCount, createShop, createTime, errorView, loadingView,
          overDueFlag, binding_titleContainer, totalAmount, totalPoint, userBirthday, userInfoTitle,
          userMobile, userOperate, userPay, userRecommend, userState, vipAvatar, vipCardId,
          vipMobile, vipName);
    }
    // getResourceName yields "package:type/entry". For example, a failed over_due_flag lookup
    // reports "com.lanrobex.cateringmobile:id/over_due_flag".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a layout missing any of these ids propagates out of
    // bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
