/*
 * Binds the list screen that has a search row. inflate builds R.layout.activity_vip_list and hands
 * its root to bind, which looks up nine ids in alphabetical order, wraps title_container in a
 * LayoutActivityTitleBinding, and stores the results through the private constructor. The search
 * input, search and scan buttons, the list, and its empty, error and loading views are public
 * final fields for the caller to wire up. Any absent id stops binding with a NullPointerException
 * that names it.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

public final class ActivityVipListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * scanBtn is an ImageView and searchBtn is a TextView; this class gives neither of them a
   * listener.
   */
  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final TextView searchBtn;

  /**
   * EditText whose text this binding never reads, sets or clears.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  private ActivityVipListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EmptyView emptyView, @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView scanBtn, @NonNull TextView searchBtn,
      @NonNull EditText searchInput, @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.scanBtn = scanBtn;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; the optional addView
    // follows, before bind, so a bind failure can leave root already attached to parent.
    View root = inflater.inflate(R.layout.activity_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported: if search_input and divider are both missing,
    // divider is named because it is checked first.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The declared type acts as a check: a view with this id of another class fails the cast on
      // assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Nested binding for the title layout; its own views are reached through the titleContainer
      // field.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new ActivityVipListBinding((ConstraintLayout) rootView, divider, emptyView, errorView,
          loadingView, recyclerView, scanBtn, searchBtn, searchInput, binding_titleContainer);
    }
    // Reached only by a break, with id holding the id that was just tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
