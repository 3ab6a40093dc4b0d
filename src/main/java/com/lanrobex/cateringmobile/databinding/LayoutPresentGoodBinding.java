/*
 * Binds layout_present_good to its ConstraintLayout root and two TextViews, good_name and
 * good_name_title. inflate builds the tree and hands it to bind, which finds both views and
 * constructs the binding, or throws naming the first one that is absent.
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

public final class LayoutPresentGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodNameTitle;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private LayoutPresentGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodName, @NonNull TextView goodNameTitle) {
    this.rootView = rootView;
    this.goodName = goodName;
    this.goodNameTitle = goodNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresentGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresentGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflated root is returned; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_present_good, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresentGoodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If good_name is absent, good_name_title is never looked up and good_name is reported.
    missingId: {
      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_name_title;
      TextView goodNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPresentGoodBinding((ConstraintLayout) rootView, goodName, goodNameTitle);
    }
    // Reports the resource name of the failing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
