/*
 * Binds a row of two TextViews, payInfoName and payInfoValue, inside a ConstraintLayout root. Both
 * inflate overloads end in bind, which finds the children by id in that order and throws
 * NullPointerException naming the first one absent.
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

public final class LayoutKvPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payInfoName;

  @NonNull
  public final TextView payInfoValue;

  private LayoutKvPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView payInfoName,
      @NonNull TextView payInfoValue) {
    this.rootView = rootView;
    this.payInfoName = payInfoName;
    this.payInfoValue = payInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKvPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKvPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added to parent at most once, by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.layout_kv_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKvPairBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups search only beneath rootView. A view with the right id but a different type fails
      // the assignment with ClassCastException before it reaches the null check.
      id = R.id.pay_info_name;
      TextView payInfoName = ViewBindings.findChildViewById(rootView, id);
      if (payInfoName == null) {
        break missingId;
      }

      id = R.id.pay_info_value;
      TextView payInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (payInfoValue == null) {
        break missingId;
      }

      // The root cast runs only after both children are found. A root that is not a
      // ConstraintLayout therefore passes the lookups and then throws ClassCastException.
      return new LayoutKvPairBinding((ConstraintLayout) rootView, payInfoName, payInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
