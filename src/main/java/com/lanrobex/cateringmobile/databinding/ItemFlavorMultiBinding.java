/*
 * Wraps the item_flavor_multi layout so callers reach its counter view and two text views through
 * typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by id, stops at the first one that is absent
 * and throws with that id's resource name, and otherwise builds an immutable holder. bind can also
 * be called directly on a view tree that already exists.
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
import com.lanrobex.cateringmobile.common.widget.CounterView;

public final class ItemFlavorMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CounterView counterView;

  @NonNull
  public final TextView flavorName;

  @NonNull
  public final TextView flavorPrice;

  private ItemFlavorMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CounterView counterView, @NonNull TextView flavorName,
      @NonNull TextView flavorPrice) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.flavorName = flavorName;
    this.flavorPrice = flavorPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the new view
    // detached. The addView call below attaches it only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_flavor_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorMultiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.counter_view;
      CounterView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.flavor_name;
      TextView flavorName = ViewBindings.findChildViewById(rootView, id);
      if (flavorName == null) {
        break missingId;
      }

      id = R.id.flavor_price;
      TextView flavorPrice = ViewBindings.findChildViewById(rootView, id);
      if (flavorPrice == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child lookup succeeded.
      return new ItemFlavorMultiBinding((ConstraintLayout) rootView, counterView, flavorName,
          flavorPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
