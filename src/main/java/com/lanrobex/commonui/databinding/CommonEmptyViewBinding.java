/*
 * Binds the empty-state layout (a FrameLayout root holding a button text, a content LinearLayout,
 * an image and a text view) to typed fields. Both inflate overloads end in bind. bind looks each
 * child up by id once and stores it, so callers read the public fields instead of searching the
 * tree again. A missing child or a root that is not a FrameLayout fails at bind time, not on later
 * use.
 */
package com.lanrobex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.commonui.R;

public final class CommonEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commonEmptyBtn;

  @NonNull
  public final LinearLayout commonEmptyContent;

  @NonNull
  public final AppCompatImageView commonEmptyImg;

  /**
   * Not a child lookup: bind fills this with the cast root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout commonEmptyRootView;

  @NonNull
  public final TextView commonEmptyText;

  private CommonEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull TextView commonEmptyBtn,
      @NonNull LinearLayout commonEmptyContent, @NonNull AppCompatImageView commonEmptyImg,
      @NonNull FrameLayout commonEmptyRootView, @NonNull TextView commonEmptyText) {
    this.rootView = rootView;
    this.commonEmptyBtn = commonEmptyBtn;
    this.commonEmptyContent = commonEmptyContent;
    this.commonEmptyImg = commonEmptyImg;
    this.commonEmptyRootView = commonEmptyRootView;
    this.commonEmptyText = commonEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // left to the addView call below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.common_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.common_empty_btn;
      TextView commonEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyBtn == null) {
        break missingId;
      }

      id = R.id.common_empty_content;
      LinearLayout commonEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyContent == null) {
        break missingId;
      }

      id = R.id.common_empty_img;
      AppCompatImageView commonEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyImg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout commonEmptyRootView = (FrameLayout) rootView;

      id = R.id.common_empty_text;
      TextView commonEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyText == null) {
        break missingId;
      }

      return new CommonEmptyViewBinding((FrameLayout) rootView, commonEmptyBtn, commonEmptyContent,
          commonEmptyImg, commonEmptyRootView, commonEmptyText);
    }
    // Example: if common_empty_img is absent, id still holds that id here, and the message carries
    // its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
