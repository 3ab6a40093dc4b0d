/*
 * Binds the fragment_main_take_order layout. bind looks up the clBar, magic_indicator and
 * view_pager ids in order, wrapping the clBar view in IncludeFragmentMainBarBinding, and either
 * builds the instance or throws naming the first missing id. Both inflate overloads end in bind,
 * and the private constructor sets each field once.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanrobex.cateringmobile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 点餐
 */
public final class FragmentMainTakeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the clBar view rather than the view itself.
   */
  @NonNull
  public final IncludeFragmentMainBarBinding clBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeFragmentMainBarBinding clBar, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater so bind gets the layout root and not the parent;
    // attaching, when asked for, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_take_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTakeOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clBar;
      View clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }
      // Wrapping happens before magic_indicator and view_pager are checked, so anything this call
      // throws comes ahead of a missing-id error for them.
      IncludeFragmentMainBarBinding binding_clBar = IncludeFragmentMainBarBinding.bind(clBar);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // This is the last lookup; its id is reported only when clBar and magic_indicator were both
      // found.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // ConstraintLayout.
      return new FragmentMainTakeOrderBinding((ConstraintLayout) rootView, binding_clBar,
          magicIndicator, viewPager);
    }
    // id holds the value assigned right before the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
