/*
 * Binds the dialog_manage_classs_type layout, whose root is a FrameLayout, to typed fields for a
 * title, a cancel text, view1 and two parallel option rows. Each row, clOne or clTwo, is a
 * ConstraintLayout paired with its own select ImageView and its own title and content TextViews.
 * inflate reads the layout and calls bind, which looks up all eleven children in a fixed order and
 * throws, naming the first one absent.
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

public final class DialogManageClasssTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Row containers are bound as ConstraintLayout, so changing the layout to another container type
   * breaks bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * The One and Two fields come in parallel sets, and code that treats both rows alike must keep
   * each set paired, e.g. clOne with ivOneSelect, tvOneTitle and tvOneContent.
   */
  @NonNull
  public final ImageView ivOneSelect;

  @NonNull
  public final ImageView ivTwoSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOneContent;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoContent;

  @NonNull
  public final TextView tvTwoTitle;

  /**
   * Declared as a plain View, so only View methods are available to callers.
   */
  @NonNull
  public final View view1;

  private DialogManageClasssTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clTwo,
      @NonNull ImageView ivOneSelect, @NonNull ImageView ivTwoSelect, @NonNull TextView tvCancel,
      @NonNull TextView tvOneContent, @NonNull TextView tvOneTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTwoContent, @NonNull TextView tvTwoTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.ivOneSelect = ivOneSelect;
    this.ivTwoSelect = ivTwoSelect;
    this.tvCancel = tvCancel;
    this.tvOneContent = tvOneContent;
    this.tvOneTitle = tvOneTitle;
    this.tvTitle = tvTitle;
    this.tvTwoContent = tvTwoContent;
    this.tvTwoTitle = tvTwoTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageClasssTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageClasssTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent adds the view afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_manage_classs_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageClasssTypeBinding bind(@NonNull View rootView) {
    int id;
    // id carries the last attempted lookup out of the block, so the message below names the
    // missing view.
    missingId: {
      // These ids are camelCase and match the field names directly, unlike the snake_case ids in
      // the other dialog layouts, so error messages show them exactly as written.
      id = R.id.clOne;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.ivOneSelect;
      ImageView ivOneSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivOneSelect == null) {
        break missingId;
      }

      id = R.id.ivTwoSelect;
      ImageView ivTwoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSelect == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOneContent;
      TextView tvOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOneContent == null) {
        break missingId;
      }

      id = R.id.tvOneTitle;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwoContent;
      TextView tvTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoContent == null) {
        break missingId;
      }

      id = R.id.tvTwoTitle;
      TextView tvTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new DialogManageClasssTypeBinding((FrameLayout) rootView, clOne, clTwo, ivOneSelect,
          ivTwoSelect, tvCancel, tvOneContent, tvOneTitle, tvTitle, tvTwoContent, tvTwoTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
