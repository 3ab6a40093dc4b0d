/*
 * Binds the activity_find_pwd layout to typed references: inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id and hands them to the private
 * constructor. The title_container child is wrapped in its own LayoutActivityTitleBinding. Fields
 * are final and set once, so if the layout drops or retypes one of these ids, bind fails at run
 * time rather than returning a partial object.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton doVerify;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final EditText mobile;

  /**
   * Holds a nested binding made from the title_container view, not the view itself.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final TextView versionName;

  private ActivityFindPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText companyName, @NonNull View divider, @NonNull AppCompatButton doVerify,
      @NonNull TextView getVerifyCode, @NonNull EditText mobile,
      @NonNull LayoutActivityTitleBinding titleContainer, @NonNull EditText verifyCode,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.divider = divider;
    this.doVerify = doVerify;
    this.getVerifyCode = getVerifyCode;
    this.mobile = mobile;
    this.titleContainer = titleContainer;
    this.verifyCode = verifyCode;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and addView does the
    // attaching. Passing attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left at the first null lookup, with id still holding that view's id. Example:
    // if company_name is found but divider is absent, the break comes at divider, and the later
    // views are never searched.
    missingId: {
      id = R.id.company_name;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.do_verify;
      AppCompatButton doVerify = ViewBindings.findChildViewById(rootView, id);
      if (doVerify == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Built right after its null check, before verify_code is searched.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      id = R.id.verify_code;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even when every child is present.
      return new ActivityFindPwdBinding((ConstraintLayout) rootView, companyName, divider,
          doVerify, getVerifyCode, mobile, binding_titleContainer, verifyCode, versionName);
    }
    // The message carries the full package:id/entry name of the first missing view, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
