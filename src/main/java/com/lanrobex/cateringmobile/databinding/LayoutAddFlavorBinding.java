/*
 * Binds a ConstraintLayout whose children are not exposed as fields, so the binding offers only
 * the root view through getRoot. inflate builds the tree and passes it to bind, which checks for
 * null and casts.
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

public final class LayoutAddFlavorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutAddFlavorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFlavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddFlavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is added to parent only by the explicit addView below,
    // and only when parent is non-null.
    View root = inflater.inflate(R.layout.layout_add_flavor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFlavorBinding bind(@NonNull View rootView) {
    // Without child lookups, this null check and the cast below are the only checks on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new LayoutAddFlavorBinding((ConstraintLayout) rootView);
  }
}
