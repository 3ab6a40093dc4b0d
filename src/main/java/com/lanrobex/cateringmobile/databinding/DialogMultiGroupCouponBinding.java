/*
 * Binds the views of the dialog_multi_group_coupon layout to typed fields: a title, clear and
 * confirm controls, a content container, a set of text keys, a dot key and a delete image. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both routes end in bind, which looks up every child by ID and hands the results to
 * the private constructor. The resulting object holds only final references, so it reflects the
 * view tree as it was when bound and never looks views up again.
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

/**
 * Instances exist only through bind, so every field is non-null once an object is returned.
 */
public final class DialogMultiGroupCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout customContentContainer;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text00;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final ImageView textDelete;

  @NonNull
  public final TextView textDot;

  /**
   * Private so that the null checks in bind cannot be skipped; it only stores the references it is
   * given.
   */
  private DialogMultiGroupCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clear,
      @NonNull TextView confirmButton, @NonNull FrameLayout customContentContainer,
      @NonNull TextView dialogTitle, @NonNull TextView text0, @NonNull TextView text00,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull ImageView textDelete, @NonNull TextView textDot) {
    this.rootView = rootView;
    this.clear = clear;
    this.confirmButton = confirmButton;
    this.customContentContainer = customContentContainer;
    this.dialogTitle = dialogTitle;
    this.text0 = text0;
    this.text00 = text00;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textDelete = textDelete;
    this.textDot = textDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogMultiGroupCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its layout params shape the root, but inflation itself never attaches
   * it; attaching, if asked, is done separately by addView. Passing attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogMultiGroupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the inflater from attaching the root and from returning the
    // parent in its place; bind needs the inflated root as its argument.
    View root = inflater.inflate(R.layout.dialog_multi_group_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, from clear through text_dot, and stops at the first one
   * missing. A layout missing several IDs reports only the earliest in this order.
   */
  @NonNull
  public static DialogMultiGroupCouponBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block with break skips the return and falls through to the exception
    // below, while id still holds the ID of the view that was not found.
    missingId: {
      // id is set before each lookup so that it names the failing view when the block is left. For
      // example, if text00 is absent, the lookups for clear through text0 succeed, id becomes
      // R.id.text00, that lookup returns null, and the message ends with id/text00.
      id = R.id.clear;
      // findChildViewById searches below rootView, and the returned type is taken from the
      // variable. A view of another class under the same ID therefore fails with
      // ClassCastException rather than null.
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.custom_content_container;
      FrameLayout customContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text00;
      TextView text00 = ViewBindings.findChildViewById(rootView, id);
      if (text00 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.text_delete;
      ImageView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_dot;
      TextView textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all children were found.
      return new DialogMultiGroupCouponBinding((ConstraintLayout) rootView, clear, confirmButton,
          customContentContainer, dialogTitle, text0, text00, text1, text2, text3, text4, text5,
          text6, text7, text8, text9, textDelete, textDot);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces like a null dereference, and no
    // partly bound holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
