/*
 * Binds the two children of the activity_picture_preview layout, an ImageView under common_back
 * and a PhotoView under photo_view, to fields on a ConstraintLayout-rooted binding. inflate
 * creates the layout and passes it to bind, which fails on the first missing child and reports its
 * resource name.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.lanrobex.cateringmobile.R;

public final class ActivityPicturePreviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView commonBack;

  public final PhotoView photoView;

  /**
   * Only bind builds instances, and only once both lookups succeed.
   */
  private ActivityPicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonBack, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for LayoutParams only. Attaching happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // If common_back is missing, the photo_view lookup is skipped and the error names common_back.
    missingId: {
      id = R.id.common_back;
      ImageView commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPicturePreviewBinding((ConstraintLayout) rootView, commonBack, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
