/*
 * Binds the side-menu layout to typed fields: a constraint root with back and head icons, a
 * recycler list, three text views and a plain view. inflate is a thin wrapper that builds the tree
 * and hands its root to bind. bind must find every child before a binding exists. Here the root
 * cast comes after two lookups rather than first, which changes how a wrong root type fails.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class IncludeMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenuBack;

  @NonNull
  public final ImageView ivMenuHead;

  /**
   * The root itself, held twice: as rootView behind getRoot, and under this name for its id.
   */
  @NonNull
  public final ConstraintLayout llMenuInclude;

  /**
   * This binding only locates the list; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenuMerchantNumber;

  @NonNull
  public final TextView tvMenuNameRestaurant;

  @NonNull
  public final View vMenu;

  private IncludeMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenuBack, @NonNull ImageView ivMenuHead,
      @NonNull ConstraintLayout llMenuInclude, @NonNull RecyclerView menuList,
      @NonNull TextView tvMenu1, @NonNull TextView tvMenuMerchantNumber,
      @NonNull TextView tvMenuNameRestaurant, @NonNull View vMenu) {
    this.rootView = rootView;
    this.ivMenuBack = ivMenuBack;
    this.ivMenuHead = ivMenuHead;
    this.llMenuInclude = llMenuInclude;
    this.menuList = menuList;
    this.tvMenu1 = tvMenu1;
    this.tvMenuMerchantNumber = tvMenuMerchantNumber;
    this.tvMenuNameRestaurant = tvMenuNameRestaurant;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the root is not a ViewGroup at all, this lookup finds nothing and bind reports
      // ivMenuBack as missing instead of failing on the cast.
      id = R.id.ivMenuBack;
      ImageView ivMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuBack == null) {
        break missingId;
      }

      id = R.id.ivMenuHead;
      ImageView ivMenuHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuHead == null) {
        break missingId;
      }

      // A ViewGroup root of another class throws ClassCastException here, but only once both image
      // views have been found.
      ConstraintLayout llMenuInclude = (ConstraintLayout) rootView;

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tvMenu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tvMenuMerchantNumber;
      TextView tvMenuMerchantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMerchantNumber == null) {
        break missingId;
      }

      id = R.id.tvMenuNameRestaurant;
      TextView tvMenuNameRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNameRestaurant == null) {
        break missingId;
      }

      id = R.id.vMenu;
      View vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      return new IncludeMainMenuBinding((ConstraintLayout) rootView, ivMenuBack, ivMenuHead,
          llMenuInclude, menuList, tvMenu1, tvMenuMerchantNumber, tvMenuNameRestaurant, vMenu);
    }
    // For instance, with vMenu absent the message ends in id/vMenu, taken from the id left in
    // place by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
