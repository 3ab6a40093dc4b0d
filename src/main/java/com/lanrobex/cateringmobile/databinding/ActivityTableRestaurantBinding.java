/*
 * Binds the activity_table_restaurant layout, a LinearLayout root, to an AppCompatButton, a
 * RecyclerView, an ImageView and a TextView. Both inflate methods end in bind. bind finds each
 * required child by id and passes them to the private constructor, so a returned binding always
 * holds all four children. A missing child makes bind throw rather than return a partial binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityTableRestaurantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton conformUpdate;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private ActivityTableRestaurantBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton conformUpdate, @NonNull RecyclerView goodsRecyclerView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conformUpdate = conformUpdate;
    this.goodsRecyclerView = goodsRecyclerView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself for bind.
    // A non-null parent still supplies layout params, and attaching is done by hand below. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_table_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableRestaurantBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is set before its lookup, so at a break id names the missing view. If conform_update
    // is found but goods_recycler_view is not, the message names goods_recycler_view and the later
    // views are not checked.
    missingId: {
      id = R.id.conform_update;
      AppCompatButton conformUpdate = ViewBindings.findChildViewById(rootView, id);
      if (conformUpdate == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here.
      return new ActivityTableRestaurantBinding((LinearLayout) rootView, conformUpdate,
          goodsRecyclerView, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
