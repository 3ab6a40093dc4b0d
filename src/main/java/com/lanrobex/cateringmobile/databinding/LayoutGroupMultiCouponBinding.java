/*
 * Binds the group multi-coupon layout: a ConstraintLayout root holding an EditText for a count and
 * a TextView tip, so callers reach both without their own lookups. inflate builds the view and
 * passes it to bind. bind finds the two children in order and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutGroupMultiCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText countInput;

  @NonNull
  public final TextView inputTip;

  private LayoutGroupMultiCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText countInput, @NonNull TextView inputTip) {
    this.rootView = rootView;
    this.countInput = countInput;
    this.inputTip = inputTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupMultiCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupMultiCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attachToRoot is false, and attaching is done
    // separately below. Passing attachToParent true therefore needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_group_multi_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupMultiCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id that was
      // not found.
      id = R.id.count_input;
      EditText countInput = ViewBindings.findChildViewById(rootView, id);
      if (countInput == null) {
        break missingId;
      }

      id = R.id.input_tip;
      TextView inputTip = ViewBindings.findChildViewById(rootView, id);
      if (inputTip == null) {
        break missingId;
      }

      return new LayoutGroupMultiCouponBinding((ConstraintLayout) rootView, countInput, inputTip);
    }
    // Example: if count_input is found but input_tip is not, id is R.id.input_tip. getResourceName
    // then gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
