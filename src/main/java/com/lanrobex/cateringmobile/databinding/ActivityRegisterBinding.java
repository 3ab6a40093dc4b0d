/*
 * Binds the activity_register layout: both inflate overloads inflate it and pass its root to bind.
 * bind finds nine views beneath the root in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The private constructor runs only when all nine are present, so
 * every field of a returned instance is non-null. No nested binding is built; each field is the
 * view its lookup returned.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the root it receives to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreeProtocol;

  @NonNull
  public final TextView backLogin;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final AppCompatButton doRegister;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView selectIndustry;

  @NonNull
  public final TextView serviceItem;

  @NonNull
  public final EditText userMobile;

  @NonNull
  public final TextView versionName;

  /**
   * Only bind calls this, and only after every lookup returned non-null; the constructor performs
   * no checks of its own.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox agreeProtocol, @NonNull TextView backLogin,
      @NonNull EditText companyName, @NonNull AppCompatButton doRegister,
      @NonNull ImageView headerBg, @NonNull TextView selectIndustry,
      @NonNull TextView serviceItem, @NonNull EditText userMobile,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.agreeProtocol = agreeProtocol;
    this.backLogin = backLogin;
    this.companyName = companyName;
    this.doRegister = doRegister;
    this.headerBg = headerBg;
    this.selectIndustry = selectIndustry;
    this.serviceItem = serviceItem;
    this.userMobile = userMobile;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller must place the returned root in the view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added by addView afterwards, so the
   * returned root is the layout's own root; attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both do_register and user_mobile are missing, only do_register is reported, since it is
    // looked up first.
    missingId: {
      id = R.id.agree_protocol;
      // The lookup's result is cast to AppCompatCheckBox only on this assignment, so a view of
      // another class under agree_protocol throws ClassCastException instead of the missing-view
      // error.
      AppCompatCheckBox agreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocol == null) {
        break missingId;
      }

      id = R.id.back_login;
      TextView backLogin = ViewBindings.findChildViewById(rootView, id);
      if (backLogin == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.do_register;
      AppCompatButton doRegister = ViewBindings.findChildViewById(rootView, id);
      if (doRegister == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.select_industry;
      TextView selectIndustry = ViewBindings.findChildViewById(rootView, id);
      if (selectIndustry == null) {
        break missingId;
      }

      id = R.id.service_item;
      TextView serviceItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceItem == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      EditText userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field can be null; the ConstraintLayout
      // cast can still throw ClassCastException if the root has another type.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, agreeProtocol, backLogin,
          companyName, doRegister, headerBg, selectIndustry, serviceItem, userMobile, versionName);
    }
    // The message carries the full resource name, for example one ending in id/version_name,
    // instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
