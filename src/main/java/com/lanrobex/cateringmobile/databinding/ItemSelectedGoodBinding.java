/*
 * Binds the item_selected_good layout, a ConstraintLayout root with an ImageView, a view of
 * unspecified type and a TextView. The inflate methods hand the inflated root to bind, which
 * checks delete_good, divider and good_name in that order and builds the binding only when all
 * three exist. The first missing one is named in the thrown exception.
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

public final class ItemSelectedGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteGood;

  /**
   * Typed as plain View, so bind accepts any view class with the divider ID and callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView goodName;

  private ItemSelectedGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteGood, @NonNull View divider, @NonNull TextView goodName) {
    this.rootView = rootView;
    this.deleteGood = deleteGood;
    this.divider = divider;
    this.goodName = goodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens in the next step, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_selected_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedGoodBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, leaving id set to the failed ID; for example, if
    // only good_name is missing, two lookups succeed before the break.
    missingId: {
      id = R.id.delete_good;
      ImageView deleteGood = ViewBindings.findChildViewById(rootView, id);
      if (deleteGood == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new ItemSelectedGoodBinding((ConstraintLayout) rootView, deleteGood, divider, goodName);
    }
    // Converts the leftover id into a full resource name such as
    // com.lanrobex.cateringmobile:id/good_name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
