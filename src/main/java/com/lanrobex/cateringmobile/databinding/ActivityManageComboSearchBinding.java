/*
 * Gives typed access to the views of the activity_manage_combo_search layout, including a
 * RecyclerView, a SmartRefreshLayout and an EmptyView. inflate builds the tree and calls bind,
 * which finds each required child and casts the root to ConstraintLayout. bind then hands
 * everything to the private constructor, or throws NullPointerException naming the first missing
 * id.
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
import com.lanrobex.commonui.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityManageComboSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView clearInput;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout llBarSearch;

  @NonNull
  public final RecyclerView rv;

  /**
   * The SmartRefreshLayout from the com.scwang.smartrefresh library. rv is looked up on its own,
   * and this binding does not check how the two are nested.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final EditText tvBarSearch;

  private ActivityManageComboSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView clearInput, @NonNull EmptyView emptyView,
      @NonNull LinearLayout llBarSearch, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull EditText tvBarSearch) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearInput = clearInput;
    this.emptyView = emptyView;
    this.llBarSearch = llBarSearch;
    this.rv = rv;
    this.srl = srl;
    this.tvBarSearch = tvBarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageComboSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageComboSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and the actual attaching happens below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_manage_combo_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageComboSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Resource ids with underscores, such as cancel_button, map to camelCase locals and fields
      // such as cancelButton. The error message still uses the resource form, ending in
      // id/cancel_button.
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

      id = R.id.llBarSearch;
      LinearLayout llBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBarSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvBarSearch;
      EditText tvBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBarSearch == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivityManageComboSearchBinding((ConstraintLayout) rootView, cancelButton,
          clearInput, emptyView, llBarSearch, rv, srl, tvBarSearch);
    }
    // Only a break reaches here, and id still holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
