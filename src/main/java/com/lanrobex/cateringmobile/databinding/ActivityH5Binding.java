/*
 * Binds the activity_h5 layout: inflate creates the tree, and bind finds four required children (a
 * back image, a title text, the container around them and a FrameLayout), then passes them to the
 * private constructor. No nested binding is used; the title views are held as separate fields. The
 * lookups run in a fixed order and stop at the first absent id.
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

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonBack;

  @NonNull
  public final TextView commonTitle;

  /**
   * Held alongside commonBack and commonTitle; each lookup searches the whole tree below the root,
   * so child views are found directly whether or not they sit inside this container.
   */
  @NonNull
  public final RelativeLayout commonTitleContainer;

  /**
   * Only a reference to the container; this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityH5Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does that, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a null result the block exits with id at the failing view. For example, common_back
    // present and common_title absent gives a message naming common_title.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityH5Binding((ConstraintLayout) rootView, commonBack, commonTitle,
          commonTitleContainer, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
