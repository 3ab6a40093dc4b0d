/*
 * Holds typed, final references to the seventeen child views of the login layout plus its
 * ConstraintLayout root. Instances come only from inflate or bind. inflate builds the view tree
 * from R.layout.activity_login and hands the root to bind. bind resolves every id in a fixed order
 * and then either calls the private constructor with all of them or throws a NullPointerException
 * naming the first id it could not find. Once built, the object holds no other state, and every
 * field stays fixed.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeProtocol;

  @NonNull
  public final ImageView agreeProtocolCb;

  @NonNull
  public final AppCompatCheckBox autoLogin;

  @NonNull
  public final ImageView chooseAccount;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final AppCompatButton doLogin;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView goRegister;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView noAccount;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final AppCompatCheckBox savePassword;

  @NonNull
  public final TextView serviceItem;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPassword;

  /**
   * Typed as the framework CheckBox, unlike autoLogin and savePassword, so the layout element
   * behind version_control must be a CheckBox or a subclass for bind to succeed.
   */
  @NonNull
  public final CheckBox versionControl;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before this runs.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeProtocol,
      @NonNull ImageView agreeProtocolCb, @NonNull AppCompatCheckBox autoLogin,
      @NonNull ImageView chooseAccount, @NonNull EditText companyName,
      @NonNull AppCompatButton doLogin, @NonNull TextView forgetPassword,
      @NonNull TextView goRegister, @NonNull ImageView headerBg, @NonNull TextView noAccount,
      @NonNull TextView privacyItem, @NonNull AppCompatCheckBox savePassword,
      @NonNull TextView serviceItem, @NonNull EditText userName, @NonNull EditText userPassword,
      @NonNull CheckBox versionControl, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.agreeProtocol = agreeProtocol;
    this.agreeProtocolCb = agreeProtocolCb;
    this.autoLogin = autoLogin;
    this.chooseAccount = chooseAccount;
    this.companyName = companyName;
    this.doLogin = doLogin;
    this.forgetPassword = forgetPassword;
    this.goRegister = goRegister;
    this.headerBg = headerBg;
    this.noAccount = noAccount;
    this.privacyItem = privacyItem;
    this.savePassword = savePassword;
    this.serviceItem = serviceItem;
    this.userName = userName;
    this.userPassword = userPassword;
    this.versionControl = versionControl;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflate returns
    // the parent instead of the layout root when it attaches, and bind needs the layout root. The
    // parent is still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block: if both agree_protocol
      // and user_name were absent, the exception would name only agree_protocol, because the later
      // checks never run.
      id = R.id.agree_protocol;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // with this id but of an unrelated class throws ClassCastException here rather than being
      // reported as missing.
      TextView agreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocol == null) {
        break missingId;
      }

      id = R.id.agree_protocol_cb;
      ImageView agreeProtocolCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocolCb == null) {
        break missingId;
      }

      id = R.id.auto_login;
      AppCompatCheckBox autoLogin = ViewBindings.findChildViewById(rootView, id);
      if (autoLogin == null) {
        break missingId;
      }

      id = R.id.choose_account;
      ImageView chooseAccount = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccount == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.do_login;
      AppCompatButton doLogin = ViewBindings.findChildViewById(rootView, id);
      if (doLogin == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.go_register;
      TextView goRegister = ViewBindings.findChildViewById(rootView, id);
      if (goRegister == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.no_account;
      TextView noAccount = ViewBindings.findChildViewById(rootView, id);
      if (noAccount == null) {
        break missingId;
      }

      id = R.id.privacy_item;
      TextView privacyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyItem == null) {
        break missingId;
      }

      id = R.id.save_password;
      AppCompatCheckBox savePassword = ViewBindings.findChildViewById(rootView, id);
      if (savePassword == null) {
        break missingId;
      }

      id = R.id.service_item;
      TextView serviceItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceItem == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_password;
      EditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.version_control;
      CheckBox versionControl = ViewBindings.findChildViewById(rootView, id);
      if (versionControl == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another class fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreeProtocol, agreeProtocolCb,
          autoLogin, chooseAccount, companyName, doLogin, forgetPassword, goRegister, headerBg,
          noAccount, privacyItem, savePassword, serviceItem, userName, userPassword, versionControl,
          versionName);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns that integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails and no partial binding is ever returned, so every public field of a
    // returned object is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
