/*
 * Binds a list item whose root is a RelativeLayout holding a checkbox and a number text. inflate
 * builds the item and calls bind, which finds cbName and then tvNumber by id and throws with the
 * resource name of the first missing one. Unlike the ConstraintLayout bindings, getRoot returns a
 * RelativeLayout.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutDishesOperationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbName;

  @NonNull
  public final TextView tvNumber;

  private LayoutDishesOperationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDishesOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDishesOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the item root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.layout_dishes_operation_item, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDishesOperationItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // The ids here use camelCase names, cbName and tvNumber, and the error message shows them in
    // that form, such as package:id/tvNumber.
    missingId: {
      id = R.id.cbName;
      // A view with this id that is not an AppCompatCheckBox throws ClassCastException on
      // assignment.
      AppCompatCheckBox cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutDishesOperationItemBinding((RelativeLayout) rootView, cbName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
