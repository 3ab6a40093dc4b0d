/*
 * Gives typed access to the views of the activity_pic_automatch layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind looks up each required
 * child by id in order and throws on the first one absent, so every field of a returned binding is
 * set. The title_container child is wrapped in its own LayoutActivityTitleBinding; the other
 * children are kept as the view types declared on their fields.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.common.widget.BgFrameLayout;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

public final class ActivityPicAutomatchBinding implements ViewBinding {
  /**
   * Private root, typed LinearLayout to match the cast in bind; callers reach it through getRoot.
   */
  private final LinearLayout rootView;

  public final BgFrameLayout bgfConfirm;

  public final RecyclerView dataList;

  /**
   * The empty, error and loading views are separate children. This binding only holds them;
   * showing or hiding them is left to the caller.
   */
  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final EditText etSearch;

  public final ConstraintLayout gridList;

  public final ImageView ivDelete;

  public final LoadingView loadingView;

  public final LayoutActivityTitleBinding titleContainer;

  public final TextView tvCount;

  public final TextView tvSearch;

  /**
   * Only bind calls this, after all eleven lookups succeed.
   */
  private ActivityPicAutomatchBinding(@NonNull LinearLayout rootView,
      @NonNull BgFrameLayout bgfConfirm, @NonNull RecyclerView dataList,
      @NonNull EmptyView emptyView, @NonNull ErrorView errorView, @NonNull EditText etSearch,
      @NonNull ConstraintLayout gridList, @NonNull ImageView ivDelete,
      @NonNull LoadingView loadingView, @NonNull LayoutActivityTitleBinding titleContainer,
      @NonNull TextView tvCount, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bgfConfirm = bgfConfirm;
    this.dataList = dataList;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.etSearch = etSearch;
    this.gridList = gridList;
    this.ivDelete = ivDelete;
    this.loadingView = loadingView;
    this.titleContainer = titleContainer;
    this.tvCount = tvCount;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicAutomatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the root is built without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicAutomatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only informs the root's LayoutParams. Attaching is a
    // separate step, so bind always receives the new root.
    View root = inflater.inflate(R.layout.activity_pic_automatch, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicAutomatchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // id always holds the last id tried, so a break reports exactly the first missing child. For
    // example, with et_search absent, the message names et_search.
    missingId: {
      id = R.id.bgf_confirm;
      BgFrameLayout bgfConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bgfConfirm == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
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

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.grid_list;
      ConstraintLayout gridList = ViewBindings.findChildViewById(rootView, id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title_container;
      // Looked up as a plain View and then wrapped, since the field exposes the include as a
      // binding rather than a view.
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a root of another type.
      return new ActivityPicAutomatchBinding((LinearLayout) rootView, bgfConfirm, dataList,
          emptyView, errorView, etSearch, gridList, ivDelete, loadingView, binding_titleContainer,
          tvCount, tvSearch);
    }
    // Converts the numeric id to its full resource name for the message. This line is reached only
    // by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
