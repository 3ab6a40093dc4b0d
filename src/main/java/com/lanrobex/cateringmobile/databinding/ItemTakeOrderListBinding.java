/*
 * Binds the item_take_order_list row layout and exposes nine required children: the desk number,
 * goods count, order state and wait time texts, the take and refuse buttons, a nested operate
 * area, a divider and an empty view. inflate creates the view tree and delegates to bind, which
 * resolves every child once. List code can then fill in and wire the row through these fields
 * without repeated lookups.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

@SuppressWarnings("unchecked")
public final class ItemTakeOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deskNumber;

  /**
   * divider and emptyView are typed as plain View, so only generic View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView goodsCount;

  /**
   * operateArea is itself a ConstraintLayout inside the root. It is found by searching below the
   * root, just like the leaf views.
   */
  @NonNull
  public final ConstraintLayout operateArea;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final AppCompatButton refuseOrder;

  @NonNull
  public final AppCompatButton takeOrder;

  @NonNull
  public final TextView waitTime;

  private ItemTakeOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deskNumber, @NonNull View divider, @NonNull View emptyView,
      @NonNull TextView goodsCount, @NonNull ConstraintLayout operateArea,
      @NonNull TextView orderState, @NonNull AppCompatButton refuseOrder,
      @NonNull AppCompatButton takeOrder, @NonNull TextView waitTime) {
    this.rootView = rootView;
    this.deskNumber = deskNumber;
    this.divider = divider;
    this.emptyView = emptyView;
    this.goodsCount = goodsCount;
    this.operateArea = operateArea;
    this.orderState = orderState;
    this.refuseOrder = refuseOrder;
    this.takeOrder = takeOrder;
    this.waitTime = waitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is left to the explicit addView,
    // so the same path serves both attach modes.
    View root = inflater.inflate(R.layout.item_take_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderListBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // The nine lookups run in alphabetical field order and stop at the first miss. If take_order
    // were absent, the first seven lookups succeed, id is set to R.id.take_order, and that lookup
    // returns null. wait_time is then never searched, so the report names take_order even when
    // later views are missing too.
    missingId: {
      id = R.id.desk_number;
      TextView deskNumber = ViewBindings.findChildViewById(rootView, id);
      if (deskNumber == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.operate_area;
      ConstraintLayout operateArea = ViewBindings.findChildViewById(rootView, id);
      if (operateArea == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.refuse_order;
      AppCompatButton refuseOrder = ViewBindings.findChildViewById(rootView, id);
      if (refuseOrder == null) {
        break missingId;
      }

      id = R.id.take_order;
      AppCompatButton takeOrder = ViewBindings.findChildViewById(rootView, id);
      if (takeOrder == null) {
        break missingId;
      }

      id = R.id.wait_time;
      TextView waitTime = ViewBindings.findChildViewById(rootView, id);
      if (waitTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast requires a
      // ConstraintLayout root element.
      return new ItemTakeOrderListBinding((ConstraintLayout) rootView, deskNumber, divider,
          emptyView, goodsCount, operateArea, orderState, refuseOrder, takeOrder, waitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
