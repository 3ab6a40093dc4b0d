/*
 * Gives typed access to the views of the dish-class management screen: a save button in a bottom
 * bar, an expandable list with an empty-state view, sort controls and a shared title header. An
 * instance is built only through bind, which inflate calls after inflating the layout. bind
 * resolves every child by ID in declaration order and throws on the first that is absent, so
 * callers can use all fields without null checks.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;

public final class ActivityManageDishesClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final EmptyView emptyView;

  /**
   * The included title header, wrapped in its own binding so its children are reachable without
   * further lookups.
   */
  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvSort;

  private ActivityManageDishesClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull ConstraintLayout clBottom, @NonNull ExpandableListView elv,
      @NonNull EmptyView emptyView, @NonNull LayoutActivityTitleBinding incHeader,
      @NonNull ImageView ivSort, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clBottom = clBottom;
    this.elv = elv;
    this.emptyView = emptyView;
    this.incHeader = incHeader;
    this.ivSort = ivSort;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageDishesClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped until the caller
    // attaches the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageDishesClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root, since LayoutInflater returns
    // the parent when it attaches. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_manage_dishes_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageDishesClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this labeled block with id naming the view that was missing.
    // The code after the block runs only on that path, because full success returns from inside.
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

      id = R.id.elv;
      ExpandableListView elv = ViewBindings.findChildViewById(rootView, id);
      if (elv == null) {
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
      // Binding the header can itself throw if a view inside the included layout is absent.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast is unchecked here. A root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new ActivityManageDishesClassBinding((ConstraintLayout) rootView, btSave, clBottom,
          elv, emptyView, binding_incHeader, ivSort, tvSort);
    }
    // The ID is resolved to its full resource name so the exception message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
