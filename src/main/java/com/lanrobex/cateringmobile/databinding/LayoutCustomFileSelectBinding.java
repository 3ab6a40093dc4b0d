/*
 * Binds a form row for one custom field whose value is picked rather than typed, with a TextView
 * for the selection beside the title, divider and required-mark text. inflate builds the tree and
 * defers to bind, which finds the four children by id in a fixed order and throws on the first one
 * absent. It uses the same ids custom_file_title, divider and is_must as the typed-input row, so
 * both rows can be handled alike.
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

public final class LayoutCustomFileSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customFileTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView isMust;

  @NonNull
  public final TextView selectCustomField;

  private LayoutCustomFileSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customFileTitle, @NonNull View divider, @NonNull TextView isMust,
      @NonNull TextView selectCustomField) {
    this.rootView = rootView;
    this.customFileTitle = customFileTitle;
    this.divider = divider;
    this.isMust = isMust;
    this.selectCustomField = selectCustomField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root, not parent, which keeps the ConstraintLayout cast in
    // bind valid.
    View root = inflater.inflate(R.layout.layout_custom_file_select, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFileSelectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Search order is custom_file_title, divider, is_must, select_custom_field. A missing
    // select_custom_field is found only after the other three have matched.
    missingId: {
      id = R.id.custom_file_title;
      TextView customFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (customFileTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.is_must;
      TextView isMust = ViewBindings.findChildViewById(rootView, id);
      if (isMust == null) {
        break missingId;
      }

      id = R.id.select_custom_field;
      TextView selectCustomField = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomField == null) {
        break missingId;
      }

      // The root cast is the last step, so missing children are reported before a wrong root type.
      return new LayoutCustomFileSelectBinding((ConstraintLayout) rootView, customFileTitle,
          divider, isMust, selectCustomField);
    }
    // The resource lookup is done only on this error path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
