/*
 * Wraps the common item layout, whose root is a FrameLayout with no bound children; inflate loads
 * R.layout.item_common_layout, optionally attaches it and passes it to bind.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrobex.cateringmobile.R;

public final class ItemCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCommonLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLayoutBinding bind(@NonNull View rootView) {
    // The FrameLayout cast lets null through, so this check keeps getRoot non-null; a root of
    // another class throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommonLayoutBinding((FrameLayout) rootView);
  }
}
