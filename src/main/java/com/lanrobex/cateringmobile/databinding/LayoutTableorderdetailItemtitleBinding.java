/*
 * Wraps the inflated order-detail title row and keeps direct references to its five required child
 * views. Both inflate overloads end in bind, which looks the views up once in a fixed order. It
 * then either builds an immutable binding or throws naming the first missing id, and getRoot
 * returns the same top-level ConstraintLayout that bind received.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutTableorderdetailItemtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderinfo;

  @NonNull
  public final TextView tvOrderoperator;

  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPrevbottom;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private LayoutTableorderdetailItemtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderinfo, @NonNull TextView tvOrderoperator,
      @NonNull TextView tvOrdertime, @NonNull View vLine, @NonNull View vPrevbottom) {
    this.rootView = rootView;
    this.clOrderinfo = clOrderinfo;
    this.tvOrderoperator = tvOrderoperator;
    this.tvOrdertime = tvOrdertime;
    this.vLine = vLine;
    this.vPrevbottom = vPrevbottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableorderdetailItemtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableorderdetailItemtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tableorderdetail_itemtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableorderdetailItemtitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if tv_ordertime is absent, id is left at R.id.tv_ordertime after the first two
    // views are found, and v_line and v_prevbottom are never searched.
    missingId: {
      id = R.id.cl_orderinfo;
      ConstraintLayout clOrderinfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderinfo == null) {
        break missingId;
      }

      id = R.id.tv_orderoperator;
      TextView tvOrderoperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderoperator == null) {
        break missingId;
      }

      id = R.id.tv_ordertime;
      TextView tvOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_prevbottom;
      View vPrevbottom = ViewBindings.findChildViewById(rootView, id);
      if (vPrevbottom == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root fails here with a
      // ClassCastException instead of the missing-view error.
      return new LayoutTableorderdetailItemtitleBinding((ConstraintLayout) rootView, clOrderinfo,
          tvOrderoperator, tvOrdertime, vLine, vPrevbottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
