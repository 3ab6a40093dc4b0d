/*
 * Binds the fragment_take_order_handled layout, which exposes no child views: inflate produces the
 * root, and bind only checks it and casts it.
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

public final class FragmentTakeOrderHandledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTakeOrderHandledBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeOrderHandledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeOrderHandledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_take_order_handled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeOrderHandledBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this explicit check is what rejects a
    // null root, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup can fail here; the only failure left is ClassCastException when the root is
    // not a ConstraintLayout.
    return new FragmentTakeOrderHandledBinding((ConstraintLayout) rootView);
  }
}
