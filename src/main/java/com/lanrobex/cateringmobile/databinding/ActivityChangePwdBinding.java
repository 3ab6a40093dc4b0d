/*
 * Wraps the activity_change_pwd layout in typed references: three EditText password fields, a
 * submit button, a version label and the included title bar. inflate builds the tree and passes it
 * to bind. bind resolves each id under the root in turn, wraps the header in its own binding, and
 * builds an instance only when every view is present. Otherwise it throws a NullPointerException
 * that names the first missing id.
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

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Raw EditText; whether it matches newPassword is checked outside this class.
   */
  @NonNull
  public final EditText conformPassword;

  /**
   * AppCompatButton that callers attach a click handler to.
   */
  @NonNull
  public final AppCompatButton conformUpdate;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final TextView versionName;

  /**
   * Three EditText parameters sit next to each other in this list, so their order must match the
   * call in bind exactly.
   */
  private ActivityChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText conformPassword, @NonNull AppCompatButton conformUpdate,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.conformPassword = conformPassword;
    this.conformUpdate = conformUpdate;
    this.incHeader = incHeader;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only supplies layout params, and attaching is
    // done by addView.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order of checks: conform_password, conform_update, incHeader, new_password, old_password,
    // version_name; the first absent one is reported.
    missingId: {
      id = R.id.conform_password;
      EditText conformPassword = ViewBindings.findChildViewById(rootView, id);
      if (conformPassword == null) {
        break missingId;
      }

      id = R.id.conform_update;
      AppCompatButton conformUpdate = ViewBindings.findChildViewById(rootView, id);
      if (conformUpdate == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The header view is wrapped only after its null check, so the nested bind always receives a
      // real view.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChangePwdBinding((ConstraintLayout) rootView, conformPassword,
          conformUpdate, binding_incHeader, newPassword, oldPassword, versionName);
    }
    // Turns the stored id into a name such as com.lanrobex.cateringmobile:id/old_password for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
