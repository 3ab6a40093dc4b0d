/*
 * Binds the fragment_main_table layout, whose root is a RelativeLayout, unlike the
 * ConstraintLayout roots of the other layouts bound here. bind walks nineteen ids in a fixed order
 * and wraps the clBar view in IncludeFragmentMainBarBinding along the way. It then either builds
 * the instance or throws, naming the first id it missed. Both inflate overloads end in bind, and
 * the private constructor sets each final field once.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 桌台
 */

public final class FragmentMainTableBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind's final cast needs the inflated
   * root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, as is bgfTableEmpty, so only View methods are available on it without a
   * further cast.
   */
  @NonNull
  public final View bgfTableAll;

  @NonNull
  public final View bgfTableEmpty;

  /**
   * Holds the nested binding built from the clBar view, not the view itself; the personal layout
   * binds the same id as a TextView instead.
   */
  @NonNull
  public final IncludeFragmentMainBarBinding clBar;

  /**
   * Each of the five cl_table_ ids has a tv_table_ id with the same suffix, and the two are bound
   * as separate fields.
   */
  @NonNull
  public final LinearLayout clTableAll;

  @NonNull
  public final LinearLayout clTableEmpty;

  @NonNull
  public final LinearLayout clTablePendingcheckout;

  @NonNull
  public final LinearLayout clTablePendingclear;

  @NonNull
  public final LinearLayout clTablePendingorder;

  @NonNull
  public final EmptyView ev;

  @NonNull
  public final FrameLayout flMagicIndicator;

  @NonNull
  public final LinearLayout llScreening;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rcContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTableAll;

  @NonNull
  public final TextView tvTableEmpty;

  @NonNull
  public final TextView tvTablePendingcheckout;

  @NonNull
  public final TextView tvTablePendingclear;

  @NonNull
  public final TextView tvTablePendingorder;

  private FragmentMainTableBinding(@NonNull RelativeLayout rootView, @NonNull View bgfTableAll,
      @NonNull View bgfTableEmpty, @NonNull IncludeFragmentMainBarBinding clBar,
      @NonNull LinearLayout clTableAll, @NonNull LinearLayout clTableEmpty,
      @NonNull LinearLayout clTablePendingcheckout, @NonNull LinearLayout clTablePendingclear,
      @NonNull LinearLayout clTablePendingorder, @NonNull EmptyView ev,
      @NonNull FrameLayout flMagicIndicator, @NonNull LinearLayout llScreening,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rcContent,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvTableAll,
      @NonNull TextView tvTableEmpty, @NonNull TextView tvTablePendingcheckout,
      @NonNull TextView tvTablePendingclear, @NonNull TextView tvTablePendingorder) {
    this.rootView = rootView;
    this.bgfTableAll = bgfTableAll;
    this.bgfTableEmpty = bgfTableEmpty;
    this.clBar = clBar;
    this.clTableAll = clTableAll;
    this.clTableEmpty = clTableEmpty;
    this.clTablePendingcheckout = clTablePendingcheckout;
    this.clTablePendingclear = clTablePendingclear;
    this.clTablePendingorder = clTablePendingorder;
    this.ev = ev;
    this.flMagicIndicator = flMagicIndicator;
    this.llScreening = llScreening;
    this.magicIndicator = magicIndicator;
    this.rcContent = rcContent;
    this.srl = srl;
    this.tvTableAll = tvTableAll;
    this.tvTableEmpty = tvTableEmpty;
    this.tvTablePendingcheckout = tvTablePendingcheckout;
    this.tvTablePendingclear = tvTablePendingclear;
    this.tvTablePendingorder = tvTablePendingorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root even when a parent is given; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_main_table, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nineteen lookups share one failure exit, and id is overwritten before each one, so on a
    // break it names the view just missed; with tv_table_all and tv_table_pendingorder both
    // absent, tv_table_all is reported because it is looked up earlier.
    missingId: {
      id = R.id.bgf_table_all;
      // Requested as View, so a widget of any class with this id is accepted, unlike the typed
      // lookups below, which throw ClassCastException on a mismatched class.
      View bgfTableAll = ViewBindings.findChildViewById(rootView, id);
      if (bgfTableAll == null) {
        break missingId;
      }

      id = R.id.bgf_table_empty;
      View bgfTableEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bgfTableEmpty == null) {
        break missingId;
      }

      id = R.id.clBar;
      // Only presence is checked here; the view is wrapped on the next step, before the remaining
      // sixteen ids are looked up.
      View clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }
      IncludeFragmentMainBarBinding binding_clBar = IncludeFragmentMainBarBinding.bind(clBar);

      id = R.id.cl_table_all;
      LinearLayout clTableAll = ViewBindings.findChildViewById(rootView, id);
      if (clTableAll == null) {
        break missingId;
      }

      id = R.id.cl_table_empty;
      LinearLayout clTableEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clTableEmpty == null) {
        break missingId;
      }

      id = R.id.cl_table_pendingcheckout;
      LinearLayout clTablePendingcheckout = ViewBindings.findChildViewById(rootView, id);
      if (clTablePendingcheckout == null) {
        break missingId;
      }

      id = R.id.cl_table_pendingclear;
      LinearLayout clTablePendingclear = ViewBindings.findChildViewById(rootView, id);
      if (clTablePendingclear == null) {
        break missingId;
      }

      id = R.id.cl_table_pendingorder;
      LinearLayout clTablePendingorder = ViewBindings.findChildViewById(rootView, id);
      if (clTablePendingorder == null) {
        break missingId;
      }

      id = R.id.ev;
      EmptyView ev = ViewBindings.findChildViewById(rootView, id);
      if (ev == null) {
        break missingId;
      }

      id = R.id.flMagicIndicator;
      FrameLayout flMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flMagicIndicator == null) {
        break missingId;
      }

      id = R.id.llScreening;
      LinearLayout llScreening = ViewBindings.findChildViewById(rootView, id);
      if (llScreening == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The variable's type must match the class declared in the layout for this id, since the
      // assignment casts the found view.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rcContent;
      // A view of another class under rcContent makes this assignment throw rather than return
      // null.
      RecyclerView rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_table_all;
      TextView tvTableAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTableAll == null) {
        break missingId;
      }

      id = R.id.tv_table_empty;
      TextView tvTableEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTableEmpty == null) {
        break missingId;
      }

      id = R.id.tv_table_pendingcheckout;
      TextView tvTablePendingcheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvTablePendingcheckout == null) {
        break missingId;
      }

      id = R.id.tv_table_pendingclear;
      TextView tvTablePendingclear = ViewBindings.findChildViewById(rootView, id);
      if (tvTablePendingclear == null) {
        break missingId;
      }

      id = R.id.tv_table_pendingorder;
      TextView tvTablePendingorder = ViewBindings.findChildViewById(rootView, id);
      if (tvTablePendingorder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested bar binding in the
      // fourth slot instead of the raw clBar view.
      return new FragmentMainTableBinding((RelativeLayout) rootView, bgfTableAll, bgfTableEmpty,
          binding_clBar, clTableAll, clTableEmpty, clTablePendingcheckout, clTablePendingclear,
          clTablePendingorder, ev, flMagicIndicator, llScreening, magicIndicator, rcContent, srl,
          tvTableAll, tvTableEmpty, tvTablePendingcheckout, tvTablePendingclear,
          tvTablePendingorder);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
