/*
 * Binds a combo item row holding two TextViews, goodCount and goodName, found inside
 * R.layout.item_combo. inflate optionally attaches the row before bind looks both IDs up in that
 * order. The first one absent is reported by resource name in a NullPointerException. An instance
 * is built only when both are found.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodName;

  private ItemComboBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodCount,
      @NonNull TextView goodName) {
    this.rootView = rootView;
    this.goodCount = goodCount;
    this.goodName = goodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.good_count;
      TextView goodCount = ViewBindings.findChildViewById(rootView, id);
      if (goodCount == null) {
        break missingId;
      }

      // Example: if good_count exists but good_name does not, id is now R.id.good_name, the lookup
      // gives null and the error names good_name.
      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after both
      // lookups.
      return new ItemComboBinding((ConstraintLayout) rootView, goodCount, goodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
