/*
 * Wraps the views of the item_setting_printer_ticklets_select layout in one object, so callers
 * reach them as typed fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each required child by id and stops at the first one
 * that is absent, throwing with its resource name. Otherwise it passes every view to the private
 * constructor. The root RelativeLayout is exposed both through getRoot and as the field fl.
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

public final class ItemSettingPrinterTickletsSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btPrinter;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llStallContainer;

  @NonNull
  public final TextView tvPrinter;

  @NonNull
  public final TextView tvPrinterSet;

  @NonNull
  public final TextView tvStallNames;

  private ItemSettingPrinterTickletsSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btPrinter, @NonNull RelativeLayout fl, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llLocal, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llStallContainer, @NonNull TextView tvPrinter,
      @NonNull TextView tvPrinterSet, @NonNull TextView tvStallNames) {
    this.rootView = rootView;
    this.btPrinter = btPrinter;
    this.fl = fl;
    this.ivSelect = ivSelect;
    this.llLocal = llLocal;
    this.llSelect = llSelect;
    this.llStallContainer = llStallContainer;
    this.tvPrinter = tvPrinter;
    this.tvPrinterSet = tvPrinterSet;
    this.tvStallNames = tvStallNames;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingPrinterTickletsSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPrinterTickletsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than parent, while parent
    // still supplies its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_setting_printer_ticklets_select, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPrinterTickletsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btPrinter;
      TextView btPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btPrinter == null) {
        break missingId;
      }

      // There is no lookup here because fl is the root itself, so it can never be missing. A root
      // that is not a RelativeLayout throws ClassCastException at this cast, after btPrinter was
      // already found.
      RelativeLayout fl = (RelativeLayout) rootView;

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llLocal;
      LinearLayout llLocal = ViewBindings.findChildViewById(rootView, id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_stall_container;
      LinearLayout llStallContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStallContainer == null) {
        break missingId;
      }

      id = R.id.tvPrinter;
      TextView tvPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinter == null) {
        break missingId;
      }

      id = R.id.tvPrinterSet;
      TextView tvPrinterSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterSet == null) {
        break missingId;
      }

      id = R.id.tv_stall_names;
      TextView tvStallNames = ViewBindings.findChildViewById(rootView, id);
      if (tvStallNames == null) {
        break missingId;
      }

      return new ItemSettingPrinterTickletsSelectBinding((RelativeLayout) rootView, btPrinter, fl,
          ivSelect, llLocal, llSelect, llStallContainer, tvPrinter, tvPrinterSet, tvStallNames);
    }
    // getResourceName gives the full package:type/entry name for the failed id. If btPrinter and
    // tvPrinter are both missing, only btPrinter is named, because the checks run in field order
    // and the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
