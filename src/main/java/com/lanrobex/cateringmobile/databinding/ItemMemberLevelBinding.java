/*
 * Wraps a row with a ConstraintLayout root holding a RadioButton and a TextView. Both inflate
 * overloads build the tree and end in bind. bind finds level_checked and then level_name by id,
 * and it returns a holder only when both exist. Otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemMemberLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id within this row only; nothing in this class links it to the buttons of other rows.
   */
  @NonNull
  public final RadioButton levelChecked;

  @NonNull
  public final TextView levelName;

  private ItemMemberLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton levelChecked, @NonNull TextView levelName) {
    this.rootView = rootView;
    this.levelChecked = levelChecked;
    this.levelName = levelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout's own root. It adds that root to parent
    // only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_member_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberLevelBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out with id still set to that view. level_checked is
    // checked first, so it is the one reported when both are missing.
    missingId: {
      id = R.id.level_checked;
      RadioButton levelChecked = ViewBindings.findChildViewById(rootView, id);
      if (levelChecked == null) {
        break missingId;
      }

      id = R.id.level_name;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      return new ItemMemberLevelBinding((ConstraintLayout) rootView, levelChecked, levelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
