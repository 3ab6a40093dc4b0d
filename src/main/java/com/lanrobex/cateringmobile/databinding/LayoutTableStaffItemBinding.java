/*
 * Binds a FrameLayout root with three descendants, a FrameLayout, an ImageView and a TextView,
 * each exposed as a non-null field. bind finds them in the order fl, iv1, tvName and throws at the
 * first one missing. Unlike similar bindings, fl here is a separate descendant, not the root.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutTableStaffItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant found by the id fl, so it differs from the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvName;

  private LayoutTableStaffItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView iv1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv1 = iv1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableStaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_table_staff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableStaffItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both iv1 and tvName are missing, the message names only iv1, since it is checked first.
    missingId: {
      id = R.id.fl;
      // findChildViewById searches only below the root, so the root cannot match this id even if
      // it carries it.
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new LayoutTableStaffItemBinding((FrameLayout) rootView, fl, iv1, tvName);
    }
    // Resolves the failed id into its package:id/entry name, for example ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
