/*
 * Binds the activity_tableorderdetail layout to typed view references. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each required child by its id in
 * a fixed order and stops at the first one it cannot find. When all are found, it wraps the title
 * child in its own LayoutActivityTitleBinding and passes every reference to the private
 * constructor, so an instance exists only when the whole set was resolved. A missing view ends in
 * a NullPointerException naming that view's resource. A root that is not a ConstraintLayout fails
 * at the cast in bind.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.ErrorView;

public final class ActivityTableorderdetailBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers can read any of them without a null check for the life of the
   * binding.
   */
  @NonNull
  public final FrameLayout activityContainer;

  @NonNull
  public final TextView activityInfo;

  @NonNull
  public final AppCompatButton btnAddgoods;

  @NonNull
  public final AppCompatButton btnDopay;

  @NonNull
  public final TextView changeActivity;

  @NonNull
  public final ConstraintLayout clMemberinfo;

  @NonNull
  public final ConstraintLayout clOrderamount;

  @NonNull
  public final ConstraintLayout clOrderinfo;

  /**
   * Holds the binding of the title layout found under cl_title rather than the view itself, so the
   * title's own children are reached through this object's fields.
   */
  @NonNull
  public final LayoutActivityTitleBinding clTitle;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView ivModifypeoplecount;

  @NonNull
  public final ImageView ivModifyremark;

  @NonNull
  public final ImageView ivModifystaff;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final NestedScrollView svOrderdetail;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberMore;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvOrderamount;

  @NonNull
  public final TextView tvOrderamountTitle;

  @NonNull
  public final TextView tvOrderdiscountamount;

  @NonNull
  public final TextView tvOrdergoodscount;

  @NonNull
  public final TextView tvOrderinfoTitle;

  @NonNull
  public final TextView tvOrderremark;

  @NonNull
  public final TextView tvOrderremarkTitle;

  @NonNull
  public final TextView tvOrderstaff;

  @NonNull
  public final TextView tvOrderstaffTitle;

  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final TextView tvOrdertimeTitle;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTablePeoplecount;

  @NonNull
  public final TextView tvTablePrintticket;

  /**
   * vBottom, vDeleteline and vOrderinfoline are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vDeleteline;

  @NonNull
  public final View vOrderinfoline;

  /**
   * Private, so bind is the only way to build an instance; it copies each argument into the field
   * of the same name and makes no checks of its own, relying on bind having rejected nulls.
   */
  private ActivityTableorderdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityContainer, @NonNull TextView activityInfo,
      @NonNull AppCompatButton btnAddgoods, @NonNull AppCompatButton btnDopay,
      @NonNull TextView changeActivity, @NonNull ConstraintLayout clMemberinfo,
      @NonNull ConstraintLayout clOrderamount, @NonNull ConstraintLayout clOrderinfo,
      @NonNull LayoutActivityTitleBinding clTitle, @NonNull RecyclerView commonRecyclerView,
      @NonNull ErrorView errorView, @NonNull ImageView ivModifypeoplecount,
      @NonNull ImageView ivModifyremark, @NonNull ImageView ivModifystaff,
      @NonNull ImageView ivMore, @NonNull NestedScrollView svOrderdetail,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberMore,
      @NonNull TextView tvMemberName, @NonNull TextView tvOrderamount,
      @NonNull TextView tvOrderamountTitle, @NonNull TextView tvOrderdiscountamount,
      @NonNull TextView tvOrdergoodscount, @NonNull TextView tvOrderinfoTitle,
      @NonNull TextView tvOrderremark, @NonNull TextView tvOrderremarkTitle,
      @NonNull TextView tvOrderstaff, @NonNull TextView tvOrderstaffTitle,
      @NonNull TextView tvOrdertime, @NonNull TextView tvOrdertimeTitle,
      @NonNull TextView tvTableName, @NonNull TextView tvTablePeoplecount,
      @NonNull TextView tvTablePrintticket, @NonNull View vBottom, @NonNull View vDeleteline,
      @NonNull View vOrderinfoline) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.activityInfo = activityInfo;
    this.btnAddgoods = btnAddgoods;
    this.btnDopay = btnDopay;
    this.changeActivity = changeActivity;
    this.clMemberinfo = clMemberinfo;
    this.clOrderamount = clOrderamount;
    this.clOrderinfo = clOrderinfo;
    this.clTitle = clTitle;
    this.commonRecyclerView = commonRecyclerView;
    this.errorView = errorView;
    this.ivModifypeoplecount = ivModifypeoplecount;
    this.ivModifyremark = ivModifyremark;
    this.ivModifystaff = ivModifystaff;
    this.ivMore = ivMore;
    this.svOrderdetail = svOrderdetail;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberMore = tvMemberMore;
    this.tvMemberName = tvMemberName;
    this.tvOrderamount = tvOrderamount;
    this.tvOrderamountTitle = tvOrderamountTitle;
    this.tvOrderdiscountamount = tvOrderdiscountamount;
    this.tvOrdergoodscount = tvOrdergoodscount;
    this.tvOrderinfoTitle = tvOrderinfoTitle;
    this.tvOrderremark = tvOrderremark;
    this.tvOrderremarkTitle = tvOrderremarkTitle;
    this.tvOrderstaff = tvOrderstaff;
    this.tvOrderstaffTitle = tvOrderstaffTitle;
    this.tvOrdertime = tvOrdertime;
    this.tvOrdertimeTitle = tvOrdertimeTitle;
    this.tvTableName = tvTableName;
    this.tvTablePeoplecount = tvTablePeoplecount;
    this.tvTablePrintticket = tvTablePrintticket;
    this.vBottom = vBottom;
    this.vDeleteline = vDeleteline;
    this.vOrderinfoline = vOrderinfoline;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so after either inflate overload it is
   * the freshly inflated top view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityTableorderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ActivityTableorderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; with true the inflater would return the parent instead, and bind and its
    // ConstraintLayout cast would then get the wrong view.
    View root = inflater.inflate(R.layout.activity_tableorderdetail, parent, false);
    // Attaching is done here as a separate step so the root is added as the parent's last child
    // while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is this layout's ConstraintLayout;
   * lookups run in field order and the first null result decides which id the error message names.
   */
  @NonNull
  public static ActivityTableorderdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A successful pass always leaves through the return at the end of this block; only a break
    // reaches the code after it, and then id still holds the id of the view that was not found.
    missingId: {
      // id is reassigned before every lookup so that at any break it names exactly the failed
      // view; for example if btn_addgoods and btn_dopay are both absent, the block stops at
      // btn_addgoods and btn_dopay is never looked up.
      id = R.id.activity_container;
      FrameLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.activity_info;
      TextView activityInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityInfo == null) {
        break missingId;
      }

      id = R.id.btn_addgoods;
      AppCompatButton btnAddgoods = ViewBindings.findChildViewById(rootView, id);
      if (btnAddgoods == null) {
        break missingId;
      }

      id = R.id.btn_dopay;
      AppCompatButton btnDopay = ViewBindings.findChildViewById(rootView, id);
      if (btnDopay == null) {
        break missingId;
      }

      id = R.id.change_activity;
      TextView changeActivity = ViewBindings.findChildViewById(rootView, id);
      if (changeActivity == null) {
        break missingId;
      }

      id = R.id.cl_memberinfo;
      ConstraintLayout clMemberinfo = ViewBindings.findChildViewById(rootView, id);
      if (clMemberinfo == null) {
        break missingId;
      }

      id = R.id.cl_orderamount;
      ConstraintLayout clOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (clOrderamount == null) {
        break missingId;
      }

      id = R.id.cl_orderinfo;
      ConstraintLayout clOrderinfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderinfo == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // Looked up as a plain View because this child is exposed through its own binding rather
      // than as a widget type.
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Built straight after its null check and before the remaining lookups, so whatever
      // LayoutActivityTitleBinding.bind does runs before any later view is checked.
      LayoutActivityTitleBinding binding_clTitle = LayoutActivityTitleBinding.bind(clTitle);

      id = R.id.common_recycler_view;
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_modifypeoplecount;
      ImageView ivModifypeoplecount = ViewBindings.findChildViewById(rootView, id);
      if (ivModifypeoplecount == null) {
        break missingId;
      }

      id = R.id.iv_modifyremark;
      ImageView ivModifyremark = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyremark == null) {
        break missingId;
      }

      id = R.id.iv_modifystaff;
      ImageView ivModifystaff = ViewBindings.findChildViewById(rootView, id);
      if (ivModifystaff == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.sv_orderdetail;
      NestedScrollView svOrderdetail = ViewBindings.findChildViewById(rootView, id);
      if (svOrderdetail == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_member_more;
      TextView tvMemberMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMore == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_orderamount;
      TextView tvOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderamount == null) {
        break missingId;
      }

      id = R.id.tv_orderamount_title;
      TextView tvOrderamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderdiscountamount;
      TextView tvOrderdiscountamount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdiscountamount == null) {
        break missingId;
      }

      id = R.id.tv_ordergoodscount;
      TextView tvOrdergoodscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdergoodscount == null) {
        break missingId;
      }

      id = R.id.tv_orderinfo_title;
      TextView tvOrderinfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderinfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderremark;
      TextView tvOrderremark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderremark == null) {
        break missingId;
      }

      id = R.id.tv_orderremark_title;
      TextView tvOrderremarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderremarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderstaff;
      TextView tvOrderstaff = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderstaff == null) {
        break missingId;
      }

      id = R.id.tv_orderstaff_title;
      TextView tvOrderstaffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderstaffTitle == null) {
        break missingId;
      }

      id = R.id.tv_ordertime;
      TextView tvOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertime == null) {
        break missingId;
      }

      id = R.id.tv_ordertime_title;
      TextView tvOrdertimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tv_table_peoplecount;
      TextView tvTablePeoplecount = ViewBindings.findChildViewById(rootView, id);
      if (tvTablePeoplecount == null) {
        break missingId;
      }

      id = R.id.tv_table_printticket;
      TextView tvTablePrintticket = ViewBindings.findChildViewById(rootView, id);
      if (tvTablePrintticket == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_deleteline;
      View vDeleteline = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteline == null) {
        break missingId;
      }

      // This is the last of the 36 lookups; reaching the return below means every required child
      // was found.
      id = R.id.v_orderinfoline;
      View vOrderinfoline = ViewBindings.findChildViewById(rootView, id);
      if (vOrderinfoline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Arguments must
      // stay in the constructor's parameter order, since many neighbours share a type (for example
      // the TextView runs) and a swap would still compile.
      return new ActivityTableorderdetailBinding((ConstraintLayout) rootView, activityContainer,
          activityInfo, btnAddgoods, btnDopay, changeActivity, clMemberinfo, clOrderamount,
          clOrderinfo, binding_clTitle, commonRecyclerView, errorView, ivModifypeoplecount,
          ivModifyremark, ivModifystaff, ivMore, svOrderdetail, tvMemberLevel, tvMemberMore,
          tvMemberName, tvOrderamount, tvOrderamountTitle, tvOrderdiscountamount, tvOrdergoodscount,
          tvOrderinfoTitle, tvOrderremark, tvOrderremarkTitle, tvOrderstaff, tvOrderstaffTitle,
          tvOrdertime, tvOrdertimeTitle, tvTableName, tvTablePeoplecount, tvTablePrintticket,
          vBottom, vDeleteline, vOrderinfoline);
    }
    // getResourceName turns the numeric id into the resource's full name, of the form
    // package:id/name, so the message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a mismatch between
    // this class and the layout fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
