/*
 * Binds the item_member_level_manage layout to typed references for its ten child views: seven
 * TextViews and three ImageViews. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * child by ID and hands the results to the private constructor. The resulting object holds only
 * final references, so it is built once per inflated view and then read by whatever code fills in
 * the views.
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

public final class ItemMemberLevelManageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView levelDelete;

  @NonNull
  public final TextView levelDiscountValue;

  @NonNull
  public final ImageView levelEdit;

  @NonNull
  public final ImageView levelMedal;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final TextView levelOverdueValue;

  @NonNull
  public final TextView levelPointValue;

  @NonNull
  public final TextView levelTagOfflineDefault;

  @NonNull
  public final TextView levelTagOnlineDefault;

  @NonNull
  public final TextView levelTagSpecial;

  private ItemMemberLevelManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView levelDelete, @NonNull TextView levelDiscountValue,
      @NonNull ImageView levelEdit, @NonNull ImageView levelMedal, @NonNull TextView levelName,
      @NonNull TextView levelOverdueValue, @NonNull TextView levelPointValue,
      @NonNull TextView levelTagOfflineDefault, @NonNull TextView levelTagOnlineDefault,
      @NonNull TextView levelTagSpecial) {
    this.rootView = rootView;
    this.levelDelete = levelDelete;
    this.levelDiscountValue = levelDiscountValue;
    this.levelEdit = levelEdit;
    this.levelMedal = levelMedal;
    this.levelName = levelName;
    this.levelOverdueValue = levelOverdueValue;
    this.levelPointValue = levelPointValue;
    this.levelTagOfflineDefault = levelTagOfflineDefault;
    this.levelTagOnlineDefault = levelTagOnlineDefault;
    this.levelTagSpecial = levelTagSpecial;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout instead of the plain
   * View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMemberLevelManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberLevelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params. Attaching
    // is done separately below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_member_level_manage, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberLevelManageBinding bind(@NonNull View rootView) {
    // id always holds the resource ID of the lookup in progress, so after a break it names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Lookups run in the
    // order shown, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.level_delete;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has this ID.
      ImageView levelDelete = ViewBindings.findChildViewById(rootView, id);
      if (levelDelete == null) {
        break missingId;
      }

      id = R.id.level_discount_value;
      TextView levelDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (levelDiscountValue == null) {
        break missingId;
      }

      id = R.id.level_edit;
      ImageView levelEdit = ViewBindings.findChildViewById(rootView, id);
      if (levelEdit == null) {
        break missingId;
      }

      id = R.id.level_medal;
      ImageView levelMedal = ViewBindings.findChildViewById(rootView, id);
      if (levelMedal == null) {
        break missingId;
      }

      id = R.id.level_name;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.level_overdue_value;
      TextView levelOverdueValue = ViewBindings.findChildViewById(rootView, id);
      if (levelOverdueValue == null) {
        break missingId;
      }

      id = R.id.level_point_value;
      TextView levelPointValue = ViewBindings.findChildViewById(rootView, id);
      if (levelPointValue == null) {
        break missingId;
      }

      id = R.id.level_tag_offline_default;
      TextView levelTagOfflineDefault = ViewBindings.findChildViewById(rootView, id);
      if (levelTagOfflineDefault == null) {
        break missingId;
      }

      id = R.id.level_tag_online_default;
      TextView levelTagOnlineDefault = ViewBindings.findChildViewById(rootView, id);
      if (levelTagOnlineDefault == null) {
        break missingId;
      }

      id = R.id.level_tag_special;
      TextView levelTagSpecial = ViewBindings.findChildViewById(rootView, id);
      if (levelTagSpecial == null) {
        break missingId;
      }

      return new ItemMemberLevelManageBinding((ConstraintLayout) rootView, levelDelete,
          levelDiscountValue, levelEdit, levelMedal, levelName, levelOverdueValue, levelPointValue,
          levelTagOfflineDefault, levelTagOnlineDefault, levelTagSpecial);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing level_medal
    // yields com.lanrobex.cateringmobile:id/level_medal in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
