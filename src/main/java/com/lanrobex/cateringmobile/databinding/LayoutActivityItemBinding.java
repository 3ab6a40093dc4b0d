/*
 * Wraps one row layout that shows three text views, and exposes those views as final fields. A
 * caller gets an instance from inflate, which builds the view tree and passes it to bind, or from
 * bind on a tree that already exists. bind finds each child by id and throws if any is absent, so
 * every field is non-null once the private constructor runs.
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

public final class LayoutActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAmount;

  @NonNull
  public final TextView activityModify;

  @NonNull
  public final TextView activityName;

  private LayoutActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAmount, @NonNull TextView activityModify,
      @NonNull TextView activityName) {
    this.rootView = rootView;
    this.activityAmount = activityAmount;
    this.activityModify = activityModify;
    this.activityName = activityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout's own root; a non-null parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_activity_item, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching and breaks out on null, so the first missing view ends
    // the search. If activity_amount is found and activity_modify is not, id stays at
    // activity_modify and only that view is reported.
    missingId: {
      id = R.id.activity_amount;
      TextView activityAmount = ViewBindings.findChildViewById(rootView, id);
      if (activityAmount == null) {
        break missingId;
      }

      id = R.id.activity_modify;
      TextView activityModify = ViewBindings.findChildViewById(rootView, id);
      if (activityModify == null) {
        break missingId;
      }

      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new LayoutActivityItemBinding((ConstraintLayout) rootView, activityAmount,
          activityModify, activityName);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/activity_modify for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
