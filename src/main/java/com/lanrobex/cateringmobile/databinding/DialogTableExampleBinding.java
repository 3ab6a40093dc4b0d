/*
 * Binds the dialog_table_example layout, whose FrameLayout root holds an ImageView and three
 * TextViews. bind looks up the four children in order and stops at the first one that is absent,
 * throwing an exception that names its resource. Otherwise it builds the binding through the
 * private constructor. The inflate overloads inflate the layout and pass its root to bind, so
 * every binding passes the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogTableExampleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView agreeProtocolCb;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOK;

  private DialogTableExampleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView agreeProtocolCb, @NonNull TextView message, @NonNull TextView title,
      @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.agreeProtocolCb = agreeProtocolCb;
    this.message = message;
    this.title = title;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. When attachToParent is true,
    // the view is added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_table_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableExampleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block skips the return, so id is left at the failing lookup for the
    // error message.
    missingId: {
      id = R.id.agree_protocol_cb;
      ImageView agreeProtocolCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocolCb == null) {
        break missingId;
      }

      // This id is read from com.bumptech.glide.R instead of the app's own R class. Resource ids
      // are plain integers, so the lookup matches whichever child carries this constant's value.
      id = com.bumptech.glide.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four children are found, so a root of another
      // type throws ClassCastException here.
      return new DialogTableExampleBinding((FrameLayout) rootView, agreeProtocolCb, message, title,
          tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
