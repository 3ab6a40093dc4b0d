/*
 * Binds layout_orderpayment_item. Either inflate overload produces the view tree, and bind looks
 * up iv_delete, tv_item_amount, tv_item_info, tv_item_title and v_itemline under the root. bind
 * stops at the first one that is absent. The binding keeps final references, so views are looked
 * up once for each inflated tree.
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

public final class LayoutOrderpaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvItemAmount;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as View and not a subclass, so only View methods apply to it.
   */
  @NonNull
  public final View vItemline;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private LayoutOrderpaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvItemAmount, @NonNull TextView tvItemInfo,
      @NonNull TextView tvItemTitle, @NonNull View vItemline) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvItemAmount = tvItemAmount;
    this.tvItemInfo = tvItemInfo;
    this.tvItemTitle = tvItemTitle;
    this.vItemline = vItemline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderpaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no LayoutParams are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderpaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so inflate returns this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.layout_orderpayment_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderpaymentItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If both tv_item_amount and v_itemline are absent, id stops at tv_item_amount and that name
    // is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_amount;
      TextView tvItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_itemline;
      View vItemline = ViewBindings.findChildViewById(rootView, id);
      if (vItemline == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout.
      return new LayoutOrderpaymentItemBinding((ConstraintLayout) rootView, ivDelete, tvItemAmount,
          tvItemInfo, tvItemTitle, vItemline);
    }
    // Reports the resource name, not the int, so the message shows which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
