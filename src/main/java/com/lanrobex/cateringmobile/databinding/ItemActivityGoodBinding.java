/*
 * Holds the views of one goods row: a name, discounted and original price texts, a divider, and
 * minus, count and plus texts. inflate creates one row and bind maps its children to fields. bind
 * checks seven ids in a fixed order and throws on the first absent one, so a row binding is either
 * complete or not created.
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

public final class ItemActivityGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountPrice;

  /**
   * The row's root layout itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout goodContainer;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final View horizontalLine;

  /**
   * minusCount, selectCount and plusCount are plain TextViews; this class holds them but attaches
   * no click handling or count logic.
   */
  @NonNull
  public final TextView minusCount;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView plusCount;

  @NonNull
  public final TextView selectCount;

  private ItemActivityGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountPrice, @NonNull ConstraintLayout goodContainer,
      @NonNull TextView goodName, @NonNull View horizontalLine, @NonNull TextView minusCount,
      @NonNull TextView originalPrice, @NonNull TextView plusCount, @NonNull TextView selectCount) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.goodContainer = goodContainer;
    this.goodName = goodName;
    this.horizontalLine = horizontalLine;
    this.minusCount = minusCount;
    this.originalPrice = originalPrice;
    this.plusCount = plusCount;
    this.selectCount = selectCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root, which bind needs; when
    // attachToParent is true it is then added to parent.
    View root = inflater.inflate(R.layout.item_activity_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup leaves id set to the current view so the failure path below can name it.
      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      // This cast comes after the discount_price lookup, so a ViewGroup root of another class is
      // detected only after that lookup succeeds.
      ConstraintLayout goodContainer = (ConstraintLayout) rootView;

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.minus_count;
      TextView minusCount = ViewBindings.findChildViewById(rootView, id);
      if (minusCount == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.plus_count;
      TextView plusCount = ViewBindings.findChildViewById(rootView, id);
      if (plusCount == null) {
        break missingId;
      }

      id = R.id.select_count;
      TextView selectCount = ViewBindings.findChildViewById(rootView, id);
      if (selectCount == null) {
        break missingId;
      }

      return new ItemActivityGoodBinding((ConstraintLayout) rootView, discountPrice, goodContainer,
          goodName, horizontalLine, minusCount, originalPrice, plusCount, selectCount);
    }
    // For example, a row layout without plus_count fails with a message ending in id/plus_count,
    // even if select_count is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
