/*
 * Exposes the main-screen top bar as typed fields: a linear root with menu and scan icons, a
 * search area, two right-hand labels and a plain view. inflate creates the tree without attaching
 * it and then optionally adds it to parent. bind resolves nine children by id in a fixed sequence
 * and returns a binding only when all are found. A missing child stops the sequence at that point
 * and raises an exception naming it, so a caller never receives a binding with unset views.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class IncludeFragmentMainBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: it is the root LinearLayout itself, also held in rootView.
   */
  @NonNull
  public final LinearLayout clBar;

  @NonNull
  public final ImageView ivBarMenu;

  @NonNull
  public final ImageView ivBarScan;

  /**
   * Declared as a RelativeLayout, so the view with this id in the layout must be one, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBarMenu;

  @NonNull
  public final LinearLayout llBarSearch;

  @NonNull
  public final TextView tvBarMenu;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvBarRight1;

  @NonNull
  public final TextView tvBarSearch;

  /**
   * Typed as plain View, so any widget type in the layout satisfies it.
   */
  @NonNull
  public final View vBar;

  private IncludeFragmentMainBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBar, @NonNull ImageView ivBarMenu, @NonNull ImageView ivBarScan,
      @NonNull RelativeLayout llBarMenu, @NonNull LinearLayout llBarSearch,
      @NonNull TextView tvBarMenu, @NonNull TextView tvBarRight, @NonNull TextView tvBarRight1,
      @NonNull TextView tvBarSearch, @NonNull View vBar) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.ivBarMenu = ivBarMenu;
    this.ivBarScan = ivBarScan;
    this.llBarMenu = llBarMenu;
    this.llBarSearch = llBarSearch;
    this.tvBarMenu = tvBarMenu;
    this.tvBarRight = tvBarRight;
    this.tvBarRight1 = tvBarRight1;
    this.tvBarSearch = tvBarSearch;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFragmentMainBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFragmentMainBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed with attachToRoot false so the root's layout parameters are created
    // for that parent even when it is not attached.
    View root = inflater.inflate(R.layout.include_fragment_main_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFragmentMainBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout clBar = (LinearLayout) rootView;

      id = R.id.ivBarMenu;
      ImageView ivBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBarMenu == null) {
        break missingId;
      }

      id = R.id.ivBarScan;
      ImageView ivBarScan = ViewBindings.findChildViewById(rootView, id);
      if (ivBarScan == null) {
        break missingId;
      }

      id = R.id.llBarMenu;
      RelativeLayout llBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBarMenu == null) {
        break missingId;
      }

      id = R.id.llBarSearch;
      LinearLayout llBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBarSearch == null) {
        break missingId;
      }

      id = R.id.tvBarMenu;
      TextView tvBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvBarMenu == null) {
        break missingId;
      }

      id = R.id.tvBarRight;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tvBarRight1;
      TextView tvBarRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight1 == null) {
        break missingId;
      }

      id = R.id.tvBarSearch;
      TextView tvBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBarSearch == null) {
        break missingId;
      }

      id = R.id.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      return new IncludeFragmentMainBarBinding((LinearLayout) rootView, clBar, ivBarMenu, ivBarScan,
          llBarMenu, llBarSearch, tvBarMenu, tvBarRight, tvBarRight1, tvBarSearch, vBar);
    }
    // Only the first missing id in lookup order is reported. For example, if both tvBarRight and
    // vBar are absent, the message names tvBarRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
