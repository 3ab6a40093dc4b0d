/*
 * Inflates or wraps the activity_customer_service layout and exposes thirteen of its views
 * directly: the copy frame, three images, two linear containers and seven text views. The root
 * here is a FrameLayout rather than a ConstraintLayout, and there is no nested binding, so bind
 * works entirely by flat id lookups. inflate builds the tree and passes it to bind. bind checks
 * each id in turn and throws on the first one that is absent. The object it returns holds final
 * references that a screen can fill with contact details and wire to click handlers.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * A view binding class for the layout file 'activity_customer_service.xml'
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
  /**
   * The frame with id bgf_copy, kept separately from tvCopy so the container and its text can be
   * handled independently.
   */
  public final FrameLayout bgfCopy;

  public final ImageView ivDesc;

  public final ImageView ivHead;

  public final ImageView ivWhechrtcode;

  public final LinearLayout llAvatar;

  public final LinearLayout llInfo;

  public final TextView tvCopy;

  public final TextView tvDesc;

  public final TextView tvDone;

  public final TextView tvName;

  public final TextView tvPhone;

  public final TextView tvQq;

  public final TextView tvWechartnumber;

  /**
   * The root is a FrameLayout, and getRoot returns that same type to callers.
   */
  private final FrameLayout rootView;

  private ActivityCustomerServiceBinding(FrameLayout rootView, FrameLayout bgfCopy,
      ImageView ivDesc, ImageView ivHead, ImageView ivWhechrtcode, LinearLayout llAvatar,
      LinearLayout llInfo, TextView tvCopy, TextView tvDesc, TextView tvDone, TextView tvName,
      TextView tvPhone, TextView tvQq, TextView tvWechartnumber) {
    this.rootView = rootView;
    this.bgfCopy = bgfCopy;
    this.ivDesc = ivDesc;
    this.ivHead = ivHead;
    this.ivWhechrtcode = ivWhechrtcode;
    this.llAvatar = llAvatar;
    this.llInfo = llInfo;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvDone = tvDone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvWechartnumber = tvWechartnumber;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view itself; addView attaches it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCustomerServiceBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // All thirteen lookups must succeed before the constructor is reached; the first null lookup
    // breaks out with id set to that view's id.
    missingId: {
      // The order of the checks follows the constructor's parameter list, so a layout missing both
      // bgf_copy and tv_qq reports bgf_copy.
      id = R.id.bgf_copy;
      FrameLayout bgfCopy = ViewBindings.findChildViewById(rootView, id);
      if (bgfCopy == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_whechrtcode;
      ImageView ivWhechrtcode = ViewBindings.findChildViewById(rootView, id);
      if (ivWhechrtcode == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wechartnumber;
      TextView tvWechartnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWechartnumber == null) {
        break missingId;
      }

      // The cast requires the root element of activity_customer_service to be a FrameLayout; any
      // other root type throws ClassCastException instead of the missing-view error.
      return new ActivityCustomerServiceBinding((FrameLayout) rootView, bgfCopy, ivDesc, ivHead,
          ivWhechrtcode, llAvatar, llInfo, tvCopy, tvDesc, tvDone, tvName, tvPhone, tvQq,
          tvWechartnumber);
    }
    // The numeric id is turned into its resource name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
