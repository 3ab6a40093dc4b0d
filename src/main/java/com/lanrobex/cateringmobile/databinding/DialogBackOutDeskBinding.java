/*
 * Binds the back-out-desk dialog layout to typed fields so callers can reach its reason label,
 * reason input, title, two dividers, print-bill checkbox, tag layout and confirm text without
 * repeated lookups. Both inflate overloads end in bind, which resolves every required child by ID
 * and then builds the holder in one step. A layout that lacks any of these views fails inside
 * bind, not later when a field is first used.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.TagLayout;

public final class DialogBackOutDeskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backOutReason;

  @NonNull
  public final EditText backOutReasonInput;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final CheckBox printBill;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvConfirm;

  private DialogBackOutDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backOutReason, @NonNull EditText backOutReasonInput,
      @NonNull TextView dialogTitle, @NonNull View divider, @NonNull View divider1,
      @NonNull CheckBox printBill, @NonNull TagLayout tagLayout, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.backOutReason = backOutReason;
    this.backOutReasonInput = backOutReasonInput;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.divider1 = divider1;
    this.printBill = printBill;
    this.tagLayout = tagLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackOutDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackOutDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be turned into params for that container,
    // while false keeps the inflater from attaching it. This way the call returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_back_out_desk, parent, false);
    if (attachToParent) {
      // attachToParent may only be true with a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackOutDeskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // IDs are checked in this fixed order, so only the first missing one is reported. For
      // example, if both divider and tv_confirm are absent, the message names divider.
      id = R.id.back_out_reason;
      // Looks the ID up among rootView's descendants and yields null when nothing matches, which
      // triggers the break.
      TextView backOutReason = ViewBindings.findChildViewById(rootView, id);
      if (backOutReason == null) {
        break missingId;
      }

      id = R.id.back_out_reason_input;
      EditText backOutReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (backOutReasonInput == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.print_bill;
      CheckBox printBill = ViewBindings.findChildViewById(rootView, id);
      if (printBill == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the new holder is
      // non-null.
      return new DialogBackOutDeskBinding((ConstraintLayout) rootView, backOutReason,
          backOutReasonInput, dialogTitle, divider, divider1, printBill, tagLayout, tvConfirm);
    }
    // id still holds the value assigned just before the break, which is the ID that was not found.
    // getResourceName turns it into a readable "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose text ends with the resource name,
    // for example ":id/print_bill" when the checkbox is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
