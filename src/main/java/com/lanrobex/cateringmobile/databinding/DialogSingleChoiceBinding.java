/*
 * Gives typed, non-null access to the views of the dialog_single_choice layout: a ConstraintLayout
 * root holding a title, a RecyclerView, two TextView buttons and two dividers. Both inflate
 * overloads lead to bind. bind resolves every child by its id before the private constructor runs,
 * so a binding that is returned never has a null field. Callers either inflate a fresh layout or
 * call bind on a view they already inflated, and getRoot returns that same root so it can be used
 * as the dialog's content.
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

public final class DialogSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView conformButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View verticalDivider;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private DialogSingleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView conformButton,
      @NonNull TextView dialogTitle, @NonNull View horizontalDivider,
      @NonNull RecyclerView recyclerView, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.conformButton = conformButton;
    this.dialogTitle = dialogTitle;
    this.horizontalDivider = horizontalDivider;
    this.recyclerView = recyclerView;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add is done just below instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the view that could not be found.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.conform_button;
      TextView conformButton = ViewBindings.findChildViewById(rootView, id);
      if (conformButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new DialogSingleChoiceBinding((ConstraintLayout) rootView, cancelButton,
          conformButton, dialogTitle, horizontalDivider, recyclerView, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
