/*
 * Binds the activity_take_order_detail layout in the same way as the table order detail binding.
 * inflate inflates the root without attaching it through the inflater, then bind looks up the
 * eight required children by id in field order. bind wraps title_container in a
 * LayoutActivityTitleBinding and builds the instance only when every lookup succeeded. A missing
 * child ends in a NullPointerException naming the first id that was not found.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

public final class ActivityTakeOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EmptyView, ErrorView and LoadingView are all required here, so the layout must contain all
   * three or bind throws.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout operateArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton refuseOrder;

  @NonNull
  public final AppCompatButton takeOrder;

  /**
   * Exposes the title layout under title_container through its own binding rather than as a View.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityTakeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
      @NonNull LinearLayout operateArea, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatButton refuseOrder, @NonNull AppCompatButton takeOrder,
      @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.operateArea = operateArea;
    this.recyclerView = recyclerView;
    this.refuseOrder = refuseOrder;
    this.takeOrder = takeOrder;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching waits for the check below so root remains
    // the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_take_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // As each lookup runs, id holds that view's id, so a break names the first absent view; for
    // example if loading_view is missing, the message names loading_view even if later views are
    // missing too.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.operate_area;
      LinearLayout operateArea = ViewBindings.findChildViewById(rootView, id);
      if (operateArea == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Reached only after the plain View lookup returned non-null, so
      // LayoutActivityTitleBinding.bind never receives null from here.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTakeOrderDetailBinding((ConstraintLayout) rootView, emptyView, errorView,
          loadingView, operateArea, recyclerView, refuseOrder, takeOrder, binding_titleContainer);
    }
    // Reached only through a break; the stored id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
