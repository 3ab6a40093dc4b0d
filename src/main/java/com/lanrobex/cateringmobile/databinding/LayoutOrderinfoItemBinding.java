/*
 * Gives typed access to the seven child views of layout_orderinfo_item and to its ConstraintLayout
 * root. Both inflate methods end in bind, which looks each child up by id and then either builds
 * the binding through the private constructor or throws. Callers reach the row's container, three
 * images and three texts through the public final fields, which never change after construction.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Holds the views of layout_orderinfo_item, one discount row of the pay screen.
 */
public final class LayoutOrderinfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final ImageView expandActivity;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvItemAmount;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemTitle;

  private LayoutOrderinfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityContainer, @NonNull ImageView expandActivity,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMore, @NonNull TextView tvItemAmount,
      @NonNull TextView tvItemInfo, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.expandActivity = expandActivity;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.tvItemAmount = tvItemAmount;
    this.tvItemInfo = tvItemInfo;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout_ attributes have no parent to be resolved
    // against, and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent then only supplies layout
    // params, and the binding's root is the inflated row itself, not the parent.
    View root = inflater.inflate(R.layout.layout_orderinfo_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderinfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found. When several views are missing, the first one in this order is reported.
      id = R.id.activity_container;
      LinearLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.expand_activity;
      ImageView expandActivity = ViewBindings.findChildViewById(rootView, id);
      if (expandActivity == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutOrderinfoItemBinding((ConstraintLayout) rootView, activityContainer,
          expandActivity, ivDelete, ivMore, tvItemAmount, tvItemInfo, tvItemTitle);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
