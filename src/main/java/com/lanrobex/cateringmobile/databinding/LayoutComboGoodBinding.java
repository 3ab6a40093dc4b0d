/*
 * Binds a ConstraintLayout row that shows a name text and a package-info text. inflate builds the
 * tree and passes it to bind, which finds the two TextViews by id in a set order and throws with
 * the name of the first one missing. Both fields are non-null once an instance exists.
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

public final class LayoutComboGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the combo_good_name id, and searched before comboPackageInfo.
   */
  @NonNull
  public final TextView comboGoodName;

  @NonNull
  public final TextView comboPackageInfo;

  private LayoutComboGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comboGoodName, @NonNull TextView comboPackageInfo) {
    this.rootView = rootView;
    this.comboGoodName = comboGoodName;
    this.comboPackageInfo = comboPackageInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComboGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComboGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row's own root, which bind then casts.
    View root = inflater.inflate(R.layout.layout_combo_good, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComboGoodBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // If both ids are missing, only combo_good_name is reported, because its lookup runs first and
    // breaks out at once.
    missingId: {
      id = R.id.combo_good_name;
      // The typed local forces a TextView; a view of another class with this id throws
      // ClassCastException.
      TextView comboGoodName = ViewBindings.findChildViewById(rootView, id);
      if (comboGoodName == null) {
        break missingId;
      }

      id = R.id.combo_package_info;
      TextView comboPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (comboPackageInfo == null) {
        break missingId;
      }

      // The root cast is the last check, made only after both children are found.
      return new LayoutComboGoodBinding((ConstraintLayout) rootView, comboGoodName,
          comboPackageInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
