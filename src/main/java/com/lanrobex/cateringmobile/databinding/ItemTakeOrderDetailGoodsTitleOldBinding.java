/*
 * Binds the item_take_order_detail_goods_title_old layout the same way as the non-old title
 * binding: no child views are looked up, so the binding carries only the ConstraintLayout root
 * returned by getRoot.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrobex.cateringmobile.R;

@SuppressWarnings("unchecked")
public final class ItemTakeOrderDetailGoodsTitleOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTakeOrderDetailGoodsTitleOldBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeOrderDetailGoodsTitleOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderDetailGoodsTitleOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_take_order_detail_goods_title_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderDetailGoodsTitleOldBinding bind(@NonNull View rootView) {
    // The explicit check holds the NonNull contract for callers that pass null anyway, failing
    // with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's root element to be a ConstraintLayout; any other root type fails
    // here with a ClassCastException rather than at first use.
    return new ItemTakeOrderDetailGoodsTitleOldBinding((ConstraintLayout) rootView);
  }
}
