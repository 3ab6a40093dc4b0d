/*
 * Binds the unit selection dialog layout to eight child views: cancel and new-unit and no-need
 * TextViews, a divider, a RecyclerView, and the commonui EmptyView, ErrorView and LoadingView.
 * Each inflate overload builds R.layout.dialog_select_unit and passes it to bind. bind checks the
 * ids in order and returns the binding only when all eight are present, throwing otherwise.
 * getRoot returns the ConstraintLayout root.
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
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

public final class DialogSelectUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View divider;

  /**
   * Typed as the commonui EmptyView, so the view with id empty_view must be that class or a
   * subclass; the same holds for errorView and loadingView.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView newUnit;

  @NonNull
  public final TextView noNeed;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind once all eight views have been found, so no argument is null.
   */
  private DialogSelectUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull View divider, @NonNull EmptyView emptyView,
      @NonNull ErrorView errorView, @NonNull LoadingView loadingView, @NonNull TextView newUnit,
      @NonNull TextView noNeed, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.newUnit = newUnit;
    this.noNeed = noNeed;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, giving a detached root
    // with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the root only takes layout params from parent; the flag
    // then decides attaching on its own.
    View root = inflater.inflate(R.layout.dialog_select_unit, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The three state views are required like the rest: if any is absent, bind throws even
      // though the list and buttons exist.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.new_unit;
      TextView newUnit = ViewBindings.findChildViewById(rootView, id);
      if (newUnit == null) {
        break missingId;
      }

      id = R.id.no_need;
      TextView noNeed = ViewBindings.findChildViewById(rootView, id);
      if (noNeed == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must itself be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new DialogSelectUnitBinding((ConstraintLayout) rootView, cancelButton, divider,
          emptyView, errorView, loadingView, newUnit, noNeed, recyclerView);
    }
    // id is the first id in lookup order that was not found; for a layout missing new_unit and
    // no_need, the message names new_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
