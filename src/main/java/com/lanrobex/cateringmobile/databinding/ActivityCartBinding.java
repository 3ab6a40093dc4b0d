/*
 * Wraps the activity_cart layout in typed references. The layout holds two FrameLayout containers,
 * several TextViews, two CheckBoxes, a Barrier, two nested ConstraintLayouts and two included
 * layouts: the title bar and the member-card header. inflate builds the tree and passes it to
 * bind. bind finds all fifteen ids under the root in a fixed order, wraps the two included views
 * in their own bindings and calls the private constructor. Any absent id makes bind throw a
 * NullPointerException that names the first one missing.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityContainer;

  @NonNull
  public final TextView activityInfo;

  /**
   * ConstraintLayout Barrier helper; it is still a required id, so removing it from the layout
   * breaks bind even though nothing reads it here.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView changeActivity;

  @NonNull
  public final TextView dishNumber;

  @NonNull
  public final TextView doPay;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView generateOrder;

  /**
   * A ConstraintLayout inside the root; it is found by id like any leaf view, and its own children
   * are not bound separately here.
   */
  @NonNull
  public final ConstraintLayout operationContainer;

  @NonNull
  public final TextView orderAndPay;

  /**
   * CheckBox whose checked state callers read directly; this class neither sets nor watches it.
   */
  @NonNull
  public final CheckBox packageAll;

  @NonNull
  public final CheckBox printBill;

  @NonNull
  public final ConstraintLayout tableOperationContainer;

  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  /**
   * Nested binding for the included member-card header, built from the view found under vip_card.
   */
  @NonNull
  public final LayoutVipCardTopBinding vipCard;

  /**
   * Sixteen parameters passed by position; many share a type, so an order mismatch with the call
   * in bind would compile but wire the wrong views.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityContainer, @NonNull TextView activityInfo,
      @NonNull Barrier barrier, @NonNull TextView changeActivity, @NonNull TextView dishNumber,
      @NonNull TextView doPay, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView generateOrder, @NonNull ConstraintLayout operationContainer,
      @NonNull TextView orderAndPay, @NonNull CheckBox packageAll, @NonNull CheckBox printBill,
      @NonNull ConstraintLayout tableOperationContainer,
      @NonNull LayoutActivityTitleBinding titleContainer,
      @NonNull LayoutVipCardTopBinding vipCard) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.activityInfo = activityInfo;
    this.barrier = barrier;
    this.changeActivity = changeActivity;
    this.dishNumber = dishNumber;
    this.doPay = doPay;
    this.fragmentContainer = fragmentContainer;
    this.generateOrder = generateOrder;
    this.operationContainer = operationContainer;
    this.orderAndPay = orderAndPay;
    this.packageAll = packageAll;
    this.printBill = printBill;
    this.tableOperationContainer = tableOperationContainer;
    this.titleContainer = titleContainer;
    this.vipCard = vipCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach is always false here, and the flag is
    // handled by addView below.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order; for example, if both print_bill and vip_card are absent, the
    // exception names print_bill because its check runs first.
    missingId: {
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

      id = R.id.barrier;
      // Resolved with the Barrier type, so a view of another type under this id fails with
      // ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.change_activity;
      TextView changeActivity = ViewBindings.findChildViewById(rootView, id);
      if (changeActivity == null) {
        break missingId;
      }

      id = R.id.dish_number;
      TextView dishNumber = ViewBindings.findChildViewById(rootView, id);
      if (dishNumber == null) {
        break missingId;
      }

      id = R.id.do_pay;
      TextView doPay = ViewBindings.findChildViewById(rootView, id);
      if (doPay == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.generate_order;
      TextView generateOrder = ViewBindings.findChildViewById(rootView, id);
      if (generateOrder == null) {
        break missingId;
      }

      id = R.id.operation_container;
      ConstraintLayout operationContainer = ViewBindings.findChildViewById(rootView, id);
      if (operationContainer == null) {
        break missingId;
      }

      id = R.id.order_and_pay;
      TextView orderAndPay = ViewBindings.findChildViewById(rootView, id);
      if (orderAndPay == null) {
        break missingId;
      }

      id = R.id.package_all;
      CheckBox packageAll = ViewBindings.findChildViewById(rootView, id);
      if (packageAll == null) {
        break missingId;
      }

      id = R.id.print_bill;
      CheckBox printBill = ViewBindings.findChildViewById(rootView, id);
      if (printBill == null) {
        break missingId;
      }

      id = R.id.table_operation_container;
      // A second ConstraintLayout under the root, resolved the same way as operation_container.
      ConstraintLayout tableOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableOperationContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Wrapped right after its null check, before the next lookup begins.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      id = R.id.vip_card;
      View vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }
      // Each included view is wrapped only after its own null check, so the nested bind calls
      // never receive null.
      LayoutVipCardTopBinding binding_vipCard = LayoutVipCardTopBinding.bind(vipCard);

      // The root is cast to ConstraintLayout; a different top-level type fails here with
      // ClassCastException.
      return new ActivityCartBinding((ConstraintLayout) rootView, activityContainer, activityInfo,
          barrier, changeActivity, dishNumber, doPay, fragmentContainer, generateOrder,
          operationContainer, orderAndPay, packageAll, printBill, tableOperationContainer,
          binding_titleContainer, binding_vipCard);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
