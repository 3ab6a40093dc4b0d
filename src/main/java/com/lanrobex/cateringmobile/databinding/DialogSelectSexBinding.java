/*
 * Binds the sex selection dialog layout to eleven typed child views: a cancel button, a divider,
 * and for each of three options a label, a CheckBox and a LinearLayoutCompat container. Both
 * inflate overloads build R.layout.dialog_select_sex and end in bind. bind looks up every id in a
 * fixed order and builds the binding only when all are present, otherwise it throws naming the
 * first gap. getRoot returns the ConstraintLayout root.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Instances exist only through bind, so every public field refers to a view found under the root
 * and is never null.
 */
public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView sexMan;

  /**
   * Declared as CheckBox, so the layout view with this id must be a CheckBox or subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CheckBox sexManCheckbox;

  /**
   * Likewise the container must be a LinearLayoutCompat; a plain LinearLayout with this id would
   * fail the assignment in bind.
   */
  @NonNull
  public final LinearLayoutCompat sexManContainer;

  @NonNull
  public final TextView sexSecret;

  @NonNull
  public final CheckBox sexSecretCheckbox;

  @NonNull
  public final LinearLayoutCompat sexSecretContainer;

  @NonNull
  public final TextView sexWoman;

  @NonNull
  public final CheckBox sexWomanCheckbox;

  @NonNull
  public final LinearLayoutCompat sexWomanContainer;

  /**
   * Stores each reference as given; the checks have already happened in bind, its only caller.
   */
  private DialogSelectSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull View divider, @NonNull TextView sexMan,
      @NonNull CheckBox sexManCheckbox, @NonNull LinearLayoutCompat sexManContainer,
      @NonNull TextView sexSecret, @NonNull CheckBox sexSecretCheckbox,
      @NonNull LinearLayoutCompat sexSecretContainer, @NonNull TextView sexWoman,
      @NonNull CheckBox sexWomanCheckbox, @NonNull LinearLayoutCompat sexWomanContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.sexMan = sexMan;
    this.sexManCheckbox = sexManCheckbox;
    this.sexManContainer = sexManContainer;
    this.sexSecret = sexSecret;
    this.sexSecretCheckbox = sexSecretCheckbox;
    this.sexSecretContainer = sexSecretContainer;
    this.sexWoman = sexWoman;
    this.sexWomanCheckbox = sexWomanCheckbox;
    this.sexWomanContainer = sexWomanContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent params; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is explicit below so the flag is the single
    // switch.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Each option adds three lookups in the order label, checkbox, container, for man, secret
      // and woman; if sex_secret and sex_woman_checkbox are both missing, only sex_secret is
      // reported.
      id = R.id.sex_man;
      TextView sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_man_checkbox;
      // The generic lookup result is cast on assignment, so a wrong view type shows up as
      // ClassCastException rather than a null.
      CheckBox sexManCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sexManCheckbox == null) {
        break missingId;
      }

      id = R.id.sex_man_container;
      LinearLayoutCompat sexManContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexManContainer == null) {
        break missingId;
      }

      id = R.id.sex_secret;
      TextView sexSecret = ViewBindings.findChildViewById(rootView, id);
      if (sexSecret == null) {
        break missingId;
      }

      id = R.id.sex_secret_checkbox;
      CheckBox sexSecretCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sexSecretCheckbox == null) {
        break missingId;
      }

      id = R.id.sex_secret_container;
      LinearLayoutCompat sexSecretContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexSecretContainer == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      TextView sexWoman = ViewBindings.findChildViewById(rootView, id);
      if (sexWoman == null) {
        break missingId;
      }

      id = R.id.sex_woman_checkbox;
      CheckBox sexWomanCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sexWomanCheckbox == null) {
        break missingId;
      }

      id = R.id.sex_woman_container;
      LinearLayoutCompat sexWomanContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexWomanContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast requires a ConstraintLayout
      // root.
      return new DialogSelectSexBinding((ConstraintLayout) rootView, cancelButton, divider, sexMan,
          sexManCheckbox, sexManContainer, sexSecret, sexSecretCheckbox, sexSecretContainer,
          sexWoman, sexWomanCheckbox, sexWomanContainer);
    }
    // id holds the first failed lookup, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
