/*
 * Inflates or wraps the activity_dishes_operation layout and keeps references to a checkbox, an
 * update button, an empty view, the included header binding, a RecyclerView and a plain view with
 * id view1. inflate builds the tree and passes it to bind. bind resolves the six ids in a fixed
 * order, wrapping the include in its own binding as soon as it is found. The first absent id ends
 * binding with an exception that names it, and the returned object exposes the ConstraintLayout
 * root through getRoot.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;

/**
 * A view binding class for the layout file 'activity_dishes_operation.xml'
 */
public final class ActivityDishesOperationBinding implements ViewBinding {
  public final AppCompatCheckBox cbPassword;

  public final AppCompatButton conformUpdate;

  public final EmptyView emptyView;

  /**
   * The included title layout is exposed as its own binding, so the header's inner views are
   * reached through it.
   */
  public final LayoutActivityTitleBinding incHeader;

  public final RecyclerView recyclerView;

  /**
   * view1 is held only as a generic View, so the binding gives no type-specific access to it.
   */
  public final View view1;

  private final ConstraintLayout rootView;

  private ActivityDishesOperationBinding(ConstraintLayout rootView, AppCompatCheckBox cbPassword,
      AppCompatButton conformUpdate, EmptyView emptyView, LayoutActivityTitleBinding incHeader,
      RecyclerView recyclerView, View view1) {
    this.rootView = rootView;
    this.cbPassword = cbPassword;
    this.conformUpdate = conformUpdate;
    this.emptyView = emptyView;
    this.incHeader = incHeader;
    this.recyclerView = recyclerView;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDishesOperationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDishesOperationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; addView does that below when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_dishes_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDishesOperationBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup runs only if all earlier ones succeeded, so id always names the first missing
    // view when control leaves the block.
    missingId: {
      id = R.id.cbPassword;
      AppCompatCheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.conform_update;
      AppCompatButton conformUpdate = ViewBindings.findChildViewById(rootView, id);
      if (conformUpdate == null) {
        break missingId;
      }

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
      // The header is bound immediately after its lookup, which happens before recyclerView and
      // view1 are checked.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityDishesOperationBinding((ConstraintLayout) rootView, cbPassword,
          conformUpdate, emptyView, binding_incHeader, recyclerView, view1);
    }
    // The numeric id is turned into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
