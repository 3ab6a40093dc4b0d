/*
 * Gives typed access to the activity_stalls_select layout: a title header, a list, a save label
 * inside a frame, and empty, error and loading views from the shared UI module. inflate builds the
 * layout and hands its root to bind, which can also be called on a root obtained elsewhere. bind
 * resolves seven ids in a fixed order and, at the first missing one, throws a NullPointerException
 * with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

public final class ActivityStallsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * The empty, error and loading views are each required by bind, so a layout lacking any one of
   * them cannot be bound.
   */
  @NonNull
  public final EmptyView commonEmptyView;

  @NonNull
  public final ErrorView commonErrorView;

  @NonNull
  public final LoadingView commonLoadingView;

  /**
   * A nested binding for the included title layout rather than its root view.
   */
  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final TextView saveStalls;

  @NonNull
  public final RecyclerView stallList;

  private ActivityStallsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull EmptyView commonEmptyView,
      @NonNull ErrorView commonErrorView, @NonNull LoadingView commonLoadingView,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull TextView saveStalls,
      @NonNull RecyclerView stallList) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.commonEmptyView = commonEmptyView;
    this.commonErrorView = commonErrorView;
    this.commonLoadingView = commonLoadingView;
    this.incHeader = incHeader;
    this.saveStalls = saveStalls;
    this.stallList = stallList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStallsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStallsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; a true attachToParent adds the root to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_stalls_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStallsSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below; id is set just before each lookup so the message
    // names the failing one.
    missingId: {
      id = R.id.btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.common_empty_view;
      // The lookup result is cast to EmptyView at this assignment, so a view of another class
      // under this id fails with ClassCastException.
      EmptyView commonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyView == null) {
        break missingId;
      }

      id = R.id.common_error_view;
      ErrorView commonErrorView = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorView == null) {
        break missingId;
      }

      id = R.id.common_loading_view;
      LoadingView commonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingView == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The header root is bound right away, before save_stalls and stall_list are looked up.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.save_stalls;
      TextView saveStalls = ViewBindings.findChildViewById(rootView, id);
      if (saveStalls == null) {
        break missingId;
      }

      id = R.id.stall_list;
      RecyclerView stallList = ViewBindings.findChildViewById(rootView, id);
      if (stallList == null) {
        break missingId;
      }

      return new ActivityStallsSelectBinding((ConstraintLayout) rootView, btnContainer,
          commonEmptyView, commonErrorView, commonLoadingView, binding_incHeader, saveStalls,
          stallList);
    }
    // Turns the int id into its resource name, for example naming stall_list when the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
