/*
 * Wraps the activity_add_flavor_group layout in typed references: a TextView, a RecyclerView and
 * the included title bar. inflate builds the tree from that layout and hands it to bind. bind
 * looks up each id under the root in turn and wraps the title view in its own binding. The first
 * id it cannot find makes it throw a NullPointerException naming that id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityAddFlavorGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conform;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a nested binding, so the title's inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  private ActivityAddFlavorGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conform, @NonNull RecyclerView recyclerView,
      @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.conform = conform;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFlavorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFlavorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and attaching happens through addView.
    View root = inflater.inflate(R.layout.activity_add_flavor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFlavorGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order is conform, recycler_view, title_container; if several are absent, only the
    // first of these is named in the exception.
    missingId: {
      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // The title view is wrapped only after its own null check, so bind on the nested binding
      // never receives null.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // The root is cast to ConstraintLayout, so binding a tree whose top view is another type
      // fails with ClassCastException.
      return new ActivityAddFlavorGroupBinding((ConstraintLayout) rootView, conform, recyclerView,
          binding_titleContainer);
    }
    // Reached only by a break, at which point id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
