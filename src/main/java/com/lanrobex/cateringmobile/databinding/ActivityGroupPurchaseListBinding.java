/*
 * Binds the activity_group_purchase_list layout, which needs only two children: a
 * SwipeRecyclerView and a title area wrapped in LayoutActivityTitleBinding. inflate creates the
 * tree, and bind checks both ids in order before building the object; the first missing one is
 * reported by name.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityGroupPurchaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * A nested binding built from title_container in bind, not the container view.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  private ActivityGroupPurchaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPurchaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If recycler_view is missing, title_container is never looked up and the message names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      // The recycler_view entry must be a SwipeRecyclerView. A plain RecyclerView there fails
      // with a ClassCastException rather than the missing-view error.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Bound only after title_container has passed its null check.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityGroupPurchaseListBinding((ConstraintLayout) rootView, recyclerView,
          binding_titleContainer);
    }
    // Builds a package:id/entry name from the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
