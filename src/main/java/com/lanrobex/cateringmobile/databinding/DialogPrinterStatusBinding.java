/*
 * Binds the dialog_printer_status layout, a LinearLayout root holding a btnConfirm button and an
 * rvPrinters RecyclerView. The inflate methods build the tree and call bind, which requires both
 * children. bind throws a NullPointerException naming the first missing ID, or otherwise returns
 * the holder.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogPrinterStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Only the RecyclerView itself is bound; neither its adapter nor its layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvPrinters;

  private DialogPrinterStatusBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView rvPrinters) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvPrinters = rvPrinters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at addView. With a parent and false, the root
   * takes the parent's layout params but is left detached.
   */
  @NonNull
  public static DialogPrinterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_printer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are camelCase and match the field names directly; btnConfirm is checked first,
      // so it is the one reported if both are missing.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvPrinters;
      RecyclerView rvPrinters = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinters == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other root types throw ClassCastException.
      return new DialogPrinterStatusBinding((LinearLayout) rootView, btnConfirm, rvPrinters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
