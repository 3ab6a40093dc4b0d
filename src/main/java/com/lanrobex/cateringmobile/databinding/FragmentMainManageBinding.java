/*
 * Binds the manage screen layout: the bar include, wrapped as IncludeFragmentMainBarBinding, and
 * two RecyclerViews. bind checks clBar, rcDishes and rcSupplyChain in that order, wraps the bar as
 * soon as it is found, and returns an instance only when all three exist. inflate creates the
 * views and routes them through bind.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * 管理
 */
public final class FragmentMainManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same bar binding type as the cashier screen's clBar, looked up here under this layout's
   * own R.id.clBar.
   */
  @NonNull
  public final IncludeFragmentMainBarBinding clBar;

  @NonNull
  public final RecyclerView rcDishes;

  @NonNull
  public final RecyclerView rcSupplyChain;

  private FragmentMainManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeFragmentMainBarBinding clBar, @NonNull RecyclerView rcDishes,
      @NonNull RecyclerView rcSupplyChain) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.rcDishes = rcDishes;
    this.rcSupplyChain = rcSupplyChain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the required-view checks apply however the binding is
    // made.
    return bind(root);
  }

  @NonNull
  public static FragmentMainManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clBar;
      View clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }
      IncludeFragmentMainBarBinding binding_clBar = IncludeFragmentMainBarBinding.bind(clBar);

      id = R.id.rcDishes;
      RecyclerView rcDishes = ViewBindings.findChildViewById(rootView, id);
      if (rcDishes == null) {
        break missingId;
      }

      id = R.id.rcSupplyChain;
      RecyclerView rcSupplyChain = ViewBindings.findChildViewById(rootView, id);
      if (rcSupplyChain == null) {
        break missingId;
      }

      return new FragmentMainManageBinding((ConstraintLayout) rootView, binding_clBar, rcDishes,
          rcSupplyChain);
    }
    // A layout with clBar and rcDishes but no rcSupplyChain reaches this point with id equal to
    // R.id.rcSupplyChain, and that resource name fills the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
