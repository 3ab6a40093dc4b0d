/*
 * Holds direct references to the views of the activity_table_cuisine_transfer layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, and bind can also be given an already
 * inflated root. bind looks up each required child by id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that id. The included counter
 * layout is exposed as its own binding object in inNumber1 rather than as a plain View. Once
 * built, every field is final and has passed a null check, so the references never change for the
 * life of the object.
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

public final class ActivityTableCuisineTransferBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that ViewCounterBinding.bind builds from the view found under
   * R.id.inNumber1, so that layout's inner views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final ViewCounterBinding inNumber1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTableName1;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private, so bind is the only path to an instance, and bind has already checked each argument
   * for null before calling it.
   */
  private ActivityTableCuisineTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCounterBinding inNumber1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCancel,
      @NonNull TextView tvName1, @NonNull TextView tvNumber1, @NonNull TextView tvOk,
      @NonNull TextView tvTableName1, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.inNumber1 = inNumber1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCancel = tvCancel;
    this.tvName1 = tvName1;
    this.tvNumber1 = tvNumber1;
    this.tvOk = tvOk;
    this.tvTableName1 = tvTableName1;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableCuisineTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout parameters declared on the layout's root are dropped by
    // LayoutInflater, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableCuisineTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_table_cuisine_transfer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableCuisineTransferBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names only the
      // earliest, here inNumber1.
      id = R.id.inNumber1;
      View inNumber1;
      inNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (inNumber1 == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing include is reported with its own
      // id; any exception thrown from ViewCounterBinding.bind leaves this method directly.
      ViewCounterBinding binding_inNumber1 = ViewCounterBinding.bind(inNumber1);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTableName1;
      TextView tvTableName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName1 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivityTableCuisineTransferBinding((ConstraintLayout) rootView,
          binding_inNumber1, tv1, tv2, tv3, tv4, tvCancel, tvName1, tvNumber1, tvOk, tvTableName1,
          v1, v2, v3, v4);
    }
    // getResourceName turns the numeric id into a package-qualified name ending in id/<entry>,
    // such as id/tvOk when that view is missing; the local may share the label's name because Java
    // keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
