/*
 * Binds the activity_table_withdraw_dishes layout, a ConstraintLayout root, to twenty typed
 * fields. They are a check box, a nested ConstraintLayout, an EditText, an ImageView, a TagLayout,
 * nine TextViews, five plain Views and the binding of an included counter layout. Both inflate
 * methods end in bind, which finds each child by id in declaration order and builds the instance
 * through the private constructor. The first child not found stops the search and is reported by
 * resource name, so a returned binding holds every field.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.TagLayout;

public final class ActivityTableWithdrawDishesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPassword;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ViewCounterBinding inNumber1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View vItemline;

  /**
   * Takes the root plus twenty children in the same order as the field declarations, and bind
   * passes them by position. Several parameters share a type (nine TextViews, five Views), so
   * swapping two would still compile yet bind the wrong view to a field.
   */
  private ActivityTableWithdrawDishesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPassword, @NonNull ConstraintLayout clInfo,
      @NonNull EditText etInfo, @NonNull ViewCounterBinding inNumber1, @NonNull ImageView ivClose,
      @NonNull TagLayout tagLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvName1, @NonNull TextView tvNumber1,
      @NonNull TextView tvOk, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View vItemline) {
    this.rootView = rootView;
    this.cbPassword = cbPassword;
    this.clInfo = clInfo;
    this.etInfo = etInfo;
    this.inNumber1 = inNumber1;
    this.ivClose = ivClose;
    this.tagLayout = tagLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvInfoTitle = tvInfoTitle;
    this.tvName1 = tvName1;
    this.tvNumber1 = tvNumber1;
    this.tvOk = tvOk;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.vItemline = vItemline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableWithdrawDishesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableWithdrawDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the returned view the layout's root for bind. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_table_withdraw_dishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableWithdrawDishesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id changes before each of the twenty lookups, so at a break it holds the first missing
    // child. If everything up to tv3 is present and tv4 is absent, the message names tv4 and the
    // ten lookups after it never run.
    missingId: {
      id = R.id.cbPassword;
      AppCompatCheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.cl_info;
      // Looked up by id below the root; this nested ConstraintLayout is separate from rootView,
      // which is only cast and never looked up.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.inNumber1;
      View inNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (inNumber1 == null) {
        break missingId;
      }
      // The included counter view is wrapped at once, before ivClose is looked up. An exception
      // from ViewCounterBinding.bind leaves the method without reaching the id report below.
      ViewCounterBinding binding_inNumber1 = ViewCounterBinding.bind(inNumber1);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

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

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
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

      id = R.id.v_itemline;
      View vItemline = ViewBindings.findChildViewById(rootView, id);
      if (vItemline == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_inNumber1 in place of the
      // raw included view. The cast requires a ConstraintLayout root.
      return new ActivityTableWithdrawDishesBinding((ConstraintLayout) rootView, cbPassword, clInfo,
          etInfo, binding_inNumber1, ivClose, tagLayout, tv1, tv2, tv3, tv4, tv5, tvInfoTitle,
          tvName1, tvNumber1, tvOk, v1, v2, v3, v4, vItemline);
    }
    // getResourceName turns the numeric id left by the break into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
