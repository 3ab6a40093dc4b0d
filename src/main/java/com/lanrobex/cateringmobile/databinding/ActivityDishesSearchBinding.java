/*
 * Inflates or wraps the activity_dishes_search layout and keeps references to its search bar: a
 * container, an EditText input, a clear icon and a cancel text. It also holds the RecyclerView for
 * results and the empty, error and loading views. inflate builds the view tree and passes it to
 * bind. bind looks up all eight ids in order and throws on the first one that is absent. Callers
 * get final references they can wire to text input and list state, and getRoot returns the
 * ConstraintLayout root.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * A view binding class for the layout file 'activity_dishes_search.xml'
 */
public final class ActivityDishesSearchBinding implements ViewBinding {
  public final TextView cancelButton;

  public final ImageView clearInput;

  public final EmptyView emptyView;

  public final ErrorView errorView;

  /**
   * The container that holds the search bar views.
   */
  public final LinearLayout llBarSearch;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  /**
   * Although the field name starts with tv, this view is bound and typed as an EditText, so
   * callers can read and change the query through it.
   */
  public final EditText tvBarSearch;

  private final ConstraintLayout rootView;

  private ActivityDishesSearchBinding(ConstraintLayout rootView, TextView cancelButton,
      ImageView clearInput, EmptyView emptyView, ErrorView errorView, LinearLayout llBarSearch,
      LoadingView loadingView, RecyclerView recyclerView, EditText tvBarSearch) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearInput = clearInput;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.llBarSearch = llBarSearch;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvBarSearch = tvBarSearch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDishesSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDishesSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens through addView below, and only when requested; passing attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dishes_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDishesSearchBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are eight required lookups, and any null breaks out of the block with id set to that
    // view's id, so the exception reports the first gap in this order.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_input;
      ImageView clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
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

      id = R.id.llBarSearch;
      LinearLayout llBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBarSearch == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup is typed as EditText; if the layout placed a different widget under this id,
      // the assignment would throw ClassCastException rather than return null.
      id = R.id.tvBarSearch;
      EditText tvBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBarSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityDishesSearchBinding((ConstraintLayout) rootView, cancelButton, clearInput,
          emptyView, errorView, llBarSearch, loadingView, recyclerView, tvBarSearch);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
