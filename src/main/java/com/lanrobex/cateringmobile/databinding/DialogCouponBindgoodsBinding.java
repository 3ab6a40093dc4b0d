/*
 * Wraps the dialog_coupon_bindgoods layout in a typed holder. inflate loads the layout and hands
 * its root to bind, which looks up twelve child views by id and stores them, with the
 * NestedScrollView root, in final fields. Callers then reach the views through these fields
 * instead of doing their own lookups. Both entry paths end in bind, and it throws when a required
 * view is absent, so an instance exists only when every field holds a view.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.common.widget.WrapGridView;

/**
 * Instances never change: each field is assigned once by the private constructor, and the only way
 * to get one is bind, called directly or through inflate.
 */
public final class DialogCouponBindgoodsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; the cast in bind requires it to be a NestedScrollView, and
   * getRoot hands it out.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Twelve public view fields, one per id looked up in bind, declared in the same order as the
   * constructor parameters and the lookups.
   */
  @NonNull
  public final ConstraintLayout clCouponinfo;

  @NonNull
  public final ImageView commonClose;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Held as the app's own WrapGridView type, so the layout must place that class or a subclass
   * under gv_goods_list, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WrapGridView gvGoodsList;

  @NonNull
  public final ImageView ivCoupontype;

  @NonNull
  public final TextView tvCouponcode;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsempty;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final View vLine;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance; it only
   * stores its arguments.
   */
  private DialogCouponBindgoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCouponinfo, @NonNull ImageView commonClose,
      @NonNull Button confirm, @NonNull TextView dialogTip, @NonNull TextView dialogTitle,
      @NonNull WrapGridView gvGoodsList, @NonNull ImageView ivCoupontype,
      @NonNull TextView tvCouponcode, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsempty, @NonNull TextView tvGoodsname, @NonNull View vLine) {
    this.rootView = rootView;
    this.clCouponinfo = clCouponinfo;
    this.commonClose = commonClose;
    this.confirm = confirm;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
    this.gvGoodsList = gvGoodsList;
    this.ivCoupontype = ivCoupontype;
    this.tvCouponcode = tvCouponcode;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsempty = tvGoodsempty;
    this.tvGoodsname = tvGoodsname;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent and is not attached anywhere.
   */
  @NonNull
  public static DialogCouponBindgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static DialogCouponBindgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout parameters and returns the
    // layout's own top view, which bind casts; with true it would return parent instead.
    View root = inflater.inflate(R.layout.dialog_coupon_bindgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogCouponBindgoodsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    missingId: {
      // The generic lookup casts at this assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out to the missing-view message.
      id = R.id.cl_couponinfo;
      ConstraintLayout clCouponinfo = ViewBindings.findChildViewById(rootView, id);
      if (clCouponinfo == null) {
        break missingId;
      }

      id = R.id.common_close;
      ImageView commonClose = ViewBindings.findChildViewById(rootView, id);
      if (commonClose == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialog_tip;
      TextView dialogTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.gv_goods_list;
      WrapGridView gvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (gvGoodsList == null) {
        break missingId;
      }

      id = R.id.iv_coupontype;
      ImageView ivCoupontype = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupontype == null) {
        break missingId;
      }

      id = R.id.tv_couponcode;
      TextView tvCouponcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponcode == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goodsempty;
      TextView tvGoodsempty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsempty == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast is unchecked: a root that is not a NestedScrollView throws
      // ClassCastException even when all twelve views were found.
      return new DialogCouponBindgoodsBinding((NestedScrollView) rootView, clCouponinfo,
          commonClose, confirm, dialogTip, dialogTitle, gvGoodsList, ivCoupontype, tvCouponcode,
          tvGoodsPrice, tvGoodsempty, tvGoodsname, vLine);
    }
    // id still holds the lookup that failed, so the message names the first missing view, e.g.
    // "Missing required view with ID: com.lanrobex.cateringmobile:id/confirm". Views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
