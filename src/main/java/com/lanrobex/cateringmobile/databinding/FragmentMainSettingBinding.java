/*
 * Binds the fragment_main_setting layout. bind finds three child views under the root in a fixed
 * order, wraps the clBar view in IncludeFragmentMainBarBinding, and then builds the instance or
 * throws naming the first missing id. Both inflate overloads go through bind, and the private
 * constructor sets each field once.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * 设置
 */
public final class FragmentMainSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the IncludeFragmentMainBarBinding that bind built from the view with id clBar, not that
   * view itself.
   */
  @NonNull
  public final IncludeFragmentMainBarBinding clBar;

  @NonNull
  public final LinearLayout llPrintSetting;

  @NonNull
  public final LinearLayout llTableSetting;

  private FragmentMainSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeFragmentMainBarBinding clBar, @NonNull LinearLayout llPrintSetting,
      @NonNull LinearLayout llTableSetting) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.llPrintSetting = llPrintSetting;
    this.llTableSetting = llTableSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, since attaching with true would return the parent
    // instead of the layout root; attaching follows through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clBar;
      // Looked up as a plain View because only the binding built from it is kept; the null check
      // must come before the wrapping call so that a missing bar is reported by its id.
      View clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }
      // This call runs before llPrintSetting and llTableSetting are checked, so anything it throws
      // surfaces ahead of a missing-id error for those two.
      IncludeFragmentMainBarBinding binding_clBar = IncludeFragmentMainBarBinding.bind(clBar);

      id = R.id.llPrintSetting;
      LinearLayout llPrintSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPrintSetting == null) {
        break missingId;
      }

      id = R.id.llTableSetting;
      LinearLayout llTableSetting = ViewBindings.findChildViewById(rootView, id);
      if (llTableSetting == null) {
        break missingId;
      }

      return new FragmentMainSettingBinding((ConstraintLayout) rootView, binding_clBar,
          llPrintSetting, llTableSetting);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
