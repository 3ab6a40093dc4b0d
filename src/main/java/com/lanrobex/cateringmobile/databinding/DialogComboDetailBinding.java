/*
 * Binds the combo detail dialog layout to four typed children: a close image, two text views and a
 * text view bound as goodContainer. The inflate overloads feed the new tree into bind, which
 * checks each ID in turn and builds the holder only when all four resolve.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogComboDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView comboFlag;

  @NonNull
  public final TextView comboName;

  @NonNull
  public final TextView goodContainer;

  private DialogComboDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView comboFlag, @NonNull TextView comboName,
      @NonNull TextView goodContainer) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.comboFlag = comboFlag;
    this.comboName = comboName;
    this.goodContainer = goodContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComboDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the result is unattached and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params, because attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_combo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComboDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // The lookup order decides which ID is reported first. With both close_dialog and
      // good_container missing, the error names close_dialog.
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.combo_flag;
      TextView comboFlag = ViewBindings.findChildViewById(rootView, id);
      if (comboFlag == null) {
        break missingId;
      }

      id = R.id.combo_name;
      TextView comboName = ViewBindings.findChildViewById(rootView, id);
      if (comboName == null) {
        break missingId;
      }

      id = R.id.good_container;
      // The result is assigned to a TextView, so the view under good_container must be a TextView
      // or a subclass, or this line throws a ClassCastException.
      TextView goodContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodContainer == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. rootView must also be a ConstraintLayout for
      // the cast to pass.
      return new DialogComboDetailBinding((ConstraintLayout) rootView, closeDialog, comboFlag,
          comboName, goodContainer);
    }
    // id holds the ID whose lookup failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
