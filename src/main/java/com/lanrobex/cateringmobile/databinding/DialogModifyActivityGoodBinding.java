/*
 * Gives typed access to the views of the dialog_modify_activity_good layout, whose root is a
 * NestedScrollView, and wraps its title container in a nested LayoutDialogTitleBinding. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up five children by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Instances come only from bind, through the private constructor, so every public
 * field is final and set once.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogModifyActivityGoodBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout activityOperationContainer;

  @NonNull
  public final TextView conform;

  @NonNull
  public final LayoutDialogTitleBinding dialogTitleContainer;

  @NonNull
  public final TextView notUseActivity;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogModifyActivityGoodBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout activityOperationContainer, @NonNull TextView conform,
      @NonNull LayoutDialogTitleBinding dialogTitleContainer, @NonNull TextView notUseActivity,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityOperationContainer = activityOperationContainer;
    this.conform = conform;
    this.dialogTitleContainer = dialogTitleContainer;
    this.notUseActivity = notUseActivity;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyActivityGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyActivityGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent, which
    // bind needs for its cast. A non-null parent still supplies layout params, and attachToParent
    // true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_modify_activity_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyActivityGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each break jumps straight past the return to the exception code below, with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.activity_operation_container;
      ConstraintLayout activityOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityOperationContainer == null) {
        break missingId;
      }

      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
        break missingId;
      }

      id = R.id.dialog_title_container;
      View dialogTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleContainer == null) {
        break missingId;
      }
      // The container is found as a plain View and handed to LayoutDialogTitleBinding.bind before
      // not_use_activity is looked up, and the wrapped result is what the constructor receives.
      LayoutDialogTitleBinding binding_dialogTitleContainer = LayoutDialogTitleBinding.bind(dialogTitleContainer);

      id = R.id.not_use_activity;
      TextView notUseActivity = ViewBindings.findChildViewById(rootView, id);
      if (notUseActivity == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's NestedScrollView root, not one of its
      // descendants.
      return new DialogModifyActivityGoodBinding((NestedScrollView) rootView,
          activityOperationContainer, conform, binding_dialogTitleContainer, notUseActivity,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
