/*
 * Binds the item_printer_status layout, a ConstraintLayout root with two TextViews, tvPrinterName
 * and tvStatus. Both inflate overloads call bind, which looks up tvPrinterName and then tvStatus
 * and builds the binding only if both exist. If either is missing it throws NullPointerException
 * whose message names that ID, so a mismatch between layout and binding shows at inflation time
 * rather than later.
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

public final class ItemPrinterStatusBinding implements ViewBinding {
  /**
   * Root given to bind, returned unchanged by getRoot; the cast to ConstraintLayout in bind fixes
   * its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvStatus;

  private ItemPrinterStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrinterName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvPrinterName = tvPrinterName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; with attachToParent true and parent null,
    // the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_printer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order tvPrinterName then tvStatus; if both were missing, the message would
    // name only tvPrinterName because the first break skips the rest.
    missingId: {
      id = R.id.tvPrinterName;
      TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The constructor is private, so this return and the throw below are the only outcomes of
      // bind.
      return new ItemPrinterStatusBinding((ConstraintLayout) rootView, tvPrinterName, tvStatus);
    }
    // For example, a layout lacking tvStatus produces a message ending in
    // com.lanrobex.cateringmobile:id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
