/*
 * Wraps the view tree of the activity_manage_lunch_box layout, exposing each required child as a
 * final typed field and the included header as a nested LayoutActivityTitleBinding. Both inflate
 * overloads pass the inflated root to bind. bind checks the ids in a fixed order and constructs
 * the object only once all are found, so a returned binding has no null field.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;

public final class ActivityManageLunchBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSaveAdd;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final RecyclerView rc;

  /**
   * Reachable only through bind, after every lookup has succeeded.
   */
  private ActivityManageLunchBoxBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull Button btSaveAdd, @NonNull ConstraintLayout clBottom, @NonNull EmptyView emptyView,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btSaveAdd = btSaveAdd;
    this.clBottom = clBottom;
    this.emptyView = emptyView;
    this.incHeader = incHeader;
    this.rc = rc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageLunchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching is done here by hand, and only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityManageLunchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_lunch_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a filled binding, or throws NullPointerException naming the first required id not
   * found under rootView.
   */
  @NonNull
  public static ActivityManageLunchBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor, and id keeps the failing lookup. For
    // example, if btSave is found but btSaveAdd is not, the message names btSaveAdd and clBottom
    // onward are not looked up.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btSaveAdd;
      Button btSaveAdd = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAdd == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The id is empty_view while the field is emptyView; the layout must use the id spelling.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before rc is looked up.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root other than ConstraintLayout fails at this
      // cast.
      return new ActivityManageLunchBoxBinding((ConstraintLayout) rootView, btSave, btSaveAdd,
          clBottom, emptyView, binding_incHeader, rc);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
