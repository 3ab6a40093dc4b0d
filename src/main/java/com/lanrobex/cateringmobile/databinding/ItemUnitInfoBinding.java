/*
 * Binds the item_unit_info row layout and holds its three required children: a check-box image, a
 * divider and the unit name text. inflate delegates to bind, which finds all three below the root
 * and fails fast with the resource name of the first one absent.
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

@SuppressWarnings("unchecked")
public final class ItemUnitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkBox is an ImageView, not a CheckBox, so it offers no isChecked or setChecked; callers
   * work with it as an image.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView unitName;

  private ItemUnitInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
      @NonNull View divider, @NonNull TextView unitName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitInfoBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // With three lookups, a layout lacking the divider yields id == R.id.divider after check_box
    // succeeds, and unit_name is never searched. When all three exist, the block returns and the
    // code after it never runs.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.unit_name;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      return new ItemUnitInfoBinding((ConstraintLayout) rootView, checkBox, divider, unitName);
    }
    // This line is reached only through a break, so id is always one of the three IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
