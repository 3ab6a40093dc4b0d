/*
 * Binds the activity_manage_purchase layout, whose only required child is the incHeader view, held
 * as a LayoutActivityTitleBinding. inflate produces the tree and hands its root to bind, which
 * returns a complete binding or throws.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityManagePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  private ActivityManagePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActivityTitleBinding incHeader) {
    this.rootView = rootView;
    this.incHeader = incHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens by hand after inflation, and only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityManagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagePurchaseBinding bind(@NonNull View rootView) {
    // With one lookup the throw comes straight from this check; the message names incHeader by its
    // full resource name.
    int id = R.id.incHeader;
    View incHeader = ViewBindings.findChildViewById(rootView, id);
    if (incHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

    // The root must be a ConstraintLayout; any other type fails at this cast with
    // ClassCastException.
    return new ActivityManagePurchaseBinding((ConstraintLayout) rootView, binding_incHeader);
  }
}
