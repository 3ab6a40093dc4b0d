/*
 * Binds the activity_manage_inventory layout, whose only required child is the incHeader view,
 * exposed as a LayoutActivityTitleBinding. inflate builds the tree and hands its root to bind,
 * which either returns a complete binding or throws.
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

public final class ActivityManageInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  private ActivityManageInventoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityManageInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly
   * after inflating.
   */
  @NonNull
  public static ActivityManageInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageInventoryBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a null result throws at once, and the
    // message names incHeader's full resource name.
    int id = R.id.incHeader;
    View incHeader = ViewBindings.findChildViewById(rootView, id);
    if (incHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

    // The layout's root must be a ConstraintLayout; any other root type fails at this cast with
    // ClassCastException.
    return new ActivityManageInventoryBinding((ConstraintLayout) rootView, binding_incHeader);
  }
}
