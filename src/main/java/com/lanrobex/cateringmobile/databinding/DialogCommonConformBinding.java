/*
 * Binds the common confirm dialog layout to its cancel text, confirm text, message text, title
 * text and horizontal divider. inflate creates the tree and passes it to bind, which resolves the
 * five required children in order and fails on the first absent one. Callers then set texts and
 * click listeners through the public fields and show getRoot().
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogCommonConformBinding implements ViewBinding {
  /**
   * The layout's top view, cast in bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConform;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View horizontalDivider;

  private DialogCommonConformBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConform,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull View horizontalDivider) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConform = dialogConform;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.horizontalDivider = horizontalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConformBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so nothing is attached
    // and no container params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the call returns the layout's own root. Attaching happens
    // separately below and only when requested.
    View root = inflater.inflate(R.layout.dialog_common_conform, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent, since it is used
      // directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConformBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // The ID is set before each lookup, so after a break it identifies the view that was not
      // found. For example, a missing dialog_conform leaves that ID in id.
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_conform;
      TextView dialogConform = ViewBindings.findChildViewById(rootView, id);
      if (dialogConform == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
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

      // Only reached when all five views exist, so none of the holder's fields can be null.
      return new DialogCommonConformBinding((ConstraintLayout) rootView, dialogCancel, dialogConform,
          dialogMessage, dialogTitle, horizontalDivider);
    }
    // Turns the failing ID into its resource name, for example one ending in ":id/dialog_message",
    // which the exception text then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
