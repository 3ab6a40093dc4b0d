/*
 * Wraps the item_single_choice layout, whose root is itself the only bound RadioButton, so getRoot
 * and singleItem return the same object.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrobex.cateringmobile.R;

public final class ItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton singleItem;

  private ItemSingleChoiceBinding(@NonNull RadioButton rootView, @NonNull RadioButton singleItem) {
    this.rootView = rootView;
    this.singleItem = singleItem;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated RadioButton rather than parent; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleChoiceBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard against a null root; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must itself be a RadioButton; any other view type throws ClassCastException
    // here.
    RadioButton singleItem = (RadioButton) rootView;

    return new ItemSingleChoiceBinding((RadioButton) rootView, singleItem);
  }
}
