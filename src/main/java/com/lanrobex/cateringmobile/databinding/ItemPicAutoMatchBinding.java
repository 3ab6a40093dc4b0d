/*
 * Binds the item_pic_auto_match layout, a FrameLayout root with two ImageViews. The inflate
 * methods and bind form one path: inflate produces the root, bind finds item_pic and then
 * item_select_mark, and the private constructor stores them. A missing child makes bind throw with
 * that child's resource name instead of returning a partly filled binding.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemPicAutoMatchBinding implements ViewBinding {
  /**
   * Root of the layout, typed FrameLayout because bind casts it so; a root of any other type makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final ImageView itemSelectMark;

  private ItemPicAutoMatchBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemPic,
      @NonNull ImageView itemSelectMark) {
    this.rootView = rootView;
    this.itemPic = itemPic;
    this.itemSelectMark = itemSelectMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicAutoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicAutoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below so bind receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.item_pic_auto_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicAutoMatchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with a single exit for failed lookups; id keeps the last attempted ID so the
    // message names the first view that was missing.
    missingId: {
      id = R.id.item_pic;
      ImageView itemPic = ViewBindings.findChildViewById(rootView, id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.item_select_mark;
      ImageView itemSelectMark = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMark == null) {
        break missingId;
      }

      // Reached only if both images were found; both references go straight into final fields.
      return new ItemPicAutoMatchBinding((FrameLayout) rootView, itemPic, itemSelectMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
