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

/**
 * The type Item main item binding.
 */
public final class ItemMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clItem is the root itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivMainicon;

  @NonNull
  public final TextView tvItemname;

  @NonNull
  public final TextView tvMessage;

  private ItemMainItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivMainicon, @NonNull TextView tvItemname, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivMainicon = ivMainicon;
    this.tvItemname = tvItemname;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item main item binding.
   *
   * @param inflater the inflater
   * @return the item main item binding
   */
  @NonNull
  public static ItemMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item main item binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attachToParent
   * @return the item main item binding
   */
  @NonNull
  public static ItemMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item main item binding.
   *
   * @param rootView the root view
   * @return the item main item binding
   */
  @NonNull
  public static ItemMainItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly instead of looked up, because findChildViewById searches only
      // below rootView and would not find the root by its own id. A non-ConstraintLayout root
      // throws ClassCastException here, before any child lookup.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_mainicon;
      ImageView ivMainicon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainicon == null) {
        break missingId;
      }

      id = R.id.tv_itemname;
      TextView tvItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemname == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemMainItemBinding((ConstraintLayout) rootView, clItem, ivMainicon, tvItemname,
          tvMessage);
    }
    // id holds the first child id that was not found. The root cast above never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
