/*
 * Gives typed access to the activity_setting layout: a title header and three LinearLayout rows
 * for cashier, print and table settings. inflate produces the layout and passes its root to bind;
 * bind may also be used on an existing root. Each of the four ids is looked up in turn, and the
 * first missing one ends binding with a NullPointerException naming it.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included header layout, not a view, found under the id incHeader.
   */
  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final LinearLayout llCashierSetting;

  @NonNull
  public final LinearLayout llPrintSetting;

  @NonNull
  public final LinearLayout llTableSetting;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull LinearLayout llCashierSetting,
      @NonNull LinearLayout llPrintSetting, @NonNull LinearLayout llTableSetting) {
    this.rootView = rootView;
    this.incHeader = incHeader;
    this.llCashierSetting = llCashierSetting;
    this.llPrintSetting = llPrintSetting;
    this.llTableSetting = llTableSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here to the throw, with id left on the id that was not found.
    missingId: {
      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.llCashierSetting;
      LinearLayout llCashierSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCashierSetting == null) {
        break missingId;
      }

      id = R.id.llPrintSetting;
      LinearLayout llPrintSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSetting == null) {
        break missingId;
      }

      id = R.id.llTableSetting;
      LinearLayout llTableSetting = ViewBindings.findChildViewById(rootView, id);
      if (llTableSetting == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_incHeader,
          llCashierSetting, llPrintSetting, llTableSetting);
    }
    // For example, a layout without llPrintSetting produces a message ending in that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
