/*
 * Binds the dialog_table_pooling layout, a FrameLayout root with four required children: an
 * ImageView, a plain View, a RecyclerView and a TextView title. bind checks them in order and
 * either builds the binding or throws an exception naming the first id it could not find. Both
 * inflate overloads end in bind. getRoot returns the FrameLayout root.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogTablePoolingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as plain View, so callers must cast it before using anything beyond View methods, and
   * bind accepts any view type under this id.
   */
  @NonNull
  public final View message;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView title;

  private DialogTablePoolingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull View message, @NonNull RecyclerView rc, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.message = message;
    this.rc = rc;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTablePoolingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTablePoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only consulted for layout params. The explicit addView below needs it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_table_pooling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTablePoolingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks here, bypassing the return, with id naming the missing view.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken from com.bumptech.glide.R rather than the app's R class; the lookup matches any
      // child whose id equals this integer.
      id = com.bumptech.glide.R.id.message;
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a root of another
      // type fails here with ClassCastException.
      return new DialogTablePoolingBinding((FrameLayout) rootView, ivClose, message, rc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
