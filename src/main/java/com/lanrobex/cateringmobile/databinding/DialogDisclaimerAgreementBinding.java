/*
 * Binds the dialog_disclaimer_agreement layout. inflate loads it and passes the root to bind,
 * which finds seven child views by id and keeps them, with the LinearLayoutCompat root, in final
 * fields. bind throws on the first absent view, so a returned instance never holds a missing view.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Built like the other bindings here: a private constructor, getRoot, two inflate overloads, and
 * bind as the only path that creates an instance.
 */
public final class DialogDisclaimerAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView title;

  /**
   * Typed as FrameLayout, so the layout must use a FrameLayout or a subclass under
   * web_view_container for bind to succeed.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private DialogDisclaimerAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull ImageView close,
      @NonNull ImageView left, @NonNull LinearLayout llBottom, @NonNull TextView title,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.close = close;
    this.left = left;
    this.llBottom = llBottom;
    this.title = title;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the returned root is detached, and the caller must add it to a
   * window or container.
   */
  @NonNull
  public static DialogDisclaimerAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, which bind casts; attaching is done separately
    // below when requested.
    View root = inflater.inflate(R.layout.dialog_disclaimer_agreement, parent, false);
    // When attachToParent is true and parent is null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerAgreementBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    missingId: {
      // id is set before each lookup, so an early break leaves it naming the view that was not
      // found. For example, if close is missing, btn_cancel and btn_sure were found, while left,
      // ll_bottom, title and web_view_container are never searched.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new DialogDisclaimerAgreementBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          close, left, llBottom, title, webViewContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure surface in bind, so a field is never left null to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
