/*
 * Binds the item_manage_combo_goods layout to typed fields: two containers, a quantity input, a
 * delete icon, and name and price texts. The inflate overloads produce the view tree and pass it
 * to bind. bind fetches each view by id in a fixed order and returns the holder only when all are
 * present. Otherwise it throws naming the first absent id. Because the fields are final and set
 * once, a holder stays tied to the one tree it was built from.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemManageComboGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; fl refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clDishesPromptName;

  @NonNull
  public final ConstraintLayout clDishesPromptNumber;

  /**
   * Typed as EditText, so callers can read or watch the entered number through this field.
   */
  @NonNull
  public final EditText etDishesPromptNumber;

  /**
   * Set from the root by cast in bind, not by an id search, so it always equals getRoot.
   */
  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvDishesPromptName;

  @NonNull
  public final TextView tvDishesPromptPrice;

  private ItemManageComboGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clDishesPromptName,
      @NonNull ConstraintLayout clDishesPromptNumber, @NonNull EditText etDishesPromptNumber,
      @NonNull RelativeLayout fl, @NonNull ImageView ivDel, @NonNull TextView tvDishesPromptName,
      @NonNull TextView tvDishesPromptPrice) {
    this.rootView = rootView;
    this.cl = cl;
    this.clDishesPromptName = clDishesPromptName;
    this.clDishesPromptNumber = clDishesPromptNumber;
    this.etDishesPromptNumber = etDishesPromptNumber;
    this.fl = fl;
    this.ivDel = ivDel;
    this.tvDishesPromptName = tvDishesPromptName;
    this.tvDishesPromptPrice = tvDishesPromptPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageComboGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageComboGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params, while attachToRoot stays
    // false; addView below attaches only when asked, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_manage_combo_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageComboGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the id just tried; if cl and
    // clDishesPromptName are found but clDishesPromptNumber is not, the exception names
    // clDishesPromptNumber.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clDishesPromptName;
      ConstraintLayout clDishesPromptName = ViewBindings.findChildViewById(rootView, id);
      if (clDishesPromptName == null) {
        break missingId;
      }

      id = R.id.clDishesPromptNumber;
      ConstraintLayout clDishesPromptNumber = ViewBindings.findChildViewById(rootView, id);
      if (clDishesPromptNumber == null) {
        break missingId;
      }

      id = R.id.etDishesPromptNumber;
      // A view with this id that is not an EditText makes this assignment throw ClassCastException
      // instead of reaching the null check.
      EditText etDishesPromptNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDishesPromptNumber == null) {
        break missingId;
      }

      // The root itself, so it needs no lookup and never sends control to the exception below.
      RelativeLayout fl = (RelativeLayout) rootView;

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvDishesPromptName;
      TextView tvDishesPromptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesPromptName == null) {
        break missingId;
      }

      id = R.id.tvDishesPromptPrice;
      TextView tvDishesPromptPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesPromptPrice == null) {
        break missingId;
      }

      return new ItemManageComboGoodsBinding((RelativeLayout) rootView, cl, clDishesPromptName,
          clDishesPromptNumber, etDishesPromptNumber, fl, ivDel, tvDishesPromptName,
          tvDishesPromptPrice);
    }
    // getResourceName turns the integer id into a package:type/entry name, so the message shows a
    // readable view id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
