/*
 * Binds the activity_take_order_setting layout to two SwitchButton toggles, a FrameLayout and the
 * title layout's own binding. inflate inflates the root without attaching it through the inflater,
 * then bind resolves the four children by id in field order. bind builds the instance only when
 * all of them are present, otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lanrobex.cateringmobile.R;

public final class ActivityTakeOrderSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwitchButton from the switchbutton library, so a view of another class under this id
   * makes the lookup's assignment throw ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final SwitchButton desknoSwitch;

  @NonNull
  public final FrameLayout speakerContainer;

  @NonNull
  public final SwitchButton speakerSwitch;

  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityTakeOrderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton desknoSwitch, @NonNull FrameLayout speakerContainer,
      @NonNull SwitchButton speakerSwitch, @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.desknoSwitch = desknoSwitch;
    this.speakerContainer = speakerContainer;
    this.speakerSwitch = speakerSwitch;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view and not the parent;
    // attaching, if asked for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_take_order_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOrderSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id of the view currently being looked up, so a break names the first
    // absent one; for example without speaker_container the message names it and speaker_switch is
    // never looked up.
    missingId: {
      id = R.id.deskno_switch;
      SwitchButton desknoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (desknoSwitch == null) {
        break missingId;
      }

      id = R.id.speaker_container;
      FrameLayout speakerContainer = ViewBindings.findChildViewById(rootView, id);
      if (speakerContainer == null) {
        break missingId;
      }

      id = R.id.speaker_switch;
      SwitchButton speakerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (speakerSwitch == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // The title child is wrapped in its own binding only once its plain View lookup has returned
      // non-null.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTakeOrderSettingBinding((ConstraintLayout) rootView, desknoSwitch,
          speakerContainer, speakerSwitch, binding_titleContainer);
    }
    // Only a break reaches here; the numeric id is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
