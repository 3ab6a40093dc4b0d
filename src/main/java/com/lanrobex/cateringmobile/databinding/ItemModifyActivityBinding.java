/*
 * Binds the item_modify_activity layout to two TextViews and one view of unspecified type under a
 * ConstraintLayout root. Both inflate methods call bind, which looks up the three children by ID
 * in order and throws with the first missing ID's name if any is absent.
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

public final class ItemModifyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityName;

  /**
   * Typed as plain View, so bind accepts any view class under activity_select and callers must
   * cast it themselves to reach subclass methods.
   */
  @NonNull
  public final View activitySelect;

  @NonNull
  public final TextView activityTag;

  private ItemModifyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityName, @NonNull View activitySelect, @NonNull TextView activityTag) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.activitySelect = activitySelect;
    this.activityTag = activityTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then attaches by hand below
    // only if asked; a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.item_modify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block through break, skipping the constructor call; id still
    // holds the failed ID for the message below.
    missingId: {
      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.activity_select;
      View activitySelect = ViewBindings.findChildViewById(rootView, id);
      if (activitySelect == null) {
        break missingId;
      }

      id = R.id.activity_tag;
      TextView activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new ItemModifyActivityBinding((ConstraintLayout) rootView, activityName, activitySelect,
          activityTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
