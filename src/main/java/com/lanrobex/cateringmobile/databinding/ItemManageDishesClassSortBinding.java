/*
 * Gives typed access to the item_manage_dishes_class_sort layout: a container, the root, a name
 * text and an image field named tvSort. The inflate overloads build the tree and call bind. bind
 * resolves the children by id and throws if any is absent. Once built, the holder keeps the same
 * views, so list rows can reuse it without new lookups.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemManageDishesClassSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * The root itself, taken by cast in bind, so it always equals getRoot.
   */
  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final TextView tvName;

  /**
   * Declared and looked up as an ImageView, so callers set it as an image, not text.
   */
  @NonNull
  public final ImageView tvSort;

  private ItemManageDishesClassSortBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull RelativeLayout fl, @NonNull TextView tvName,
      @NonNull ImageView tvSort) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.tvName = tvName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageDishesClassSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageDishesClassSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; addView below attaches the root, and
    // the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_manage_dishes_class_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageDishesClassSortBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the id just tried; if cl and tvName are found but
    // tvSort is not, the exception names tvSort.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      RelativeLayout fl = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSort;
      // If the view with this id is not an ImageView, this assignment throws ClassCastException.
      ImageView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemManageDishesClassSortBinding((RelativeLayout) rootView, cl, fl, tvName,
          tvSort);
    }
    // The failing id is turned into its resource name so the exception shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
