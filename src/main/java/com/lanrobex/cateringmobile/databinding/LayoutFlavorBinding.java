/*
 * Wraps the flavor list layout, whose root view is itself a RecyclerView, and exposes that one
 * view both as the root and as flavorList. Both inflate overloads end in bind, and bind is where
 * the cast happens.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrobex.cateringmobile.R;

public final class LayoutFlavorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView flavorList;

  private LayoutFlavorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView flavorList) {
    this.rootView = rootView;
    this.flavorList = flavorList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flavor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlavorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the same root object is cast and stored twice, so a root
    // that is not a RecyclerView fails here with ClassCastException.
    RecyclerView flavorList = (RecyclerView) rootView;

    return new LayoutFlavorBinding((RecyclerView) rootView, flavorList);
  }
}
