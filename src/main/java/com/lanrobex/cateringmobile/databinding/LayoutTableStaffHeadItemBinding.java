/*
 * Wraps a FrameLayout root and the one TextView inside it as typed fields. Both inflate overloads
 * inflate the layout and end in bind, which returns a complete binding or throws, naming the
 * missing id.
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

public final class LayoutTableStaffHeadItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTableStaffName;

  private LayoutTableStaffHeadItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTableStaffName) {
    this.rootView = rootView;
    this.tvTableStaffName = tvTableStaffName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static LayoutTableStaffHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableStaffHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, with attaching done by hand next, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_table_staff_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableStaffHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup and falls through to the error path below.
    missingId: {
      id = R.id.tv_tableStaffName;
      TextView tvTableStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableStaffName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutTableStaffHeadItemBinding((FrameLayout) rootView, tvTableStaffName);
    }
    // The message carries the package:id/entry name, ending in id/tv_tableStaffName when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
