/*
 * Binds a FrameLayout root and exposes twelve non-null fields: a ConstraintLayout, two image
 * views, six text views, two plain views and fl, which is the root itself. bind looks up the
 * eleven descendants in a fixed order and stops at the first one missing, reporting its id through
 * the shared error path. It builds the binding only when every lookup succeeds. Both inflate
 * overloads end in bind, so a layout lacking any of these ids fails at inflation, not at the first
 * use of a field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutTableRoomItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Same object as the root returned by getRoot, not a descendant found by id.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivCustomercount;

  @NonNull
  public final ImageView ivCustomertime;

  @NonNull
  public final TextView tvCustomercount;

  @NonNull
  public final TextView tvCustomertime;

  @NonNull
  public final TextView tvPaystate;

  @NonNull
  public final TextView tvTableinfo;

  @NonNull
  public final TextView tvTablename;

  @NonNull
  public final TextView tvTablestate;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vDisable;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutTableRoomItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FrameLayout fl, @NonNull ImageView ivCustomercount,
      @NonNull ImageView ivCustomertime, @NonNull TextView tvCustomercount,
      @NonNull TextView tvCustomertime, @NonNull TextView tvPaystate, @NonNull TextView tvTableinfo,
      @NonNull TextView tvTablename, @NonNull TextView tvTablestate, @NonNull View vBottom,
      @NonNull View vDisable) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.fl = fl;
    this.ivCustomercount = ivCustomercount;
    this.ivCustomertime = ivCustomertime;
    this.tvCustomercount = tvCustomercount;
    this.tvCustomertime = tvCustomertime;
    this.tvPaystate = tvPaystate;
    this.tvTableinfo = tvTableinfo;
    this.tvTablename = tvTablename;
    this.tvTablestate = tvTablestate;
    this.vBottom = vBottom;
    this.vDisable = vDisable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_table_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableRoomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, so when several ids are missing only the first is reported; for
    // example, with both cl_item and tv_paystate absent, the message names cl_item.
    missingId: {
      id = R.id.cl_item;
      // findChildViewById is generic, so a view of the wrong type under this id fails with
      // ClassCastException at this assignment rather than taking the null branch.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      // The root fills fl directly because findChildViewById searches only below the root and
      // never matches the root itself. This cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_customercount;
      ImageView ivCustomercount = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomercount == null) {
        break missingId;
      }

      id = R.id.iv_customertime;
      ImageView ivCustomertime = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomertime == null) {
        break missingId;
      }

      id = R.id.tv_customercount;
      TextView tvCustomercount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomercount == null) {
        break missingId;
      }

      id = R.id.tv_customertime;
      TextView tvCustomertime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomertime == null) {
        break missingId;
      }

      id = R.id.tv_paystate;
      TextView tvPaystate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystate == null) {
        break missingId;
      }

      id = R.id.tv_tableinfo;
      TextView tvTableinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTableinfo == null) {
        break missingId;
      }

      id = R.id.tv_tablename;
      TextView tvTablename = ViewBindings.findChildViewById(rootView, id);
      if (tvTablename == null) {
        break missingId;
      }

      id = R.id.tv_tablestate;
      TextView tvTablestate = ViewBindings.findChildViewById(rootView, id);
      if (tvTablestate == null) {
        break missingId;
      }

      // vBottom and vDisable are typed as plain View, so any view type satisfies them and only an
      // absent id fails.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_disable;
      View vDisable = ViewBindings.findChildViewById(rootView, id);
      if (vDisable == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as fl. The many same-typed arguments must stay
      // in the constructor's order, because swapping two TextViews would still compile.
      return new LayoutTableRoomItemBinding((FrameLayout) rootView, clItem, fl, ivCustomercount,
          ivCustomertime, tvCustomercount, tvCustomertime, tvPaystate, tvTableinfo, tvTablename,
          tvTablestate, vBottom, vDisable);
    }
    // Resolves the last id tried into its package:id/entry name, for example ending in
    // id/v_disable when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
