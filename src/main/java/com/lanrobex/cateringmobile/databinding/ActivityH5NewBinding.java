/*
 * Binds the activity_h5_new layout to four required child views: an AppCompatImageView, a
 * TextView, a RelativeLayout and a FrameLayout. inflate creates the tree, and bind resolves each
 * id in order, throwing on the first one absent, before calling the private constructor. No nested
 * binding is involved, and the object keeps only these references.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityH5NewBinding implements ViewBinding {
  /**
   * The same view bind received, typed through the cast there; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonBack;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final RelativeLayout commonTitleContainer;

  /**
   * Found under the root by id like the others; the binding holds it but places no children in it.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityH5NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonBack, @NonNull TextView commonTitle,
      @NonNull RelativeLayout commonTitleContainer, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.commonTitle = commonTitle;
    this.commonTitleContainer = commonTitleContainer;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5NewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are resolved for the root and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested, addView does it, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_h5_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5NewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order decides which id is reported: with both common_title and web_view_container absent,
    // the message names common_title.
    missingId: {
      id = R.id.common_back;
      AppCompatImageView commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.common_title_container;
      RelativeLayout commonTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleContainer == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new ActivityH5NewBinding((ConstraintLayout) rootView, commonBack, commonTitle,
          commonTitleContainer, webViewContainer);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
