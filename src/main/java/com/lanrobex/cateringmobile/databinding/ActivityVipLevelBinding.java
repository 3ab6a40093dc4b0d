/*
 * Binds the level-list screen. inflate builds R.layout.activity_vip_level and passes its root to
 * bind, which finds the empty, error, level-list and loading views and then the title container,
 * in that order. The title container is wrapped in its own LayoutActivityTitleBinding before the
 * private constructor stores everything. The first id that is not found stops the lookups and is
 * reported in a NullPointerException, and a root that is not a ConstraintLayout fails the cast.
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
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

public final class ActivityVipLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The empty, error and loading views are separate fields; this class never changes their
   * visibility, so switching between them is left to the caller.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  private ActivityVipLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ErrorView errorView,
      @NonNull RecyclerView levelList, @NonNull LoadingView loadingView,
      @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.levelList = levelList;
    this.loadingView = loadingView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root, not parent; passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vip_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLevelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The first missing id is reported: if both error_view and loading_view are absent, only
    // error_view is named, because it is checked first.
    missingId: {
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

      id = R.id.level_list;
      // A view with this id that is not a RecyclerView fails the implicit cast instead of breaking
      // out.
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // title_container is checked last here, so its nested binding is built only after the other
      // four views exist.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      return new ActivityVipLevelBinding((ConstraintLayout) rootView, emptyView, errorView,
          levelList, loadingView, binding_titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
