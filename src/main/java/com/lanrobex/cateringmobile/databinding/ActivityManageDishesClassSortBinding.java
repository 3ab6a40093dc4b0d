/*
 * Gives typed access to the views of layout activity_manage_dishes_class_sort: a save button, a
 * bottom bar, a prompt row, a RecyclerView, and the included header as its own binding. It follows
 * the same path as ActivityManageDishesClassEditBinding: inflate builds the tree and hands the
 * root to bind, which looks up each child by id and throws on the first one it cannot find.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityManageDishesClassSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final LinearLayout llPrompt;

  /**
   * Only the list widget itself is exposed; nothing here sets an adapter or layout manager, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView rv;

  private ActivityManageDishesClassSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull ConstraintLayout clBottom,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull LinearLayout llPrompt,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clBottom = clBottom;
    this.incHeader = incHeader;
    this.llPrompt = llPrompt;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageDishesClassSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageDishesClassSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only supplies layout parameters,
    // and a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_manage_dishes_class_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageDishesClassSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out with id set to the failing lookup; a missing rv, for instance, is
    // detected only after the header has already been bound.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.llPrompt;
      LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even after
      // all lookups have passed.
      return new ActivityManageDishesClassSortBinding((ConstraintLayout) rootView, btSave,
          clBottom, binding_incHeader, llPrompt, rv);
    }
    // Turns the failing id into its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
