/*
 * Binds the activity_manage_time_dishes layout, whose only required child is the incHeader view,
 * held as a LayoutActivityTitleBinding. Both inflate overloads end in bind, which returns a
 * complete binding or throws.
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

public final class ActivityManageTimeDishesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  private ActivityManageTimeDishesBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityManageTimeDishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; attachToParent true then adds the root by hand and needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityManageTimeDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_time_dishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageTimeDishesBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; a missing header throws here at once, with the id's
    // full resource name in the message.
    int id = R.id.incHeader;
    View incHeader = ViewBindings.findChildViewById(rootView, id);
    if (incHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

    // A root of any type other than ConstraintLayout fails at this cast with ClassCastException.
    return new ActivityManageTimeDishesBinding((ConstraintLayout) rootView, binding_incHeader);
  }
}
