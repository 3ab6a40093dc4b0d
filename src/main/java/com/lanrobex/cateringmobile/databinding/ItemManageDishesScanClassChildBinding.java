/*
 * Holds typed references to the item_manage_dishes_scan_class_child layout: the root container, a
 * select icon, a name text and a plain view. The inflate overloads create the tree and call bind.
 * bind takes the container from the root and finds the other three by id, throwing if any is
 * absent.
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

public final class ItemManageDishesScanClassChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemManageDishesScanClassChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivSelect, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageDishesScanClassChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageDishesScanClassChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false and addView below attaches
    // on request, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_manage_dishes_scan_class_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageDishesScanClassChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl is the root itself, cast rather than looked up, so it needs no null check; the cast
      // throws if the root is not a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // A null result breaks out of the block with id set to this value, which the exception then
      // names.
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as cl, so getRoot and cl return the same
      // view.
      return new ItemManageDishesScanClassChildBinding((ConstraintLayout) rootView, cl, ivSelect,
          tvName, vLine);
    }
    // If ivSelect and tvName are found but vLine is not, id still holds vLine's id and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
