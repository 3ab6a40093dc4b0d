/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields, one of which is a
 * nested binding for an included menu. inflate produces the view tree and passes it to bind. bind
 * looks up four children in order, wraps the included one in IncludeMainMenuBinding, and either
 * builds the object or throws a NullPointerException naming the first missing id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.lanrobex.cateringmobile.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout activityNa;

  @NonNull
  public final DrawerLayout drLayout;

  @NonNull
  public final IncludeMainMenuBinding llMenuInclude;

  @NonNull
  public final NavigationView nav;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout activityNa,
      @NonNull DrawerLayout drLayout, @NonNull IncludeMainMenuBinding llMenuInclude,
      @NonNull NavigationView nav, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityNa = activityNa;
    this.drLayout = drLayout;
    this.llMenuInclude = llMenuInclude;
    this.nav = nav;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done by addView below, so
    // bind receives the layout's own DrawerLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_na;
      LinearLayout activityNa = ViewBindings.findChildViewById(rootView, id);
      if (activityNa == null) {
        break missingId;
      }

      // No lookup is done here, so drLayout and getRoot() return the same object. A root that is
      // not a DrawerLayout throws ClassCastException at this cast, before the later ids are
      // checked.
      DrawerLayout drLayout = (DrawerLayout) rootView;

      id = R.id.llMenuInclude;
      // Fetched as a plain View because IncludeMainMenuBinding binds the included layout from its
      // root.
      View llMenuInclude = ViewBindings.findChildViewById(rootView, id);
      if (llMenuInclude == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws leaves this method directly instead of through the missing-id message below.
      IncludeMainMenuBinding binding_llMenuInclude = IncludeMainMenuBinding.bind(llMenuInclude);

      id = R.id.nav;
      NavigationView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, activityNa, drLayout,
          binding_llMenuInclude, nav, viewPager);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
