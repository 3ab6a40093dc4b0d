/*
 * Holds direct references to the views of the update-check layout: a ConstraintLayout root with
 * three nested ConstraintLayouts, a ProgressBar, a NestedScrollView, nine TextViews and two plain
 * Views. Callers get an instance from inflate, which builds the layout and hands it to bind, or
 * from bind directly on an existing view. bind resolves all sixteen children by id in a fixed
 * order and throws on the first missing one, so a returned binding never holds a null field.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutMainCheckUpdateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoupdateMessage;

  @NonNull
  public final ConstraintLayout clUpdateMessage;

  @NonNull
  public final ConstraintLayout clUpdateProgress;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final NestedScrollView svUpdateMessage;

  @NonNull
  public final TextView tvNoupdateAction;

  @NonNull
  public final TextView tvNoupdateMessage;

  @NonNull
  public final TextView tvUpdateAction;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvUpdateNewversion;

  @NonNull
  public final TextView tvUpdateProgressTitle;

  @NonNull
  public final TextView tvUpdateProgressValue;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * vNoupdateLine and vUpdateLine are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View vNoupdateLine;

  @NonNull
  public final View vUpdateLine;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already passed bind's null checks.
   */
  private LayoutMainCheckUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoupdateMessage, @NonNull ConstraintLayout clUpdateMessage,
      @NonNull ConstraintLayout clUpdateProgress, @NonNull ProgressBar pbUpdateProgress,
      @NonNull NestedScrollView svUpdateMessage, @NonNull TextView tvNoupdateAction,
      @NonNull TextView tvNoupdateMessage, @NonNull TextView tvUpdateAction,
      @NonNull TextView tvUpdateCancel, @NonNull TextView tvUpdateMessage,
      @NonNull TextView tvUpdateNewversion, @NonNull TextView tvUpdateProgressTitle,
      @NonNull TextView tvUpdateProgressValue, @NonNull TextView tvUpdateTitle,
      @NonNull View vNoupdateLine, @NonNull View vUpdateLine) {
    this.rootView = rootView;
    this.clNoupdateMessage = clNoupdateMessage;
    this.clUpdateMessage = clUpdateMessage;
    this.clUpdateProgress = clUpdateProgress;
    this.pbUpdateProgress = pbUpdateProgress;
    this.svUpdateMessage = svUpdateMessage;
    this.tvNoupdateAction = tvNoupdateAction;
    this.tvNoupdateMessage = tvNoupdateMessage;
    this.tvUpdateAction = tvUpdateAction;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateNewversion = tvUpdateNewversion;
    this.tvUpdateProgressTitle = tvUpdateProgressTitle;
    this.tvUpdateProgressValue = tvUpdateProgressValue;
    this.tvUpdateTitle = tvUpdateTitle;
    this.vNoupdateLine = vNoupdateLine;
    this.vUpdateLine = vUpdateLine;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding return type so callers
   * can use ConstraintLayout methods directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container, so the caller must
    // attach it or set params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params. The inflater never attaches, leaving that
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_main_check_update, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainCheckUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The order of these sixteen lookups decides which id is reported when several are missing.
      // For example, if both cl_update_progress and tv_update_title are absent, the break at
      // cl_update_progress fires first and only that name appears in the message.
      id = R.id.cl_noupdate_message;
      ConstraintLayout clNoupdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (clNoupdateMessage == null) {
        break missingId;
      }

      id = R.id.cl_update_message;
      ConstraintLayout clUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateMessage == null) {
        break missingId;
      }

      id = R.id.cl_update_progress;
      ConstraintLayout clUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateProgress == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.sv_update_message;
      NestedScrollView svUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (svUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tv_noupdate_action;
      TextView tvNoupdateAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNoupdateAction == null) {
        break missingId;
      }

      id = R.id.tv_noupdate_message;
      TextView tvNoupdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoupdateMessage == null) {
        break missingId;
      }

      id = R.id.tv_update_action;
      TextView tvUpdateAction = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAction == null) {
        break missingId;
      }

      id = R.id.tv_update_cancel;
      TextView tvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tv_update_message;
      TextView tvUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tv_update_newversion;
      TextView tvUpdateNewversion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNewversion == null) {
        break missingId;
      }

      id = R.id.tv_update_progress_title;
      TextView tvUpdateProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_progress_value;
      TextView tvUpdateProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.v_noupdate_line;
      // A plain View lookup accepts any view type with this id, so it can fail only because the id
      // is absent.
      View vNoupdateLine = ViewBindings.findChildViewById(rootView, id);
      if (vNoupdateLine == null) {
        break missingId;
      }

      id = R.id.v_update_line;
      View vUpdateLine = ViewBindings.findChildViewById(rootView, id);
      if (vUpdateLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so swapping
      // two TextViews would still compile yet bind the wrong views. The root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMainCheckUpdateBinding((ConstraintLayout) rootView, clNoupdateMessage,
          clUpdateMessage, clUpdateProgress, pbUpdateProgress, svUpdateMessage, tvNoupdateAction,
          tvNoupdateMessage, tvUpdateAction, tvUpdateCancel, tvUpdateMessage, tvUpdateNewversion,
          tvUpdateProgressTitle, tvUpdateProgressValue, tvUpdateTitle, vNoupdateLine, vUpdateLine);
    }
    // Reached only by a break. id holds the failed lookup's id, and getResourceName turns it into
    // a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
