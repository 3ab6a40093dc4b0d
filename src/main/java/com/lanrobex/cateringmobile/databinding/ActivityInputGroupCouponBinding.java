/*
 * Binds the activity_input_group_coupon layout to twenty required children: fourteen TextViews
 * (among them text0 through text9 and textDot), one EditText, two LinearLayouts, one plain View,
 * one ImageView and a nested title binding. inflate builds the tree, and bind resolves each id in
 * a fixed order, stopping at the first one absent, then hands every reference to the private
 * constructor. Each field is final and set once; the class keeps no other state and attaches no
 * listeners.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityInputGroupCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each TextView field here is assigned from findChildViewById's generic result, so the declared
   * type is what the layout must supply for that id.
   */
  @NonNull
  public final TextView conform;

  /**
   * The only EditText in this layout; bind requires it like every other field.
   */
  @NonNull
  public final EditText couponCode;

  @NonNull
  public final LinearLayout couponPlatformDy;

  @NonNull
  public final LinearLayout couponPlatformMt;

  /**
   * Required like every other child: an absent empty id makes bind throw rather than leave the
   * field null.
   */
  @NonNull
  public final TextView empty;

  /**
   * Typed only as View, so bind accepts any view class for et_bg.
   */
  @NonNull
  public final View etBg;

  @NonNull
  public final TextView inputCode;

  /**
   * text0 through text9 are ten separate TextView fields, each with its own id and null check;
   * bind looks them up in ascending order, so the lowest-numbered missing one is reported.
   */
  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * An ImageView, unlike the TextViews around it; a TextView under text_delete would fail the cast
   * in bind.
   */
  @NonNull
  public final ImageView textDelete;

  @NonNull
  public final TextView textDot;

  /**
   * Built from the title_container view in bind; it is the last child resolved.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  /**
   * Private; bind calls it only after all twenty lookups succeed, passing the arguments in field
   * order.
   */
  private ActivityInputGroupCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conform, @NonNull EditText couponCode,
      @NonNull LinearLayout couponPlatformDy, @NonNull LinearLayout couponPlatformMt,
      @NonNull TextView empty, @NonNull View etBg, @NonNull TextView inputCode,
      @NonNull TextView text0, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull ImageView textDelete, @NonNull TextView textDot,
      @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.conform = conform;
    this.couponCode = couponCode;
    this.couponPlatformDy = couponPlatformDy;
    this.couponPlatformMt = couponPlatformMt;
    this.empty = empty;
    this.etBg = etBg;
    this.inputCode = inputCode;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textDelete = textDelete;
    this.textDot = textDot;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputGroupCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputGroupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: the parent, if any, only shapes the root's layout params, and
    // addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_group_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputGroupCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result leaves this block with id at that view. Example: if text3 and text7
    // are both absent, the lookups stop at text3, so the message names text3 and text7 is never
    // searched.
    missingId: {
      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      EditText couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_platform_dy;
      LinearLayout couponPlatformDy = ViewBindings.findChildViewById(rootView, id);
      if (couponPlatformDy == null) {
        break missingId;
      }

      id = R.id.coupon_platform_mt;
      LinearLayout couponPlatformMt = ViewBindings.findChildViewById(rootView, id);
      if (couponPlatformMt == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_bg;
      View etBg = ViewBindings.findChildViewById(rootView, id);
      if (etBg == null) {
        break missingId;
      }

      id = R.id.input_code;
      TextView inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.text_delete;
      ImageView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_dot;
      TextView textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Bound after its null check, as the last step before construction.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // The arguments follow the constructor order; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityInputGroupCouponBinding((ConstraintLayout) rootView, conform, couponCode,
          couponPlatformDy, couponPlatformMt, empty, etBg, inputCode, text0, text1, text2, text3,
          text4, text5, text6, text7, text8, text9, textDelete, textDot, binding_titleContainer);
    }
    // getResourceName yields the full package:id/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
