/*
 * Binds the item_vip_consume_footer layout, holding a divider and two texts for the total amount
 * and total count. Callers either inflate a new footer through inflate, which forwards to bind, or
 * bind an existing view. bind requires all three children and otherwise throws with the first
 * missing resource name.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

@SuppressWarnings("unchecked")
public final class ItemVipConsumeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCount;

  private ItemVipConsumeFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView totalAmount, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.totalAmount = totalAmount;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipConsumeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipConsumeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView call below. A true value with a null parent ends in
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vip_consume_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipConsumeFooterBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // The lookup order is divider, total_amount, total_count. With total_count absent, the first
    // two lookups succeed and id is left as R.id.total_count for the message built after the
    // block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so every public field of the result is
      // non-null.
      return new ItemVipConsumeFooterBinding((ConstraintLayout) rootView, divider, totalAmount,
          totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
