/*
 * Wraps a FrameLayout root and the single TextView inside it as typed fields, so callers never
 * search by id themselves. Both inflate overloads inflate the layout and pass the result to bind.
 * bind either returns a complete binding or throws, naming the missing id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutTableRoomHeadItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTableRegionName;

  private LayoutTableRoomHeadItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTableRegionName) {
    this.rootView = rootView;
    this.tvTableRegionName = tvTableRegionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static LayoutTableRoomHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableRoomHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container, and attaching
    // happens in the next step. Because of that, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_table_room_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableRoomHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and falls to the error path below, with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.tv_tableRegionName;
      TextView tvTableRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableRegionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutTableRoomHeadItemBinding((FrameLayout) rootView, tvTableRegionName);
    }
    // Resources.getResourceName gives the package:id/entry form; for example, the message ends in
    // id/tv_tableRegionName when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
