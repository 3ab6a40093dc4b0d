package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrobex.cateringmobile.R;

/**
 * The type Item main footer binding.
 */
public final class ItemMainFooterBinding implements ViewBinding {
  /**
   * The footer has no child views with ids, so this binding only wraps the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMainFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item main footer binding.
   *
   * @param inflater the inflater
   * @return the item main footer binding
   */
  @NonNull
  public static ItemMainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item main footer binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attachToParent
   * @return the item main footer binding
   */
  @NonNull
  public static ItemMainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item main footer binding.
   *
   * @param rootView the root view
   * @return the item main footer binding
   */
  @NonNull
  public static ItemMainFooterBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check rejects null. The annotation alone
    // does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new ItemMainFooterBinding((ConstraintLayout) rootView);
  }
}
