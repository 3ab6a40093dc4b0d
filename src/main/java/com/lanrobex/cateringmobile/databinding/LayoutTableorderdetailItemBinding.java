/*
 * Binds a ConstraintLayout root and exposes twenty-six non-null fields: eight ConstraintLayouts,
 * fourteen text views, one image view and three plain views. One of the ConstraintLayouts, clItem,
 * is the root itself. bind looks up the other twenty-five in a fixed order and stops at the first
 * missing id, throwing with its resource name. A binding exists only once every lookup has
 * succeeded. Both inflate overloads end in bind, so a layout that drops or retypes any of these
 * views fails at inflation rather than at the first use of a field.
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

/**
 * Every field is final and set once in the constructor, so a binding keeps the same view
 * references for its whole life.
 */
public final class LayoutTableorderdetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCombo;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clGoodsinfo;

  /**
   * Refers to the same object as the root returned by getRoot, not to a descendant.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clOrderinfo;

  @NonNull
  public final ConstraintLayout clPack;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView discountTag;

  @NonNull
  public final ImageView groupPurchaseFlag;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoodsamount;

  @NonNull
  public final TextView tvGoodscount;

  @NonNull
  public final TextView tvGoodsinfo;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodspackinfo;

  @NonNull
  public final TextView tvGoodsremark;

  @NonNull
  public final TextView tvGoodstotalamount;

  @NonNull
  public final TextView tvOrderoperator;

  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPrevbottom;

  /**
   * Private, so bind is the only source of instances. Most parameters share a type, so an argument
   * swapped at the call site still compiles and binds the wrong view.
   */
  private LayoutTableorderdetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCombo, @NonNull ConstraintLayout clDiscount,
      @NonNull ConstraintLayout clGoodsinfo, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clOrderinfo, @NonNull ConstraintLayout clPack,
      @NonNull ConstraintLayout clState, @NonNull ConstraintLayout clTitle,
      @NonNull TextView discountTag, @NonNull ImageView groupPurchaseFlag,
      @NonNull TextView tvCombo, @NonNull TextView tvDiscount, @NonNull TextView tvGoodsamount,
      @NonNull TextView tvGoodscount, @NonNull TextView tvGoodsinfo, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodspackinfo, @NonNull TextView tvGoodsremark,
      @NonNull TextView tvGoodstotalamount, @NonNull TextView tvOrderoperator,
      @NonNull TextView tvOrdertime, @NonNull TextView tvPack, @NonNull TextView tvState,
      @NonNull View vBottom, @NonNull View vLine, @NonNull View vPrevbottom) {
    this.rootView = rootView;
    this.clCombo = clCombo;
    this.clDiscount = clDiscount;
    this.clGoodsinfo = clGoodsinfo;
    this.clItem = clItem;
    this.clOrderinfo = clOrderinfo;
    this.clPack = clPack;
    this.clState = clState;
    this.clTitle = clTitle;
    this.discountTag = discountTag;
    this.groupPurchaseFlag = groupPurchaseFlag;
    this.tvCombo = tvCombo;
    this.tvDiscount = tvDiscount;
    this.tvGoodsamount = tvGoodsamount;
    this.tvGoodscount = tvGoodscount;
    this.tvGoodsinfo = tvGoodsinfo;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodspackinfo = tvGoodspackinfo;
    this.tvGoodsremark = tvGoodsremark;
    this.tvGoodstotalamount = tvGoodstotalamount;
    this.tvOrderoperator = tvOrderoperator;
    this.tvOrdertime = tvOrdertime;
    this.tvPack = tvPack;
    this.tvState = tvState;
    this.vBottom = vBottom;
    this.vLine = vLine;
    this.vPrevbottom = vPrevbottom;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same object held in clItem.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static LayoutTableorderdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableorderdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.layout_tableorderdetail_item, parent, false);
    // attachToParent true with a null parent would fail at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is resolved inside bind before the caller receives the binding.
    return bind(root);
  }

  @NonNull
  public static LayoutTableorderdetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order sets which id is reported: with cl_pack and tv_state both absent, the
    // message names cl_pack, because it is checked first.
    missingId: {
      id = R.id.cl_combo;
      // findChildViewById is generic, so a view of the wrong type under this id fails with
      // ClassCastException at this assignment rather than taking the null branch.
      ConstraintLayout clCombo = ViewBindings.findChildViewById(rootView, id);
      if (clCombo == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.cl_goodsinfo;
      ConstraintLayout clGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsinfo == null) {
        break missingId;
      }

      // The root is taken as clItem with a cast, not a lookup, because findChildViewById searches
      // only below the root. The cast throws ClassCastException before the remaining lookups if
      // the root is not a ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.cl_orderinfo;
      ConstraintLayout clOrderinfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderinfo == null) {
        break missingId;
      }

      id = R.id.cl_pack;
      ConstraintLayout clPack = ViewBindings.findChildViewById(rootView, id);
      if (clPack == null) {
        break missingId;
      }

      id = R.id.cl_state;
      ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
      if (clState == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // discount_tag and group_purchase_flag are checked between the ConstraintLayouts and the tv_
      // ids, so their absence is reported ahead of any missing text view.
      id = R.id.discount_tag;
      TextView discountTag = ViewBindings.findChildViewById(rootView, id);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.group_purchase_flag;
      // The only ImageView lookup; giving this id a text view in the layout would fail at the
      // assignment, not at the null check.
      ImageView groupPurchaseFlag = ViewBindings.findChildViewById(rootView, id);
      if (groupPurchaseFlag == null) {
        break missingId;
      }

      id = R.id.tv_combo;
      TextView tvCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goodsamount;
      TextView tvGoodsamount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsamount == null) {
        break missingId;
      }

      id = R.id.tv_goodscount;
      TextView tvGoodscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodscount == null) {
        break missingId;
      }

      id = R.id.tv_goodsinfo;
      TextView tvGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsinfo == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodspackinfo;
      TextView tvGoodspackinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodspackinfo == null) {
        break missingId;
      }

      id = R.id.tv_goodsremark;
      TextView tvGoodsremark = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsremark == null) {
        break missingId;
      }

      id = R.id.tv_goodstotalamount;
      TextView tvGoodstotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodstotalamount == null) {
        break missingId;
      }

      id = R.id.tv_orderoperator;
      TextView tvOrderoperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderoperator == null) {
        break missingId;
      }

      id = R.id.tv_ordertime;
      TextView tvOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertime == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The last three lookups are typed as plain View, so any view type satisfies them and only
      // an absent id fails.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_prevbottom;
      View vPrevbottom = ViewBindings.findChildViewById(rootView, id);
      if (vPrevbottom == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clItem, so both fields hold one view. The
      // argument order must match the constructor exactly.
      return new LayoutTableorderdetailItemBinding((ConstraintLayout) rootView, clCombo, clDiscount,
          clGoodsinfo, clItem, clOrderinfo, clPack, clState, clTitle, discountTag,
          groupPurchaseFlag, tvCombo, tvDiscount, tvGoodsamount, tvGoodscount, tvGoodsinfo,
          tvGoodsname, tvGoodspackinfo, tvGoodsremark, tvGoodstotalamount, tvOrderoperator,
          tvOrdertime, tvPack, tvState, vBottom, vLine, vPrevbottom);
    }
    // Resolves the last id tried into its package:id/entry name; for example, with every earlier
    // view present and v_prevbottom absent, the message ends in id/v_prevbottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
