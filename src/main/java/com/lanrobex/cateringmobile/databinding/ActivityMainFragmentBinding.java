/*
 * Gives typed access to the two children of the activity_main_fragment layout: a status-bar
 * ConstraintLayout and a FrameLayout container. Instances come only from bind, reached directly or
 * through inflate. Either every field is set, or bind throws a NullPointerException naming the
 * missing id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStatusbar;

  /**
   * Stored as a FrameLayout, so the layout element must be a FrameLayout or a subclass; otherwise
   * bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStatusbar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.clStatusbar = clStatusbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, and attachToParent is honoured by addView, so the value passed to
    // bind is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.cl_statusbar is the same constant that ActivityMainNewBinding uses, so removing this
      // id from the resources breaks both classes.
      id = R.id.cl_statusbar;
      ConstraintLayout clStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (clStatusbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // If cl_statusbar is missing, fragment_container is never checked, so the message names only
      // the first gap.
      return new ActivityMainFragmentBinding((ConstraintLayout) rootView, clStatusbar,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
