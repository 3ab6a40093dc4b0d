/*
 * Holds direct references to the views of the fragment_main_personal layout, so callers skip
 * repeated lookups. A caller either inflates the layout through inflate, which always ends in
 * bind, or hands an already inflated root to bind. bind looks up fourteen child views in a fixed
 * order and then either builds the instance or throws, naming the first id it could not find.
 * Every field is final and is set once by the private constructor, so an instance exists only
 * after all lookups succeeded.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * 我的
 */

public final class FragmentMainPersonalBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, reachable only through getRoot; bind fills it by casting
   * the root it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogout;

  /**
   * Bound here as a plain TextView, whereas the settings, table and take-order layouts bind the
   * same clBar id through IncludeFragmentMainBarBinding.
   */
  @NonNull
  public final TextView clBar;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView handDuty;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llDeregistration;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMerchantNumber;

  @NonNull
  public final TextView tvNameRestaurant;

  @NonNull
  public final TextView tvOperator;

  /**
   * The constructor is private, so the static bind is the only way to get an instance, and it
   * receives only views that bind has already checked for null.
   */
  private FragmentMainPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogout,
      @NonNull TextView clBar, @NonNull LinearLayout frameLayout, @NonNull TextView handDuty,
      @NonNull ImageView ivHead, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llChangePwd, @NonNull LinearLayout llDeregistration,
      @NonNull LinearLayout llMenu1, @NonNull LinearLayout llSetting, @NonNull TextView tv1,
      @NonNull TextView tvMerchantNumber, @NonNull TextView tvNameRestaurant,
      @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.clBar = clBar;
    this.frameLayout = frameLayout;
    this.handDuty = handDuty;
    this.ivHead = ivHead;
    this.llAbout = llAbout;
    this.llChangePwd = llChangePwd;
    this.llDeregistration = llDeregistration;
    this.llMenu1 = llMenu1;
    this.llSetting = llSetting;
    this.tv1 = tv1;
    this.tvMerchantNumber = tvMerchantNumber;
    this.tvNameRestaurant = tvNameRestaurant;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so layout_
   * attributes on the root element are dropped; use the three-argument form when the parent is
   * known.
   */
  @NonNull
  public static FragmentMainPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches, because attaching with true would
    // return the parent rather than the layout's own root that bind needs; attaching is done below
    // through addView.
    View root = inflater.inflate(R.layout.fragment_main_personal, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids, including one inflated elsewhere; the root
   * itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMainPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // missing; if btLogout and tvOperator are both absent, the message names btLogout because it
    // is checked first.
    missingId: {
      id = R.id.btLogout;
      // The result type is inferred from the variable, so an id that exists on a different widget
      // class throws ClassCastException here instead of yielding null.
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.clBar;
      TextView clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.hand_duty;
      TextView handDuty = ViewBindings.findChildViewById(rootView, id);
      if (handDuty == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llChangePwd;
      LinearLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.llDeregistration;
      LinearLayout llDeregistration = ViewBindings.findChildViewById(rootView, id);
      if (llDeregistration == null) {
        break missingId;
      }

      id = R.id.llMenu1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvMerchantNumber;
      TextView tvMerchantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantNumber == null) {
        break missingId;
      }

      id = R.id.tvNameRestaurant;
      TextView tvNameRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRestaurant == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentMainPersonalBinding((ConstraintLayout) rootView, btLogout, clBar,
          frameLayout, handDuty, ivHead, llAbout, llChangePwd, llDeregistration, llMenu1, llSetting,
          tv1, tvMerchantNumber, tvNameRestaurant, tvOperator);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // "com.lanrobex.cateringmobile:id/tvOperator", so the message names the layout id rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout and binding that disagree fail at bind time, not later on first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
