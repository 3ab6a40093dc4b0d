/*
 * Wraps the inflated verify-code dialog layout and holds its root and six required children as
 * final fields. Both inflate overloads end in bind, which looks up each child by id and builds the
 * binding only when all six are found. If any is missing, bind throws a NullPointerException that
 * names it. Callers reach the views through the public fields and the layout through getRoot.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Binds dialog_verify_code: the close icon, the four single-digit code fields and the confirm
 * button. All are non-null after a successful bind.
 */
public final class DialogVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView conform;

  @NonNull
  public final EditText verifyCode1;

  @NonNull
  public final EditText verifyCode2;

  @NonNull
  public final EditText verifyCode3;

  @NonNull
  public final EditText verifyCode4;

  private DialogVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView conform, @NonNull EditText verifyCode1,
      @NonNull EditText verifyCode2, @NonNull EditText verifyCode3,
      @NonNull EditText verifyCode4) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.conform = conform;
    this.verifyCode1 = verifyCode1;
    this.verifyCode2 = verifyCode2;
    this.verifyCode3 = verifyCode3;
    this.verifyCode4 = verifyCode4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are ignored and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attaching is done by hand below.
    // Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the child that was
    // not found.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
        break missingId;
      }

      id = R.id.verify_code1;
      EditText verifyCode1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode1 == null) {
        break missingId;
      }

      id = R.id.verify_code2;
      EditText verifyCode2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode2 == null) {
        break missingId;
      }

      id = R.id.verify_code3;
      EditText verifyCode3 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode3 == null) {
        break missingId;
      }

      id = R.id.verify_code4;
      EditText verifyCode4 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new DialogVerifyCodeBinding((ConstraintLayout) rootView, closeDialog, conform,
          verifyCode1, verifyCode2, verifyCode3, verifyCode4);
    }
    // getResourceName returns the full package:type/name form, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
