/*
 * Binds the checkout dialog layout to typed fields: cancel and done buttons, an image, a message
 * text, a second text, and a horizontal and a vertical line view. Either inflate overload builds
 * the tree and passes it to bind, which resolves the seven required children in a fixed order and
 * throws at the first one it cannot find. Once built, the holder only hands out these references
 * and the root from getRoot.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ImageView ivPaysuccess;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPaysuccess;

  @NonNull
  public final View vHline;

  @NonNull
  public final View vVline;

  private DialogCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDone,
      @NonNull ImageView ivPaysuccess, @NonNull TextView tvMessage, @NonNull TextView tvPaysuccess,
      @NonNull View vHline, @NonNull View vVline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.ivPaysuccess = ivPaysuccess;
    this.tvMessage = tvMessage;
    this.tvPaysuccess = tvPaysuccess;
    this.vHline = vHline;
    this.vVline = vVline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for showing the
    // root, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so this call returns the dialog root
    // rather than parent even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_checkout, parent, false);
    if (attachToParent) {
      // Attaching happens here only on request, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // If btn_cancel is missing, bind stops here without checking the other six IDs, and the
      // message names btn_cancel.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_paysuccess;
      ImageView ivPaysuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPaysuccess == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_paysuccess;
      TextView tvPaysuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaysuccess == null) {
        break missingId;
      }

      id = R.id.v_hline;
      View vHline = ViewBindings.findChildViewById(rootView, id);
      if (vHline == null) {
        break missingId;
      }

      id = R.id.v_vline;
      View vVline = ViewBindings.findChildViewById(rootView, id);
      if (vVline == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point. The root cast is the only remaining step that
      // can throw.
      return new DialogCheckoutBinding((ConstraintLayout) rootView, btnCancel, btnDone, ivPaysuccess,
          tvMessage, tvPaysuccess, vHline, vVline);
    }
    // The lookup that broke out left its ID in id. That ID is converted to a "package:id/name"
    // string so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
