/*
 * Binds the item_manage_dishes_scan layout to typed fields: the root container, an inner
 * container, name and price inputs, a delete icon, modify and symbol texts, and a plain view. The
 * inflate overloads build the tree and pass it to bind. bind takes the container from the root and
 * finds the rest by id in order. It returns the holder only when all lookups succeed and otherwise
 * throws naming the first absent id. The two EditText fields let callers read or edit the name and
 * price on this row.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemManageDishesScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind sets it by cast, so getRoot and cl match.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemManageDishesScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clContent, @NonNull EditText etName,
      @NonNull EditText etPrice, @NonNull ImageView ivDelete, @NonNull TextView tvModify,
      @NonNull TextView tvSymbol, @NonNull View vLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.clContent = clContent;
    this.etName = etName;
    this.etPrice = etPrice;
    this.ivDelete = ivDelete;
    this.tvModify = tvModify;
    this.tvSymbol = tvSymbol;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageDishesScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageDishesScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives matching layout params, while attaching is done only by addView
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_manage_dishes_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageDishesScanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return; id holds the id just
    // tried, so if clContent and etName are found but etPrice is not, the message names etPrice.
    missingId: {
      // The root itself, cast rather than searched, so it never causes the exception; the cast
      // fails if the root is not a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etName;
      // findChildViewById searches below the root and returns null when no view matches; a match
      // that is not an EditText fails here with ClassCastException.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as cl, so both name one view.
      return new ItemManageDishesScanBinding((ConstraintLayout) rootView, cl, clContent, etName,
          etPrice, ivDelete, tvModify, tvSymbol, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
