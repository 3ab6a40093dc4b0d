/*
 * Binds the main screen layout and exposes six child views as final fields: two ConstraintLayouts,
 * two ImageViews, a RecyclerView and a TextView. bind resolves the ids from cl_printer_status
 * through tv_shopname one by one, and the private constructor runs only when none is missing.
 * Callers get an instance from inflate, or from bind when the view tree already exists, and reach
 * the root through getRoot. Fields are final and set once, so a binding keeps referring to the
 * views found at bind time.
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

/**
 * 首页
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clPrinterStatus and clTop are ConstraintLayouts found under the root, separate objects from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout clPrinterStatus;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCustomerservice;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvShopname;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrinterStatus, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivCustomerservice, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvMain, @NonNull TextView tvShopname) {
    this.rootView = rootView;
    this.clPrinterStatus = clPrinterStatus;
    this.clTop = clTop;
    this.ivCustomerservice = ivCustomerservice;
    this.ivLogo = ivLogo;
    this.rvMain = rvMain;
    this.tvShopname = tvShopname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to turn them into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null check leaves the block with id still set to the failing lookup; a layout without
    // iv_logo, for example, stops after three successful lookups and reports iv_logo.
    missingId: {
      id = R.id.cl_printer_status;
      ConstraintLayout clPrinterStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPrinterStatus == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_customerservice;
      ImageView ivCustomerservice = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerservice == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, clPrinterStatus, clTop,
          ivCustomerservice, ivLogo, rvMain, tvShopname);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
