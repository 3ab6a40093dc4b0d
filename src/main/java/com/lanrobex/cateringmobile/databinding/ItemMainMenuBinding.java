/*
 * Wraps the item_main_menu layout so callers reach its image view and two text views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each child by id and throws if one is absent. Calling bind alone wraps a
 * tree that was inflated elsewhere.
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

public final class ItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTake1;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final TextView tvTakeRed;

  private ItemMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTake1,
      @NonNull TextView menuName, @NonNull TextView tvTakeRed) {
    this.rootView = rootView;
    this.ivTake1 = ivTake1;
    this.menuName = menuName;
    this.tvTakeRed = tvTakeRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it; attaching
    // stays false here and is done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return, with id still holding the id
    // just tried; if ivTake1 is found but menu_name is not, the message names menu_name.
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

      id = R.id.tvTakeRed;
      TextView tvTakeRed = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeRed == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemMainMenuBinding((ConstraintLayout) rootView, ivTake1, menuName, tvTakeRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
