/*
 * Binds the base remark dialog layout to typed fields: a title, a remark title, a text input, a
 * print-bill checkbox, a tag layout, two dividers, a confirm text and a FrameLayout container. The
 * inflate overloads create the view tree and hand it to bind, which looks up each required child
 * and builds the holder only when all nine are present. The holder keeps no other state; its
 * fields point straight at views inside the tree that getRoot returns.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.TagLayout;

public final class DialogBaseRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conform;

  /**
   * Bound as a FrameLayout, so the layout must declare a FrameLayout, or a subclass of it, under
   * this ID, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout customContentContainer;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final CheckBox printBill;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TagLayout tagLayout;

  private DialogBaseRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView conform,
      @NonNull FrameLayout customContentContainer, @NonNull TextView dialogTitle,
      @NonNull View divider, @NonNull View divider1, @NonNull EditText inputView,
      @NonNull CheckBox printBill, @NonNull TextView remarkTitle, @NonNull TagLayout tagLayout) {
    this.rootView = rootView;
    this.conform = conform;
    this.customContentContainer = customContentContainer;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.divider1 = divider1;
    this.inputView = inputView;
    this.printBill = printBill;
    this.remarkTitle = remarkTitle;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given. The parent only supplies
    // layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_base_remark, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail on this call, so callers that attach
      // must pass a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseRemarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so the code after the block always knows
      // which view was missing.
      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
        break missingId;
      }

      id = R.id.custom_content_container;
      FrameLayout customContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContentContainer == null) {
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

      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.print_bill;
      CheckBox printBill = ViewBindings.findChildViewById(rootView, id);
      if (printBill == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Only reachable after all nine lookups returned non-null views. The cast of rootView is the
      // last check that can still fail.
      return new DialogBaseRemarkBinding((ConstraintLayout) rootView, conform, customContentContainer,
          dialogTitle, divider, divider1, inputView, printBill, remarkTitle, tagLayout);
    }
    // Resolves the failing ID to its full resource name, for example ending in ":id/remark_title"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException, not a layout-specific exception. Callers
    // that catch errors around bind should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
