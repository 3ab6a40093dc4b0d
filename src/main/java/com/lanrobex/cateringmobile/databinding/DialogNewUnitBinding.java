/*
 * Binds the dialog_new_unit layout: a unit_name text field with its title, cancel and conform
 * controls, and two divider views. The inflate methods create the tree and pass its root to bind.
 * bind finds each child by ID, throws if any is missing, and otherwise builds the holder through
 * the private constructor.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogNewUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView conform;

  /**
   * Typed as plain View, so any view class under this ID is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final EditText unitName;

  @NonNull
  public final TextView unitNameTitle;

  private DialogNewUnitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView conform, @NonNull View divider, @NonNull View divider1,
      @NonNull EditText unitName, @NonNull TextView unitNameTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.conform = conform;
    this.divider = divider;
    this.divider1 = divider1;
    this.unitName = unitName;
    this.unitNameTitle = unitNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Behaves like the one-argument form when parent is null and attachToParent is false. A null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static DialogNewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUnitBinding bind(@NonNull View rootView) {
    int id;
    // On break, control skips the return below and id keeps the ID whose lookup returned null. If
    // cancel_button and unit_name are both missing, only cancel_button is reported because it is
    // checked first.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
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

      id = R.id.unit_name;
      // The EditText type is enforced only by the cast on assignment. A non-EditText under
      // unit_name throws ClassCastException, not the missing-view error.
      EditText unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unit_name_title;
      TextView unitNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top element must be of that type.
      return new DialogNewUnitBinding((ConstraintLayout) rootView, cancelButton, conform, divider,
          divider1, unitName, unitNameTitle);
    }
    // Builds the message from the resource name of the last ID tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
