/*
 * Holds direct references to the views of the activity_table_required layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up seventeen children by id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. The child
 * under R.id.vip_card is an included layout: it is handed to LayoutVipCardTopBinding.bind and
 * exposed as that binding object, while every other field holds the view itself. Several resource
 * ids use underscores, such as cart_info_total and go_cart, while their fields are camel case.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityTableRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root, separate from rootView; getRoot returns the outer
   * layout, never this one.
   */
  @NonNull
  public final ConstraintLayout cartInfoTotal;

  /**
   * Typed as FrameLayout, so the view under R.id.fragment_container must be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView goCart;

  @NonNull
  public final ImageView ivBarMenu;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout llBarMenu;

  @NonNull
  public final LinearLayout llBarSearch;

  @NonNull
  public final TextView noGoods;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvBarRight1;

  @NonNull
  public final TextView tvBarSearch;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final View vBar;

  /**
   * Wraps the included layout found under R.id.vip_card; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutVipCardTopBinding vipCard;

  /**
   * Parameters follow the lookup order in bind, with vipCard last; adding or removing a view means
   * changing the field, this list and the call in bind together.
   */
  private ActivityTableRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartInfoTotal, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView goCart, @NonNull ImageView ivBarMenu, @NonNull ImageView ivEdit,
      @NonNull RelativeLayout llBarMenu, @NonNull LinearLayout llBarSearch,
      @NonNull TextView noGoods, @NonNull TextView payPrice, @NonNull TextView totalCount,
      @NonNull TextView totalPrice, @NonNull TextView tvBarRight, @NonNull TextView tvBarRight1,
      @NonNull TextView tvBarSearch, @NonNull TextView tvTableName, @NonNull View vBar,
      @NonNull LayoutVipCardTopBinding vipCard) {
    this.rootView = rootView;
    this.cartInfoTotal = cartInfoTotal;
    this.fragmentContainer = fragmentContainer;
    this.goCart = goCart;
    this.ivBarMenu = ivBarMenu;
    this.ivEdit = ivEdit;
    this.llBarMenu = llBarMenu;
    this.llBarSearch = llBarSearch;
    this.noGoods = noGoods;
    this.payPrice = payPrice;
    this.totalCount = totalCount;
    this.totalPrice = totalPrice;
    this.tvBarRight = tvBarRight;
    this.tvBarRight1 = tvBarRight1;
    this.tvBarSearch = tvBarSearch;
    this.tvTableName = tvTableName;
    this.vBar = vBar;
    this.vipCard = vipCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater drops the layout parameters declared on the layout's
    // root, since there is no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; when
    // attachToParent is true the root is added by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_table_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableRequiredBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom, so with several views missing only the first is named, here
      // cart_info_total.
      id = R.id.cart_info_total;
      ConstraintLayout cartInfoTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartInfoTotal == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.go_cart;
      TextView goCart = ViewBindings.findChildViewById(rootView, id);
      if (goCart == null) {
        break missingId;
      }

      id = R.id.ivBarMenu;
      ImageView ivBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBarMenu == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llBarMenu;
      RelativeLayout llBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBarMenu == null) {
        break missingId;
      }

      id = R.id.llBarSearch;
      LinearLayout llBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBarSearch == null) {
        break missingId;
      }

      id = R.id.no_goods;
      TextView noGoods = ViewBindings.findChildViewById(rootView, id);
      if (noGoods == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tvBarRight;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      // tvBarRight and tvBarRight1 are separate ids and both are required; a layout with only one
      // of them fails here or at the check above.
      id = R.id.tvBarRight1;
      TextView tvBarRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight1 == null) {
        break missingId;
      }

      id = R.id.tvBarSearch;
      TextView tvBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBarSearch == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.vip_card;
      // The include is fetched as a plain View and checked first, so a missing vip_card is
      // reported with its id before LayoutVipCardTopBinding.bind is called; any exception from
      // that call leaves this method directly.
      View vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }
      LayoutVipCardTopBinding binding_vipCard = LayoutVipCardTopBinding.bind(vipCard);

      // The cast requires rootView to be a ConstraintLayout; a wrong root type throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityTableRequiredBinding((ConstraintLayout) rootView, cartInfoTotal,
          fragmentContainer, goCart, ivBarMenu, ivEdit, llBarMenu, llBarSearch, noGoods, payPrice,
          totalCount, totalPrice, tvBarRight, tvBarRight1, tvBarSearch, tvTableName, vBar,
          binding_vipCard);
    }
    // getResourceName maps the numeric id to a package-qualified name ending in id/<entry>, such
    // as id/vip_card when the include is absent, and that name is appended to the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
