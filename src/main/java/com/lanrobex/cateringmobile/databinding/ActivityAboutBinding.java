/*
 * Wraps the activity_about layout in typed references so callers reach its views without their own
 * findViewById calls. One of the two inflate overloads builds the view tree, then bind resolves
 * the included header and five LinearLayout rows by id and passes them to the private constructor.
 * Callers can also call bind directly on a tree they already have. Either way getRoot() gives the
 * tree's top view and the public fields give its parts. If any required id is absent, bind throws
 * a NullPointerException, so the layout and this class must change together.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llLog;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Private, so instances only come from bind, which has already checked every argument.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayout llLog, @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llService,
      @NonNull LinearLayout llUpdate) {
    this.rootView = rootView;
    this.incHeader = incHeader;
    this.llContactUs = llContactUs;
    this.llLog = llLog;
    this.llPrivacy = llPrivacy;
    this.llService = llService;
    this.llUpdate = llUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attach is
    // always false here, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing id, and reaching
    // the return means every view was found. Lookups run in a fixed order, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.llContactUs;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.llLog;
      LinearLayout llLog = ViewBindings.findChildViewById(rootView, id);
      if (llLog == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_incHeader, llContactUs, llLog,
          llPrivacy, llService, llUpdate);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, for example
    // com.lanrobex.cateringmobile:id/llLog when only the llLog row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
