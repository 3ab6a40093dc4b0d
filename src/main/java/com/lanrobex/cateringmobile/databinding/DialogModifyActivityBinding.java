/*
 * Binds the dialog_modify_activity layout, whose root is a NestedScrollView, to a conform
 * TextView, a RecyclerView and an included title layout wrapped in its own binding. inflate reads
 * the layout and hands it to bind, which resolves the three children in order and throws, naming
 * the first id that is absent.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogModifyActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView conform;

  @NonNull
  public final LayoutDialogTitleBinding dialogTitleContainer;

  /**
   * This binding only holds the RecyclerView reference and sets no adapter on it; the caller
   * supplies that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogModifyActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView conform, @NonNull LayoutDialogTitleBinding dialogTitleContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.conform = conform;
    this.dialogTitleContainer = dialogTitleContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
        break missingId;
      }

      id = R.id.dialog_title_container;
      View dialogTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleContainer == null) {
        break missingId;
      }
      // The include's view is wrapped before recycler_view is checked, so any exception from that
      // bind comes first.
      LayoutDialogTitleBinding binding_dialogTitleContainer = LayoutDialogTitleBinding.bind(dialogTitleContainer);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root, otherwise ClassCastException is thrown.
      return new DialogModifyActivityBinding((NestedScrollView) rootView, conform,
          binding_dialogTitleContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
