/*
 * Inflates or wraps the activity_dishes_sort layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root. inflate creates the tree and passes it to bind, and bind
 * checks only that the root is non-null before wrapping it.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrobex.cateringmobile.R;

/**
 * A view binding class for the layout file 'activity_dishes_sort.xml'
 */
public final class ActivityDishesSortBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityDishesSortBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDishesSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDishesSortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dishes_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no required children there are no id lookups; a null root fails with its own message
   * instead of a missing-view error.
   */
  public static ActivityDishesSortBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root of activity_dishes_sort to be a ConstraintLayout; any other view
    // type throws ClassCastException.
    return new ActivityDishesSortBinding((ConstraintLayout) rootView);
  }
}
