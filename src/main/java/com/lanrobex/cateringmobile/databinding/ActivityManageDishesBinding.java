/*
 * Gives typed access to the views of the manage-dishes screen layout, so callers avoid repeated ID
 * lookups. Callers get an instance from inflate, which inflates the layout and hands its root to
 * bind, or they call bind on a root they already have. bind finds each required child by ID in a
 * fixed order and throws on the first one that is absent, so an instance exists only when every
 * field is non-null.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityManageDishesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDish;

  @NonNull
  public final TextView dishSort;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Held as a nested binding rather than a View, so the header's own children are reached through
   * its fields.
   */
  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final TextView picMatch;

  @NonNull
  public final TextView tvMore;

  private ActivityManageDishesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addDish,
      @NonNull TextView dishSort, @NonNull FrameLayout fragmentContainer,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull TextView picMatch,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.addDish = addDish;
    this.dishSort = dishSort;
    this.fragmentContainer = fragmentContainer;
    this.incHeader = incHeader;
    this.picMatch = picMatch;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageDishesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root, so the caller
    // must supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is then done by hand. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_manage_dishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageDishesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves the block with id still set to the failing ID. If several views are
    // absent, only the first in this order is reported.
    missingId: {
      id = R.id.add_dish;
      TextView addDish = ViewBindings.findChildViewById(rootView, id);
      if (addDish == null) {
        break missingId;
      }

      id = R.id.dish_sort;
      TextView dishSort = ViewBindings.findChildViewById(rootView, id);
      if (dishSort == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The header binding is built only after its view is found, and its own bind can throw for
      // children missing inside the header.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.pic_match;
      TextView picMatch = ViewBindings.findChildViewById(rootView, id);
      if (picMatch == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ActivityManageDishesBinding((ConstraintLayout) rootView, addDish, dishSort,
          fragmentContainer, binding_incHeader, picMatch, tvMore);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
