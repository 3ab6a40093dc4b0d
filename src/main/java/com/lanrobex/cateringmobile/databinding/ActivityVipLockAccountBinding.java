/*
 * Binds the account-lock screen, which holds one SwitchCompat and the title container. inflate
 * builds R.layout.activity_vip_lock_account and calls bind, which finds lock_switch and then
 * title_container. bind wraps title_container in LayoutActivityTitleBinding and stores both
 * through the private constructor, and a missing id stops bind with a NullPointerException that
 * names it.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityVipLockAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class neither sets nor observes the switch's checked state; any listener belongs to the
   * caller.
   */
  @NonNull
  public final SwitchCompat lockSwitch;

  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  private ActivityVipLockAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat lockSwitch, @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.lockSwitch = lockSwitch;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipLockAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root stays the layout root; passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_lock_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLockAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked before title_container, so when both are absent lock_switch is the id reported.
      id = R.id.lock_switch;
      SwitchCompat lockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockSwitch == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Built only after lock_switch is found, and any exception from
      // LayoutActivityTitleBinding.bind surfaces here before the root cast.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      return new ActivityVipLockAccountBinding((ConstraintLayout) rootView, lockSwitch,
          binding_titleContainer);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
