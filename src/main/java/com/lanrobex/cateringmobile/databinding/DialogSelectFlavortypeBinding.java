/*
 * Binds the views of the flavortype selection dialog layout to typed, final fields so callers
 * reach them without repeated lookups. Either inflate overload builds the tree from
 * R.layout.dialog_select_flavortype and hands it to bind. bind resolves ten child ids under the
 * root and returns a binding that holds them, or throws if any one is absent. After that the
 * binding only exposes its fields, and getRoot returns the ConstraintLayout the tree started from.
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

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after all ten lookups have returned views.
 */
public final class DialogSelectFlavortypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout clFlavortypeCustom;

  @NonNull
  public final ConstraintLayout clFlavortypeSystem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView flavortypeCustomCheckBox;

  @NonNull
  public final View flavortypeCustomDivider;

  @NonNull
  public final TextView flavortypeCustomName;

  @NonNull
  public final ImageView flavortypeSystemCheckBox;

  @NonNull
  public final View flavortypeSystemDivider;

  @NonNull
  public final TextView flavortypeSystemName;

  /**
   * Private, so bind is the only way in and has already checked every argument; the references are
   * stored without further checks.
   */
  private DialogSelectFlavortypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout clFlavortypeCustom,
      @NonNull ConstraintLayout clFlavortypeSystem, @NonNull View divider,
      @NonNull ImageView flavortypeCustomCheckBox, @NonNull View flavortypeCustomDivider,
      @NonNull TextView flavortypeCustomName, @NonNull ImageView flavortypeSystemCheckBox,
      @NonNull View flavortypeSystemDivider, @NonNull TextView flavortypeSystemName) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clFlavortypeCustom = clFlavortypeCustom;
    this.clFlavortypeSystem = clFlavortypeSystem;
    this.divider = divider;
    this.flavortypeCustomCheckBox = flavortypeCustomCheckBox;
    this.flavortypeCustomDivider = flavortypeCustomDivider;
    this.flavortypeCustomName = flavortypeCustomName;
    this.flavortypeSystemCheckBox = flavortypeSystemCheckBox;
    this.flavortypeSystemDivider = flavortypeSystemDivider;
    this.flavortypeSystemName = flavortypeSystemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFlavortypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFlavortypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params and the flag below alone decides the attaching.
    View root = inflater.inflate(R.layout.dialog_select_flavortype, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFlavortypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; if both cancel_button and divider are absent, the exception names
      // cancel_button.
      id = R.id.cancel_button;
      // The generic result is assigned to TextView, so a view with this id but of another type
      // fails here with ClassCastException instead of yielding null.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cl_flavortype_custom;
      ConstraintLayout clFlavortypeCustom = ViewBindings.findChildViewById(rootView, id);
      if (clFlavortypeCustom == null) {
        break missingId;
      }

      id = R.id.cl_flavortype_system;
      ConstraintLayout clFlavortypeSystem = ViewBindings.findChildViewById(rootView, id);
      if (clFlavortypeSystem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flavortype_custom_check_box;
      ImageView flavortypeCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (flavortypeCustomCheckBox == null) {
        break missingId;
      }

      id = R.id.flavortype_custom_divider;
      View flavortypeCustomDivider = ViewBindings.findChildViewById(rootView, id);
      if (flavortypeCustomDivider == null) {
        break missingId;
      }

      id = R.id.flavortype_custom_name;
      TextView flavortypeCustomName = ViewBindings.findChildViewById(rootView, id);
      if (flavortypeCustomName == null) {
        break missingId;
      }

      id = R.id.flavortype_system_check_box;
      ImageView flavortypeSystemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (flavortypeSystemCheckBox == null) {
        break missingId;
      }

      id = R.id.flavortype_system_divider;
      View flavortypeSystemDivider = ViewBindings.findChildViewById(rootView, id);
      if (flavortypeSystemDivider == null) {
        break missingId;
      }

      id = R.id.flavortype_system_name;
      TextView flavortypeSystemName = ViewBindings.findChildViewById(rootView, id);
      if (flavortypeSystemName == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new DialogSelectFlavortypeBinding((ConstraintLayout) rootView, cancelButton,
          clFlavortypeCustom, clFlavortypeSystem, divider, flavortypeCustomCheckBox,
          flavortypeCustomDivider, flavortypeCustomName, flavortypeSystemCheckBox,
          flavortypeSystemDivider, flavortypeSystemName);
    }
    // Reached only through a break, so id holds the lookup that failed, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
