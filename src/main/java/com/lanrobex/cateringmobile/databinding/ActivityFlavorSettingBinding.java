/*
 * Binds the activity_flavor_setting layout: inflate creates the tree, and bind finds six required
 * children by id, wraps title_container in a LayoutActivityTitleBinding and passes all of them to
 * the private constructor. Lookups run in a fixed order, and the first absent id ends bind with an
 * exception naming it. The object holds only references set once and keeps no other state.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityFlavorSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conform;

  /**
   * Typed as RecyclerView; findChildViewById's result is cast to this type on assignment, so a
   * flavor_list of another class throws ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView flavorList;

  /**
   * A container view, bound here as a ConstraintLayout; any views nested in it can still be looked
   * up directly, because each lookup searches the whole tree below the root.
   */
  @NonNull
  public final ConstraintLayout flavorType;

  @NonNull
  public final TextView goodFlavortype;

  @NonNull
  public final TextView goodFlavortypeTitle;

  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  private ActivityFlavorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conform, @NonNull RecyclerView flavorList,
      @NonNull ConstraintLayout flavorType, @NonNull TextView goodFlavortype,
      @NonNull TextView goodFlavortypeTitle, @NonNull LayoutActivityTitleBinding titleContainer) {
    this.rootView = rootView;
    this.conform = conform;
    this.flavorList = flavorList;
    this.flavorType = flavorType;
    this.goodFlavortype = goodFlavortype;
    this.goodFlavortypeTitle = goodFlavortypeTitle;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlavorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlavorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flavor_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlavorSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the view that was not found. For example, if conform and
    // flavor_list are both absent, only conform is reported.
    missingId: {
      id = R.id.conform;
      TextView conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
        break missingId;
      }

      id = R.id.flavor_list;
      RecyclerView flavorList = ViewBindings.findChildViewById(rootView, id);
      if (flavorList == null) {
        break missingId;
      }

      id = R.id.flavor_type;
      ConstraintLayout flavorType = ViewBindings.findChildViewById(rootView, id);
      if (flavorType == null) {
        break missingId;
      }

      id = R.id.good_flavortype;
      TextView goodFlavortype = ViewBindings.findChildViewById(rootView, id);
      if (goodFlavortype == null) {
        break missingId;
      }

      id = R.id.good_flavortype_title;
      TextView goodFlavortypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodFlavortypeTitle == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Built as soon as title_container is found; it is the last lookup, so every other child has
      // already been checked.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      return new ActivityFlavorSettingBinding((ConstraintLayout) rootView, conform, flavorList,
          flavorType, goodFlavortype, goodFlavortypeTitle, binding_titleContainer);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
