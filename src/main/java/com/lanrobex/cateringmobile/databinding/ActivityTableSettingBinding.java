/*
 * Binds the activity_table_setting layout, whose root is a ConstraintLayout, to typed fields. One
 * of those fields is itself a binding for an included title layout. Both inflate methods end in
 * bind, which finds each child by id in a fixed order and hands them to the private constructor.
 * The included view is wrapped by LayoutActivityTitleBinding.bind as soon as it is found, so this
 * binding holds the nested object rather than the raw View. Any missing child makes bind throw, so
 * a returned instance holds all five fields.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lanrobex.cateringmobile.R;

public final class ActivityTableSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutActivityTitleBinding clTitle;

  @NonNull
  public final ImageView ivUseTableWen;

  @NonNull
  public final LinearLayout llTableManage;

  @NonNull
  public final LinearLayout llUseTable;

  @NonNull
  public final SwitchButton switchDeviceprint;

  private ActivityTableSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActivityTitleBinding clTitle, @NonNull ImageView ivUseTableWen,
      @NonNull LinearLayout llTableManage, @NonNull LinearLayout llUseTable,
      @NonNull SwitchButton switchDeviceprint) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivUseTableWen = ivUseTableWen;
    this.llTableManage = llTableManage;
    this.llUseTable = llUseTable;
    this.switchDeviceprint = switchDeviceprint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout's own root. addView below
    // attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_table_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so a break leaves it set to the first child not found.
    // For example, a layout lacking llUseTable reports llUseTable, and switch_deviceprint is never
    // checked.
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from the included layout's bind
      // propagates out of this method and is not reported through id.
      LayoutActivityTitleBinding binding_clTitle = LayoutActivityTitleBinding.bind(clTitle);

      id = R.id.ivUseTableWen;
      ImageView ivUseTableWen = ViewBindings.findChildViewById(rootView, id);
      if (ivUseTableWen == null) {
        break missingId;
      }

      id = R.id.llTableManage;
      LinearLayout llTableManage = ViewBindings.findChildViewById(rootView, id);
      if (llTableManage == null) {
        break missingId;
      }

      id = R.id.llUseTable;
      LinearLayout llUseTable = ViewBindings.findChildViewById(rootView, id);
      if (llUseTable == null) {
        break missingId;
      }

      id = R.id.switch_deviceprint;
      SwitchButton switchDeviceprint = ViewBindings.findChildViewById(rootView, id);
      if (switchDeviceprint == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityTableSettingBinding((ConstraintLayout) rootView, binding_clTitle,
          ivUseTableWen, llTableManage, llUseTable, switchDeviceprint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
