/*
 * Binds the activity_manage_combo layout: a save Button, a bottom ConstraintLayout, an EmptyView,
 * a RecyclerView, a SmartRefreshLayout, and an included title bar wrapped in its own
 * LayoutActivityTitleBinding. inflate inflates the layout and passes its ConstraintLayout root to
 * bind. bind resolves six ids in order and either builds the object or throws a
 * NullPointerException naming the first missing one.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityManageComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The layout element with id empty_view must be this EmptyView class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * A nested binding rather than a view, so the title bar's children are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private ActivityManageComboBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull ConstraintLayout clBottom, @NonNull EmptyView emptyView,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clBottom = clBottom;
    this.emptyView = emptyView;
    this.incHeader = incHeader;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; parent, if given, only shapes layout
    // params.
    View root = inflater.inflate(R.layout.activity_manage_combo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageComboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids mix camelCase (btSave, clBottom, incHeader) and snake_case (empty_view); each
      // constant must match the layout's android:id exactly.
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

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.incHeader;
      // Fetched as a plain View because LayoutActivityTitleBinding binds the included layout from
      // its root.
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws propagates out of this bind unchanged.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a wrong root
      // class fails with ClassCastException.
      return new ActivityManageComboBinding((ConstraintLayout) rootView, btSave, clBottom,
          emptyView, binding_incHeader, rv, srl);
    }
    // id holds the lookup that failed, for example R.id.rv if only the RecyclerView is absent,
    // since btSave through incHeader were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
