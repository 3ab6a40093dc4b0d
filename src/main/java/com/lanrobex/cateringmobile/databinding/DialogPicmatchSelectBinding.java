/*
 * Binds the dialog_picmatch_select layout: a LinearLayout root with three text views, tv_album,
 * tv_auto and tv_cancel. Both inflate forms end in bind, which looks each child up in that order.
 * It either returns a holder with all three or throws, naming the first one absent.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Holds final references taken once at bind time; it does not follow later changes to the view
 * tree.
 */
public final class DialogPicmatchSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCancel;

  private DialogPicmatchSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlbum,
      @NonNull TextView tvAuto, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvAuto = tvAuto;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicmatchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicmatchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the new root, which bind requires. The parent, if any, only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.dialog_picmatch_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicmatchSelectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it always means one
    // lookup came back null.
    missingId: {
      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPicmatchSelectBinding((LinearLayout) rootView, tvAlbum, tvAuto, tvCancel);
    }
    // For example, a layout lacking tv_auto leaves id at R.id.tv_auto, and the message ends with
    // id/tv_auto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
