/*
 * Wraps the item_notice_btn layout, whose root is itself a TextView with no looked-up children.
 * The inflate methods feed the inflated root to bind, which checks it for null and casts it to
 * TextView.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrobex.cateringmobile.R;

public final class ItemNoticeBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds only the root, since this layout has no child views to bind.
   */
  private ItemNoticeBtnBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root, not the parent, reaches bind; attaching
    // follows only on request.
    View root = inflater.inflate(R.layout.item_notice_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBtnBinding bind(@NonNull View rootView) {
    // Explicit null check because, without child lookups, nothing else would dereference rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast throws ClassCastException if the layout's root is not a TextView.
    return new ItemNoticeBtnBinding((TextView) rootView);
  }
}
