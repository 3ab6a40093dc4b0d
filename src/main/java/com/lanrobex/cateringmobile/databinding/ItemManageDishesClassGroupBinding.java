/*
 * Wraps the item_manage_dishes_class_group layout, rooted in a FrameLayout, with typed fields for
 * a container, two icons and name and sort texts. The inflate overloads build the tree and pass it
 * to bind. bind looks up each child by id in order and returns the holder only when all are found,
 * or throws naming the first absent id. fl is the root itself, so getRoot and fl return the same
 * view.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemManageDishesClassGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  private ItemManageDishesClassGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull FrameLayout fl, @NonNull ImageView ivSelect,
      @NonNull ImageView ivUnfold, @NonNull TextView tvName, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.ivSelect = ivSelect;
    this.ivUnfold = ivUnfold;
    this.tvName = tvName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageDishesClassGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageDishesClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false and addView below attaches
    // on request, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_manage_dishes_class_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageDishesClassGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return; id keeps the id just tried,
    // so if cl is found but ivSelect is not, the message names ivSelect.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched, so there is no null check; throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // A view with this id of a type other than ImageView fails with ClassCastException here
      // rather than at the null check.
      id = R.id.ivUnfold;
      ImageView ivUnfold = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemManageDishesClassGroupBinding((FrameLayout) rootView, cl, fl, ivSelect,
          ivUnfold, tvName, tvSort);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
