/*
 * Inflates or wraps the activity_common_list layout and keeps direct references to its confirm
 * text, empty, error and loading views, the level list and the nested title bar binding. Callers
 * either use inflate, which builds the view tree and passes it to bind, or call bind on a tree
 * that already exists. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. Every field is final and set once in the private constructor, and
 * getRoot returns the ConstraintLayout that the screen uses as its content view.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

/**
 * A view binding class for the layout file 'activity_common_list.xml'
 */
public final class ActivityCommonListBinding implements ViewBinding {
  public final TextView conform;

  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final RecyclerView levelList;

  public final LoadingView loadingView;

  /**
   * The included title layout is held as its own binding, so its child views are reached through
   * this object rather than as fields of this class.
   */
  public final LayoutActivityTitleBinding titleContainer;

  private final ConstraintLayout rootView;

  private ActivityCommonListBinding(ConstraintLayout rootView, TextView conform, EmptyView emptyView,
      ErrorView errorView, RecyclerView levelList, LoadingView loadingView,
      LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.conform = conform;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.levelList = levelList;
    this.loadingView = loadingView;
    this.titleContainer = titleContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCommonListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommonListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false so the parent only supplies layout params;
    // attaching is done separately below, and passing true needs a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCommonListBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it was
    // looking for, so reaching the return means all six views were found.
    missingId: {
      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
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

      id = R.id.level_list;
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
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new ActivityCommonListBinding((ConstraintLayout) rootView, conform, emptyView,
          errorView, levelList, loadingView, binding_titleContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view, for example level_list, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
