/*
 * Binds the load-more footer layout: a FrameLayout root with a container, a no-more image, a
 * progress bar and a text view. The inflate overloads end in bind, which resolves all four
 * children once, in a fixed order. It throws an error naming the first id it cannot find, so a
 * binding only exists when every view is present.
 */
package com.lanrobex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.commonui.R;

public final class LoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id, unlike rootView, which is the cast root passed to bind.
   */
  @NonNull
  public final FrameLayout loadMoreContainer;

  @NonNull
  public final AppCompatImageView loadMoreNoMore;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final TextView loadMoreText;

  private LoadMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreContainer, @NonNull AppCompatImageView loadMoreNoMore,
      @NonNull ProgressBar loadMoreProgress, @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.loadMoreContainer = loadMoreContainer;
    this.loadMoreNoMore = loadMoreNoMore;
    this.loadMoreProgress = loadMoreProgress;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand gives the root the
    // parent's layout params either way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in the order container, no-more image, progress, text; the first null stops
      // the rest.
      id = R.id.load_more_container;
      FrameLayout loadMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreContainer == null) {
        break missingId;
      }

      id = R.id.load_more_no_more;
      AppCompatImageView loadMoreNoMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreNoMore == null) {
        break missingId;
      }

      id = R.id.load_more_progress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.load_more_text;
      TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      // The root is cast last, only after all four children were found. A root that is not a
      // FrameLayout throws ClassCastException here.
      return new LoadMoreLayoutBinding((FrameLayout) rootView, loadMoreContainer, loadMoreNoMore,
          loadMoreProgress, loadMoreText);
    }
    // Example: with load_more_progress absent, id was set to it before the null check. The message
    // therefore names that id and not load_more_no_more, which was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
