/*
 * Gives typed access to a row made of a LinearLayout root, one ImageView and one TextView. inflate
 * creates the view tree and calls bind. bind fetches ivTake1 and then menu_name by id, casts the
 * root to LinearLayout, and throws a NullPointerException with the resource name of whichever view
 * is missing first.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemManageMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTake1;

  @NonNull
  public final TextView menuName;

  private ItemManageMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTake1,
      @NonNull TextView menuName) {
    this.rootView = rootView;
    this.ivTake1 = ivTake1;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent only if attachToParent is true. Layout params
    // still come from parent, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_manage_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageMenuBinding bind(@NonNull View rootView) {
    int id;
    // ivTake1 is looked up before menu_name, so if both are absent the message names ivTake1. The
    // break leaves id set to the lookup that failed.
    missingId: {
      id = R.id.ivTake1;
      ImageView ivTake1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTake1 == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      return new ItemManageMenuBinding((LinearLayout) rootView, ivTake1, menuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
