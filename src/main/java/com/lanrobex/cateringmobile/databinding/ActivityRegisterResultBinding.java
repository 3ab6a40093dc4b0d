/*
 * Binds the activity_register_result layout, exposing fifteen views and the root as final fields.
 * inflate inflates the layout and forwards its root to bind. bind looks each id up beneath the
 * root in a fixed order, stops at the first that is absent and throws a NullPointerException
 * carrying that id's resource name. Only when all are found does it call the private constructor.
 * The title_container view is not kept as a view but wrapped at once in a
 * LayoutActivityTitleBinding, built between the success_text and version_name lookups.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityRegisterResultBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView compCode;

  @NonNull
  public final TextView compCodeTip;

  @NonNull
  public final TextView loginAccount;

  @NonNull
  public final TextView loginAccountTip;

  @NonNull
  public final TextView loginPassword;

  @NonNull
  public final TextView loginPasswordTip;

  @NonNull
  public final ConstraintLayout registerInfo;

  @NonNull
  public final TextView registerNotice;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNameTip;

  @NonNull
  public final AppCompatButton startUse;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView successText;

  /**
   * Holds the nested binding over the included title view, not the View found under
   * title_container.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  @NonNull
  public final TextView versionName;

  /**
   * Private, and it checks nothing; bind is its only caller and supplies each argument only after
   * a non-null lookup.
   */
  private ActivityRegisterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView compCode, @NonNull TextView compCodeTip, @NonNull TextView loginAccount,
      @NonNull TextView loginAccountTip, @NonNull TextView loginPassword,
      @NonNull TextView loginPasswordTip, @NonNull ConstraintLayout registerInfo,
      @NonNull TextView registerNotice, @NonNull TextView shopName, @NonNull TextView shopNameTip,
      @NonNull AppCompatButton startUse, @NonNull ImageView successIcon,
      @NonNull TextView successText, @NonNull LayoutActivityTitleBinding titleContainer,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.compCode = compCode;
    this.compCodeTip = compCodeTip;
    this.loginAccount = loginAccount;
    this.loginAccountTip = loginAccountTip;
    this.loginPassword = loginPassword;
    this.loginPasswordTip = loginPasswordTip;
    this.registerInfo = registerInfo;
    this.registerNotice = registerNotice;
    this.shopName = shopName;
    this.shopNameTip = shopNameTip;
    this.startUse = startUse;
    this.successIcon = successIcon;
    this.successText = successText;
    this.titleContainer = titleContainer;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added with addView afterwards, so the returned
   * root is the layout's own root; attachToParent true requires a non-null parent, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If register_info and start_use are both missing, the error names register_info, the earlier
    // lookup.
    missingId: {
      id = R.id.comp_code;
      // The generic lookup is cast to TextView only on this assignment, so a view of another class
      // under comp_code throws ClassCastException instead of the missing-view error.
      TextView compCode = ViewBindings.findChildViewById(rootView, id);
      if (compCode == null) {
        break missingId;
      }

      id = R.id.comp_code_tip;
      TextView compCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (compCodeTip == null) {
        break missingId;
      }

      id = R.id.login_account;
      TextView loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_account_tip;
      TextView loginAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountTip == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextView loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_tip;
      TextView loginPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTip == null) {
        break missingId;
      }

      id = R.id.register_info;
      ConstraintLayout registerInfo = ViewBindings.findChildViewById(rootView, id);
      if (registerInfo == null) {
        break missingId;
      }

      id = R.id.register_notice;
      TextView registerNotice = ViewBindings.findChildViewById(rootView, id);
      if (registerNotice == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_name_tip;
      TextView shopNameTip = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTip == null) {
        break missingId;
      }

      id = R.id.start_use;
      AppCompatButton startUse = ViewBindings.findChildViewById(rootView, id);
      if (startUse == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.title_container;
      // Searched as a plain View because only the nested binding needs it; the wrapper is built
      // immediately, so version_name is looked up only after that nested bind returns.
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // All fifteen lookups succeeded here; the cast assumes a ConstraintLayout root, and a root
      // of another type throws ClassCastException.
      return new ActivityRegisterResultBinding((ConstraintLayout) rootView, compCode, compCodeTip,
          loginAccount, loginAccountTip, loginPassword, loginPasswordTip, registerInfo,
          registerNotice, shopName, shopNameTip, startUse, successIcon, successText,
          binding_titleContainer, versionName);
    }
    // The id is converted to its package:type/entry name, so a missing start_use gives a message
    // ending in id/start_use.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout without one of these ids makes bind or
    // inflate fail at runtime unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
