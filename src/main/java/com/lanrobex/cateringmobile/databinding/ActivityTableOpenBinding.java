/*
 * Holds direct references to the views of the activity_table_open layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which finds each of the eighteen required
 * children by id in declaration order. It throws a NullPointerException naming the first id it
 * cannot find. None of the children is an included layout, so every field holds a view directly.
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

public final class ActivityTableOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, so the view under R.id.flDel must be a FrameLayout or a subclass;
   * findChildViewById's generic result is cast at the assignment in bind, where a wrong type
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  /**
   * tvInput0 to tvInput9 are ten separate fields with nothing grouping them, so code that needs
   * them by digit has to map each digit to its field itself.
   */
  @NonNull
  public final TextView tvInput0;

  @NonNull
  public final TextView tvInput1;

  @NonNull
  public final TextView tvInput2;

  @NonNull
  public final TextView tvInput3;

  @NonNull
  public final TextView tvInput4;

  @NonNull
  public final TextView tvInput5;

  @NonNull
  public final TextView tvInput6;

  @NonNull
  public final TextView tvInput7;

  @NonNull
  public final TextView tvInput8;

  @NonNull
  public final TextView tvInput9;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTableRemark;

  @NonNull
  public final TextView tvTableServeEmployees;

  @NonNull
  public final View view1;

  /**
   * Takes the eighteen children in the same order bind finds them; adding or removing a view means
   * changing the field, this parameter list and the call in bind together.
   */
  private ActivityTableOpenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDel,
      @NonNull ImageView ivClose, @NonNull TextView title, @NonNull TextView tvInput0,
      @NonNull TextView tvInput1, @NonNull TextView tvInput2, @NonNull TextView tvInput3,
      @NonNull TextView tvInput4, @NonNull TextView tvInput5, @NonNull TextView tvInput6,
      @NonNull TextView tvInput7, @NonNull TextView tvInput8, @NonNull TextView tvInput9,
      @NonNull TextView tvNumber, @NonNull TextView tvOpen, @NonNull TextView tvTableRemark,
      @NonNull TextView tvTableServeEmployees, @NonNull View view1) {
    this.rootView = rootView;
    this.flDel = flDel;
    this.ivClose = ivClose;
    this.title = title;
    this.tvInput0 = tvInput0;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvInput4 = tvInput4;
    this.tvInput5 = tvInput5;
    this.tvInput6 = tvInput6;
    this.tvInput7 = tvInput7;
    this.tvInput8 = tvInput8;
    this.tvInput9 = tvInput9;
    this.tvNumber = tvNumber;
    this.tvOpen = tvOpen;
    this.tvTableRemark = tvTableRemark;
    this.tvTableServeEmployees = tvTableServeEmployees;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the layout parameters declared on the layout's
    // root, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; with true,
    // LayoutInflater would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_table_open, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must be
    // passed together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableOpenBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so with several views missing only the earliest is
      // named; a missing flDel hides any later gaps.
      id = R.id.flDel;
      FrameLayout flDel = ViewBindings.findChildViewById(rootView, id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Each digit view has its own id and its own check, so a layout that drops any single one of
      // the ten fails here even when the rest exist.
      id = R.id.tvInput0;
      TextView tvInput0 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput0 == null) {
        break missingId;
      }

      id = R.id.tvInput1;
      TextView tvInput1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput1 == null) {
        break missingId;
      }

      id = R.id.tvInput2;
      TextView tvInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput2 == null) {
        break missingId;
      }

      id = R.id.tvInput3;
      TextView tvInput3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput3 == null) {
        break missingId;
      }

      id = R.id.tvInput4;
      TextView tvInput4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput4 == null) {
        break missingId;
      }

      id = R.id.tvInput5;
      TextView tvInput5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput5 == null) {
        break missingId;
      }

      id = R.id.tvInput6;
      TextView tvInput6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput6 == null) {
        break missingId;
      }

      id = R.id.tvInput7;
      TextView tvInput7 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput7 == null) {
        break missingId;
      }

      id = R.id.tvInput8;
      TextView tvInput8 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput8 == null) {
        break missingId;
      }

      id = R.id.tvInput9;
      TextView tvInput9 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput9 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTableRemark;
      TextView tvTableRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTableRemark == null) {
        break missingId;
      }

      id = R.id.tvTableServeEmployees;
      TextView tvTableServeEmployees = ViewBindings.findChildViewById(rootView, id);
      if (tvTableServeEmployees == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's FrameLayout root; any other view type throws
      // ClassCastException, after all eighteen lookups have succeeded.
      return new ActivityTableOpenBinding((FrameLayout) rootView, flDel, ivClose, title, tvInput0,
          tvInput1, tvInput2, tvInput3, tvInput4, tvInput5, tvInput6, tvInput7, tvInput8, tvInput9,
          tvNumber, tvOpen, tvTableRemark, tvTableServeEmployees, view1);
    }
    // getResourceName gives a package-qualified name ending in id/<entry>, such as id/tvOpen when
    // that view is missing; an id these resources do not know would instead make getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
