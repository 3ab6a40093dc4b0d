/*
 * Binds the dialog_system_notice layout: a ConstraintLayout root holding a title TextView, a
 * message TextView, a divider View and a RecyclerView under the id dialog_buttons. bind resolves
 * these four children in order and throws on the first one it cannot find, so the constructor
 * always receives non-null views. Both inflate overloads end in bind, and getRoot returns the
 * ConstraintLayout that was given to bind.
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

public final class DialogSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerView, so the dialog_buttons element must be a RecyclerView or a subclass. It
   * shows nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView dialogButtons;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View horizontalDivider;

  private DialogSystemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogButtons, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull View horizontalDivider) {
    this.rootView = rootView;
    this.dialogButtons = dialogButtons;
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
  public static DialogSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves this block before the return and reaches the exception, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.dialog_buttons;
      RecyclerView dialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtons == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new DialogSystemNoticeBinding((ConstraintLayout) rootView, dialogButtons,
          dialogMessage, dialogTitle, horizontalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
