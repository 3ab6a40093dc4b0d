/*
 * Wraps the view tree of the activity_manage_dishes_sort layout, exposing each required child as a
 * typed field and the included header as a nested LayoutActivityTitleBinding. inflate builds the
 * tree and always passes its root to bind. bind looks up each id in a fixed order and either
 * returns a complete, immutable binding or throws on the first missing view.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityManageDishesSortBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final LinearLayout llPrompt;

  /**
   * Typed by the view class the lookup casts to, a RelativeLayout, whatever the field name
   * suggests.
   */
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Called only from bind once every view is found, so no argument reaches it as null.
   */
  private ActivityManageDishesSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull ConstraintLayout clBottom, @NonNull EmptyView emptyView,
      @NonNull ErrorView errorView, @NonNull EditText etInput,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull LinearLayout llPrompt,
      @NonNull RelativeLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clBottom = clBottom;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.etInput = etInput;
    this.incHeader = incHeader;
    this.llPrompt = llPrompt;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageDishesSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityManageDishesSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_dishes_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView; the first null result stops the search and is
   * reported by name in a NullPointerException.
   */
  @NonNull
  public static ActivityManageDishesSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the lookup that failed. For example, if btSave,
    // clBottom and empty_view are found but error_view is not, the message names error_view and
    // et_input onward are never tried.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // Several ids here are snake_case (empty_view, error_view, et_input, ll_search,
      // recycler_view, tv_search) while their fields are camelCase. Renaming an id in the layout
      // needs the matching change here.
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

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The header view is wrapped before llPrompt and the later ids are checked, so this call
      // runs even if a later lookup fails.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.llPrompt;
      LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ActivityManageDishesSortBinding((ConstraintLayout) rootView, btSave, clBottom,
          emptyView, errorView, etInput, binding_incHeader, llPrompt, llSearch, recyclerView,
          tvSearch);
    }
    // The message uses the full package:type/entry resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
