/*
 * Binds the platform selection dialog layout to six typed child views: two LinearLayout rows,
 * three TextViews and a divider. The inflate overloads build R.layout.dialog_select_platform and
 * delegate to bind, the single place that looks views up. bind returns a fully populated binding
 * or throws naming the first absent id. The ConstraintLayout root is reached through getRoot.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogSelectPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout couponPlatformDy;

  @NonNull
  public final LinearLayout couponPlatformMt;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConform;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View horizontalDivider;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored reference is non-null.
   */
  private DialogSelectPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout couponPlatformDy, @NonNull LinearLayout couponPlatformMt,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConform, @NonNull TextView dialogTitle,
      @NonNull View horizontalDivider) {
    this.rootView = rootView;
    this.couponPlatformDy = couponPlatformDy;
    this.couponPlatformMt = couponPlatformMt;
    this.dialogCancel = dialogCancel;
    this.dialogConform = dialogConform;
    this.dialogTitle = dialogTitle;
    this.horizontalDivider = horizontalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is inflated detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root take layout params from it without
    // being added twice.
    View root = inflater.inflate(R.layout.dialog_select_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPlatformBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A view missing from this sequence stops it at once and later ids are not looked up, so a
      // layout lacking both dialog_title and horizontal_divider reports only dialog_title.
      id = R.id.coupon_platform_dy;
      LinearLayout couponPlatformDy = ViewBindings.findChildViewById(rootView, id);
      if (couponPlatformDy == null) {
        break missingId;
      }

      id = R.id.coupon_platform_mt;
      LinearLayout couponPlatformMt = ViewBindings.findChildViewById(rootView, id);
      if (couponPlatformMt == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_conform;
      TextView dialogConform = ViewBindings.findChildViewById(rootView, id);
      if (dialogConform == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // The root is cast, not checked; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new DialogSelectPlatformBinding((ConstraintLayout) rootView, couponPlatformDy,
          couponPlatformMt, dialogCancel, dialogConform, dialogTitle, horizontalDivider);
    }
    // id still holds the resource of the failed lookup, resolved to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
