/*
 * Binds a form row for one custom field, with an editable value, a title text, a divider view and
 * a required-mark text. inflate builds the tree and hands it to bind, which finds the four
 * children by id in a fixed order. If any child is absent, bind throws and names that child's
 * resource. The returned object only holds references, and reading or writing the field value is
 * left to the caller.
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

public final class LayoutCustomFileInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText customFieldValue;

  @NonNull
  public final TextView customFileTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView isMust;

  private LayoutCustomFileInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText customFieldValue, @NonNull TextView customFileTitle,
      @NonNull View divider, @NonNull TextView isMust) {
    this.rootView = rootView;
    this.customFieldValue = customFieldValue;
    this.customFileTitle = customFileTitle;
    this.divider = divider;
    this.isMust = isMust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomFileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below, so the returned root is
    // always the row itself.
    View root = inflater.inflate(R.layout.layout_custom_file_input, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFileInputBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Lookups go custom_field_value, custom_file_title, divider, is_must, and each one sets id
    // first. If the value and title exist but divider does not, id is left at divider and the
    // third check exits the block.
    missingId: {
      id = R.id.custom_field_value;
      // A view with this id that is not an EditText throws ClassCastException when assigned here.
      EditText customFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (customFieldValue == null) {
        break missingId;
      }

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

      // Reached only after all four children are found; the root must be a ConstraintLayout.
      return new LayoutCustomFileInputBinding((ConstraintLayout) rootView, customFieldValue,
          customFileTitle, divider, isMust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
