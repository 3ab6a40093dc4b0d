/*
 * Wraps the activity_add_flavor_value layout in typed references: name and price label/input
 * pairs, a default-flag switch, two dividers, a conform TextView and the included title bar.
 * inflate builds the tree from the layout and passes it to bind. bind finds every id under the
 * root in a fixed order and only then calls the private constructor, so a finished instance never
 * holds a null field. A layout that lacks any of these ids makes bind throw a NullPointerException
 * naming the first missing one.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityAddFlavorValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conform;

  /**
   * Typed as plain View because only its presence is checked; nothing about its widget type is
   * assumed.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView flavorDefault;

  /**
   * SwitchCompat from AppCompat; its checked state is what callers read for the default flag.
   */
  @NonNull
  public final SwitchCompat flavorDefaultValue;

  @NonNull
  public final TextView flavorName;

  /**
   * Editable text field; callers read its content themselves, and nothing here parses or checks
   * it.
   */
  @NonNull
  public final EditText flavorNameValue;

  @NonNull
  public final TextView flavorPrice;

  /**
   * Like the name field, this stays raw text; turning it into a number is left to the caller.
   */
  @NonNull
  public final EditText flavorPriceValue;

  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  /**
   * Argument order must match the positional call at the end of bind; several arguments share a
   * type, so a swap there would still compile.
   */
  private ActivityAddFlavorValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conform, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView flavorDefault, @NonNull SwitchCompat flavorDefaultValue,
      @NonNull TextView flavorName, @NonNull EditText flavorNameValue, @NonNull TextView flavorPrice,
      @NonNull EditText flavorPriceValue, @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.conform = conform;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.flavorDefault = flavorDefault;
    this.flavorDefaultValue = flavorDefaultValue;
    this.flavorName = flavorName;
    this.flavorNameValue = flavorNameValue;
    this.flavorPrice = flavorPrice;
    this.flavorPriceValue = flavorPriceValue;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFlavorValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFlavorValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only supplies layout params; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_add_flavor_value, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFlavorValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ten lookups run in the order of the fields; each failed one leaves its id in id and breaks
    // out of this block to the throw below.
    missingId: {
      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flavor_default;
      TextView flavorDefault = ViewBindings.findChildViewById(rootView, id);
      if (flavorDefault == null) {
        break missingId;
      }

      // Resolved as SwitchCompat; a view of another type under this id fails with
      // ClassCastException, not with the missing-view exception.
      id = R.id.flavor_default_value;
      SwitchCompat flavorDefaultValue = ViewBindings.findChildViewById(rootView, id);
      if (flavorDefaultValue == null) {
        break missingId;
      }

      id = R.id.flavor_name;
      TextView flavorName = ViewBindings.findChildViewById(rootView, id);
      if (flavorName == null) {
        break missingId;
      }

      id = R.id.flavor_name_value;
      EditText flavorNameValue = ViewBindings.findChildViewById(rootView, id);
      if (flavorNameValue == null) {
        break missingId;
      }

      id = R.id.flavor_price;
      TextView flavorPrice = ViewBindings.findChildViewById(rootView, id);
      if (flavorPrice == null) {
        break missingId;
      }

      id = R.id.flavor_price_value;
      EditText flavorPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (flavorPriceValue == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // The title view is checked for null before it is wrapped, so the nested bind always
      // receives a real view.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityAddFlavorValueBinding((ConstraintLayout) rootView, conform, divider1,
          divider2, flavorDefault, flavorDefaultValue, flavorName, flavorNameValue, flavorPrice,
          flavorPriceValue, binding_titleContainer);
    }
    // Converts the numeric id into a name such as
    // com.lanrobex.cateringmobile:id/flavor_price_value so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
