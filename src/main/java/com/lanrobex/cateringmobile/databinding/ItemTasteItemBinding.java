/*
 * Wraps the item_taste_item layout, whose root is a single TextView. getRoot returns that TextView
 * directly, so callers set its text without any child lookup.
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

@SuppressWarnings("unchecked")
public final class ItemTasteItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTasteItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taste_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasteItemBinding bind(@NonNull View rootView) {
    // A null argument fails immediately with the message "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to TextView means the layout's root element must be a TextView or a subclass of it;
    // a different root throws ClassCastException here.
    return new ItemTasteItemBinding((TextView) rootView);
  }
}
