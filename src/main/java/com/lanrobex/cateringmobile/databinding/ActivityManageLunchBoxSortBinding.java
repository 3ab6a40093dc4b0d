/*
 * Wraps the view tree of the activity_manage_lunch_box_sort layout, exposing each required child
 * as a final typed field and the included header as a LayoutActivityTitleBinding. inflate builds
 * the tree and passes the root to bind. bind looks up the ids in a fixed order and either returns
 * a complete binding or throws, naming the first absent view.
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

public final class ActivityManageLunchBoxSortBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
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

  @NonNull
  public final RecyclerView rv;

  /**
   * Called only from bind after every view is found; it performs no checks of its own.
   */
  private ActivityManageLunchBoxSortBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityManageLunchBoxSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; when attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityManageLunchBoxSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_lunch_box_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every required id resolves under rootView; otherwise it throws
   * NullPointerException with the missing id's name.
   */
  @NonNull
  public static ActivityManageLunchBoxSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this block jumps past the constructor to the throw, with id still set to the
    // failed lookup. For example, if llPrompt is absent, the message names llPrompt and rv is
    // never looked up.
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
      // The header view is passed to LayoutActivityTitleBinding.bind before llPrompt and rv are
      // checked.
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

      // Runs only when all lookups succeeded; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityManageLunchBoxSortBinding((ConstraintLayout) rootView, btSave, clBottom,
          binding_incHeader, llPrompt, rv);
    }
    // The message carries the full package:type/entry resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
