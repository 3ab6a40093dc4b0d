/*
 * Wraps the activity_cashier_setting layout in typed references: the included title bar and one
 * SwitchButton from the com.kyleduo switchbutton library. inflate builds the tree and passes it to
 * bind. bind resolves both ids under the root and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lanrobex.cateringmobile.R;

public final class ActivityCashierSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  /**
   * Third-party toggle widget; callers read or set its state through this field.
   */
  @NonNull
  public final SwitchButton switchShowPic;

  private ActivityCashierSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull SwitchButton switchShowPic) {
    this.rootView = rootView;
    this.incHeader = incHeader;
    this.switchShowPic = switchShowPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashier_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The header is looked up first, so if both ids are absent the message names incHeader.
    missingId: {
      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // Wrapped only after its null check, so the nested bind never receives null.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.switch_show_pic;
      SwitchButton switchShowPic = ViewBindings.findChildViewById(rootView, id);
      if (switchShowPic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another top-level type fails with
      // ClassCastException.
      return new ActivityCashierSettingBinding((ConstraintLayout) rootView, binding_incHeader,
          switchShowPic);
    }
    // Produces a name such as com.lanrobex.cateringmobile:id/switch_show_pic for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
