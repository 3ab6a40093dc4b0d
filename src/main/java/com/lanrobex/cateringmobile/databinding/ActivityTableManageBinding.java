/*
 * Holds direct references to the views of the activity_table_manage layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds each required child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The title area
 * is exposed as a nested LayoutActivityTitleBinding in clTitle rather than as a plain view.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;

public final class ActivityTableManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  /**
   * Built from the view under R.id.cl_title; the resource id uses an underscore while the field is
   * camel case, so search the layout for cl_title.
   */
  @NonNull
  public final LayoutActivityTitleBinding clTitle;

  @NonNull
  public final EmptyView ev;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TabLayout tb;

  private ActivityTableManageBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull LayoutActivityTitleBinding clTitle, @NonNull EmptyView ev,
      @NonNull RecyclerView rcView, @NonNull TabLayout tb) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clTitle = clTitle;
    this.ev = ev;
    this.rcView = rcView;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when asked for, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_table_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableManageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // clTitle is fetched as a plain View and checked before it is wrapped, so a missing include
      // is reported with the cl_title id before LayoutActivityTitleBinding.bind is ever called.
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_clTitle = LayoutActivityTitleBinding.bind(clTitle);

      id = R.id.ev;
      EmptyView ev = ViewBindings.findChildViewById(rootView, id);
      if (ev == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.tb;
      TabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; any other type throws
      // ClassCastException.
      return new ActivityTableManageBinding((LinearLayout) rootView, btSave, binding_clTitle, ev,
          rcView, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
