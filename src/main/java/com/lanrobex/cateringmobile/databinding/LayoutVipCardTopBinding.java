/*
 * Binds the top section of the VIP card layout, holding the card background, two placeholder views
 * and three TextViews for check, level and name. bind resolves the six children one by one and
 * constructs the binding only when all of them exist. The first absent id stops the search and
 * becomes the exception message. Both inflate overloads only create the view tree and delegate to
 * bind.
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

public final class LayoutVipCardTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCard;

  @NonNull
  public final View bgPlaceHolderLeft;

  @NonNull
  public final View bgPlaceHolderTop;

  @NonNull
  public final TextView vipCheck;

  @NonNull
  public final TextView vipLevel;

  @NonNull
  public final TextView vipName;

  private LayoutVipCardTopBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCard,
      @NonNull View bgPlaceHolderLeft, @NonNull View bgPlaceHolderTop, @NonNull TextView vipCheck,
      @NonNull TextView vipLevel, @NonNull TextView vipName) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.bgPlaceHolderLeft = bgPlaceHolderLeft;
    this.bgPlaceHolderTop = bgPlaceHolderTop;
    this.vipCheck = vipCheck;
    this.vipLevel = vipLevel;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipCardTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_vip_card_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipCardTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With six lookups the order decides the message: if both vip_level and vip_name are missing,
    // only vip_level is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.bg_card;
      View bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.bg_place_holder_left;
      View bgPlaceHolderLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgPlaceHolderLeft == null) {
        break missingId;
      }

      id = R.id.bg_place_holder_top;
      View bgPlaceHolderTop = ViewBindings.findChildViewById(rootView, id);
      if (bgPlaceHolderTop == null) {
        break missingId;
      }

      id = R.id.vip_check;
      TextView vipCheck = ViewBindings.findChildViewById(rootView, id);
      if (vipCheck == null) {
        break missingId;
      }

      id = R.id.vip_level;
      TextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      // All six locals are non-null here, matching the @NonNull fields; the root must be a
      // ConstraintLayout or the cast throws.
      return new LayoutVipCardTopBinding((ConstraintLayout) rootView, bgCard, bgPlaceHolderLeft,
          bgPlaceHolderTop, vipCheck, vipLevel, vipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
