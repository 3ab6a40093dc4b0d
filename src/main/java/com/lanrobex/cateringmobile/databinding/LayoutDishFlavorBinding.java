/*
 * Binds a row that shows a flavor's name and its type in two TextViews under a ConstraintLayout
 * root. inflate builds the row and hands it to bind, which finds flavor_name and then flavor_type
 * by id and throws with the resource name if either is missing.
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

public final class LayoutDishFlavorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flavorName;

  @NonNull
  public final TextView flavorType;

  private LayoutDishFlavorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flavorName, @NonNull TextView flavorType) {
    this.rootView = rootView;
    this.flavorName = flavorName;
    this.flavorType = flavorType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDishFlavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDishFlavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than parent, because attach is passed as false.
    View root = inflater.inflate(R.layout.layout_dish_flavor, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDishFlavorBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // The block exits at the first null lookup, so if both ids are absent only flavor_name is
    // reported.
    missingId: {
      id = R.id.flavor_name;
      TextView flavorName = ViewBindings.findChildViewById(rootView, id);
      if (flavorName == null) {
        break missingId;
      }

      id = R.id.flavor_type;
      TextView flavorType = ViewBindings.findChildViewById(rootView, id);
      if (flavorType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // are found.
      return new LayoutDishFlavorBinding((ConstraintLayout) rootView, flavorName, flavorType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
