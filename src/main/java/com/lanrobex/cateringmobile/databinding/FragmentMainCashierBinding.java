/*
 * Holds the views of the cashier layout, including two included layouts that come back as their
 * own binding objects rather than plain views. bind finds each id under the root in a fixed order.
 * For clBar and vip_card it finds the include's root view and passes it to that layout's bind
 * before moving on. Only when all eight lookups succeed is the private constructor called with the
 * two wrapped bindings and the six plain views, and inflate always ends in bind.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * A view binding class for the layout file 'fragment_main_cashier.xml': the counter-ordering
 * screen with its bar, member card, goods list container and totals bar. clBar and vipCard hold
 * bindings of included layouts.
 */
public final class FragmentMainCashierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included bar layout, whose own views are reached through this object; its
   * root is the view found under R.id.clBar.
   */
  @NonNull
  public final IncludeFragmentMainBarBinding clBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView goCart;

  @NonNull
  public final TextView noGoods;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final LayoutVipCardTopBinding vipCard;

  private FragmentMainCashierBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeFragmentMainBarBinding clBar, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView goCart, @NonNull TextView noGoods, @NonNull TextView payPrice,
      @NonNull TextView totalCount, @NonNull TextView totalPrice,
      @NonNull LayoutVipCardTopBinding vipCard) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.fragmentContainer = fragmentContainer;
    this.goCart = goCart;
    this.noGoods = noGoods;
    this.payPrice = payPrice;
    this.totalCount = totalCount;
    this.totalPrice = totalPrice;
    this.vipCard = vipCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it directly with
    // addView.
    View root = inflater.inflate(R.layout.fragment_main_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCashierBinding bind(@NonNull View rootView) {
    // id names the first view not found when the block is left early.
    int id;
    missingId: {
      id = R.id.clBar;
      View clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the included layout's bind runs before
      // fragment_container and the later ids are looked up.
      IncludeFragmentMainBarBinding binding_clBar = IncludeFragmentMainBarBinding.bind(clBar);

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

      // vip_card is the last id checked, so a layout missing only it still runs every earlier
      // lookup and the clBar wrap before failing.
      id = R.id.vip_card;
      View vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }
      LayoutVipCardTopBinding binding_vipCard = LayoutVipCardTopBinding.bind(vipCard);

      // The five TextViews share one type, so swapping two of them in this argument list would
      // compile but bind the wrong views to the fields.
      return new FragmentMainCashierBinding((ConstraintLayout) rootView, binding_clBar,
          fragmentContainer, goCart, noGoods, payPrice, totalCount, totalPrice, binding_vipCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
