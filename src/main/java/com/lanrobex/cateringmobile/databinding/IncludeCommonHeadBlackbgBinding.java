/*
 * Binds the black-background header layout to typed fields: a frame root holding a back icon, a
 * title and a menu text. inflate builds the tree and delegates to bind, which checks every child
 * by id and throws rather than return a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class IncludeCommonHeadBlackbgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since the root frame itself is the header view with this id.
   */
  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvMenu;

  private IncludeCommonHeadBlackbgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHead, @NonNull ImageView ivHeadBack, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivHeadBack = ivHeadBack;
    this.tvHeadTitle = tvHeadTitle;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonHeadBlackbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonHeadBlackbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_common_head_blackbg, parent, false);
    // Passing attachToParent as true requires a non-null parent; the one-argument inflate passes
    // false with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonHeadBlackbgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException if the view handed to bind is not a FrameLayout, and it
      // runs before any child lookup.
      FrameLayout flHead = (FrameLayout) rootView;

      id = R.id.ivHeadBack;
      ImageView ivHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBack == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      return new IncludeCommonHeadBlackbgBinding((FrameLayout) rootView, flHead, ivHeadBack,
          tvHeadTitle, tvMenu);
    }
    // getResourceName turns the stored id into a package:type/name string. For example, a missing
    // title yields a message ending in id/tvHeadTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
