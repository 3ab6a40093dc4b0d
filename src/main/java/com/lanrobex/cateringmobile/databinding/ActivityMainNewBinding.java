/*
 * Wraps the activity_main_new view tree: a ConstraintLayout root with twelve required children,
 * namely five ConstraintLayouts, three ImageViews, three TextViews and a ViewPager2. inflate
 * builds the tree and passes its root to bind. bind resolves the ids in the order written there
 * and stops at the first one with no matching view, throwing a NullPointerException that names it.
 * Otherwise it returns an instance whose public fields are all non-null. No state exists beyond
 * these final references.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrobex.cateringmobile.R;

/**
 * A view binding class for the layout {`activity_main_new.xml`}.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBossassistant;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHomepage;

  @NonNull
  public final ConstraintLayout clMine;

  /**
   * Resolved with the same R.id.cl_statusbar constant as ActivityMainFragmentBinding.clStatusbar.
   */
  @NonNull
  public final ConstraintLayout clStatusbar;

  @NonNull
  public final ImageView ivBossassistant;

  @NonNull
  public final ImageView ivHomepage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final TextView tvBossassistant;

  @NonNull
  public final TextView tvHomepage;

  @NonNull
  public final TextView tvMine;

  /**
   * Uses the same R.id.viewPager constant that ActivityMainBinding resolves, there under a
   * DrawerLayout root.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBossassistant, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clHomepage, @NonNull ConstraintLayout clMine,
      @NonNull ConstraintLayout clStatusbar, @NonNull ImageView ivBossassistant,
      @NonNull ImageView ivHomepage, @NonNull ImageView ivMine, @NonNull TextView tvBossassistant,
      @NonNull TextView tvHomepage, @NonNull TextView tvMine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clBossassistant = clBossassistant;
    this.clBottom = clBottom;
    this.clHomepage = clHomepage;
    this.clMine = clMine;
    this.clStatusbar = clStatusbar;
    this.ivBossassistant = ivBossassistant;
    this.ivHomepage = ivHomepage;
    this.ivMine = ivMine;
    this.tvBossassistant = tvBossassistant;
    this.tvHomepage = tvHomepage;
    this.tvMine = tvMine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_bossassistant;
      // The generic lookup is cast to ConstraintLayout here, so a view with this id but of another
      // class throws ClassCastException instead of being reported as missing.
      ConstraintLayout clBossassistant = ViewBindings.findChildViewById(rootView, id);
      if (clBossassistant == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_homepage;
      ConstraintLayout clHomepage = ViewBindings.findChildViewById(rootView, id);
      if (clHomepage == null) {
        break missingId;
      }

      id = R.id.cl_mine;
      ConstraintLayout clMine = ViewBindings.findChildViewById(rootView, id);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.cl_statusbar;
      ConstraintLayout clStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (clStatusbar == null) {
        break missingId;
      }

      id = R.id.iv_bossassistant;
      ImageView ivBossassistant = ViewBindings.findChildViewById(rootView, id);
      if (ivBossassistant == null) {
        break missingId;
      }

      id = R.id.iv_homepage;
      ImageView ivHomepage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepage == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.tv_bossassistant;
      TextView tvBossassistant = ViewBindings.findChildViewById(rootView, id);
      if (tvBossassistant == null) {
        break missingId;
      }

      id = R.id.tv_homepage;
      TextView tvHomepage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepage == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // This constant is camelCase while the others are snake_case; each constant must match the
      // layout's android:id exactly.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a non-ConstraintLayout root fails
      // with ClassCastException rather than the missing-view message.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, clBossassistant, clBottom,
          clHomepage, clMine, clStatusbar, ivBossassistant, ivHomepage, ivMine, tvBossassistant,
          tvHomepage, tvMine, viewPager);
    }
    // Example: if tv_homepage and viewPager both lack views, the first nine lookups succeed, the
    // tenth returns null, and the message names tv_homepage; viewPager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so callers never hold a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
