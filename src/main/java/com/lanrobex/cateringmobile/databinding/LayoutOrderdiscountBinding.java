/*
 * Binds the discount keypad layout and exposes 32 child views as final fields. They are a confirm
 * text, a close image, four discount texts, and amount, ratio and total groups that each have
 * value, title and unit texts. The rest are thirteen tvText texts, a title and three plain Views.
 * bind looks up all 32 ids in alphabetical order of their names and calls the private constructor
 * only after the last one, v_textdelete, is found. The first missing id stops the search and
 * becomes the exception message, and getRoot returns the root that inflate or the caller passed to
 * bind.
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

import com.lanrobex.cateringmobile.R;

/**
 * Holds the views of layout_orderdiscount, the discount and points keypad of the pay screen.
 */
public final class LayoutOrderdiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnConfirm is typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvDiscount1 to tvDiscount4 are four separate TextViews with no shared container field, so code
   * that treats them alike must list all four.
   */
  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvDiscount2;

  @NonNull
  public final TextView tvDiscount3;

  @NonNull
  public final TextView tvDiscount4;

  /**
   * tvDiscountamount, its title and its unit are three independent TextViews; the ratio and
   * total-amount groups below follow the same three-part pattern.
   */
  @NonNull
  public final TextView tvDiscountamount;

  @NonNull
  public final TextView tvDiscountamountTitle;

  @NonNull
  public final TextView tvDiscountamountUnit;

  @NonNull
  public final TextView tvDiscountratio;

  @NonNull
  public final TextView tvDiscountratioTitle;

  @NonNull
  public final TextView tvDiscountratioUnit;

  /**
   * tvText00 is its own view next to tvText0, not a second reference to it; the ids tv_text0 and
   * tv_text00 differ.
   */
  @NonNull
  public final TextView tvText0;

  @NonNull
  public final TextView tvText00;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  @NonNull
  public final TextView tvText8;

  @NonNull
  public final TextView tvText9;

  /**
   * tvTextclear and tvTextdot complete the set of thirteen tvText views, together with tvText0 to
   * tvText9 and tvText00.
   */
  @NonNull
  public final TextView tvTextclear;

  @NonNull
  public final TextView tvTextdot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalamount;

  @NonNull
  public final TextView tvTotalamountTitle;

  @NonNull
  public final TextView tvTotalamountUnit;

  /**
   * vDiscountamount, vDiscountratio and vTextdelete are typed only as View, so callers can use
   * View methods such as setOnClickListener without a cast, but nothing TextView-specific.
   */
  @NonNull
  public final View vDiscountamount;

  @NonNull
  public final View vDiscountratio;

  @NonNull
  public final View vTextdelete;

  /**
   * Takes the root plus 32 views in the order bind passes them; most share the TextView type, so a
   * swap between two of them compiles and binds the wrong view.
   */
  private LayoutOrderdiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivClose, @NonNull TextView tvDiscount1,
      @NonNull TextView tvDiscount2, @NonNull TextView tvDiscount3, @NonNull TextView tvDiscount4,
      @NonNull TextView tvDiscountamount, @NonNull TextView tvDiscountamountTitle,
      @NonNull TextView tvDiscountamountUnit, @NonNull TextView tvDiscountratio,
      @NonNull TextView tvDiscountratioTitle, @NonNull TextView tvDiscountratioUnit,
      @NonNull TextView tvText0, @NonNull TextView tvText00, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5, @NonNull TextView tvText6, @NonNull TextView tvText7,
      @NonNull TextView tvText8, @NonNull TextView tvText9, @NonNull TextView tvTextclear,
      @NonNull TextView tvTextdot, @NonNull TextView tvTitle, @NonNull TextView tvTotalamount,
      @NonNull TextView tvTotalamountTitle, @NonNull TextView tvTotalamountUnit,
      @NonNull View vDiscountamount, @NonNull View vDiscountratio, @NonNull View vTextdelete) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscount3 = tvDiscount3;
    this.tvDiscount4 = tvDiscount4;
    this.tvDiscountamount = tvDiscountamount;
    this.tvDiscountamountTitle = tvDiscountamountTitle;
    this.tvDiscountamountUnit = tvDiscountamountUnit;
    this.tvDiscountratio = tvDiscountratio;
    this.tvDiscountratioTitle = tvDiscountratioTitle;
    this.tvDiscountratioUnit = tvDiscountratioUnit;
    this.tvText0 = tvText0;
    this.tvText00 = tvText00;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
    this.tvText9 = tvText9;
    this.tvTextclear = tvTextclear;
    this.tvTextdot = tvTextdot;
    this.tvTitle = tvTitle;
    this.tvTotalamount = tvTotalamount;
    this.tvTotalamountTitle = tvTotalamountTitle;
    this.tvTotalamountUnit = tvTotalamountUnit;
    this.vDiscountamount = vDiscountamount;
    this.vDiscountratio = vDiscountratio;
    this.vTextdelete = vTextdelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderdiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderdiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to the flag below,
    // and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_orderdiscount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderdiscountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the missing one if the block is left early.
    int id;
    // The labeled block lets all 32 checks share one failure path below instead of each throwing
    // on its own.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_discount1 to tv_discount4 are checked in turn, so with tv_discount2 missing the message
      // names tv_discount2 even if tv_discount3 is also absent.
      id = R.id.tv_discount1;
      TextView tvDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tv_discount2;
      TextView tvDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.id.tv_discount3;
      TextView tvDiscount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount3 == null) {
        break missingId;
      }

      id = R.id.tv_discount4;
      TextView tvDiscount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount4 == null) {
        break missingId;
      }

      id = R.id.tv_discountamount;
      TextView tvDiscountamount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountamount == null) {
        break missingId;
      }

      id = R.id.tv_discountamount_title;
      TextView tvDiscountamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_discountamount_unit;
      TextView tvDiscountamountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountamountUnit == null) {
        break missingId;
      }

      id = R.id.tv_discountratio;
      TextView tvDiscountratio = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountratio == null) {
        break missingId;
      }

      id = R.id.tv_discountratio_title;
      TextView tvDiscountratioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountratioTitle == null) {
        break missingId;
      }

      id = R.id.tv_discountratio_unit;
      TextView tvDiscountratioUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountratioUnit == null) {
        break missingId;
      }

      // Alphabetical order puts tv_text00 after tv_text0 and before tv_text1, which decides which
      // name is reported when several of these views are missing.
      id = R.id.tv_text0;
      TextView tvText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvText0 == null) {
        break missingId;
      }

      id = R.id.tv_text00;
      TextView tvText00 = ViewBindings.findChildViewById(rootView, id);
      if (tvText00 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tv_text6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tv_text7;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.tv_text8;
      TextView tvText8 = ViewBindings.findChildViewById(rootView, id);
      if (tvText8 == null) {
        break missingId;
      }

      id = R.id.tv_text9;
      TextView tvText9 = ViewBindings.findChildViewById(rootView, id);
      if (tvText9 == null) {
        break missingId;
      }

      // tv_textclear and tv_textdot sort after tv_text9, so they are checked only once all eleven
      // numbered tvText ids are found.
      id = R.id.tv_textclear;
      TextView tvTextclear = ViewBindings.findChildViewById(rootView, id);
      if (tvTextclear == null) {
        break missingId;
      }

      id = R.id.tv_textdot;
      TextView tvTextdot = ViewBindings.findChildViewById(rootView, id);
      if (tvTextdot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_totalamount_title;
      TextView tvTotalamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalamount_unit;
      TextView tvTotalamountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamountUnit == null) {
        break missingId;
      }

      // The three plain Views are the last lookups; a layout lacking only v_textdelete passes 31
      // checks before failing.
      id = R.id.v_discountamount;
      View vDiscountamount = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountamount == null) {
        break missingId;
      }

      id = R.id.v_discountratio;
      View vDiscountratio = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountratio == null) {
        break missingId;
      }

      id = R.id.v_textdelete;
      View vTextdelete = ViewBindings.findChildViewById(rootView, id);
      if (vTextdelete == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all 32 lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than the missing-view message.
      return new LayoutOrderdiscountBinding((ConstraintLayout) rootView, btnConfirm, ivClose,
          tvDiscount1, tvDiscount2, tvDiscount3, tvDiscount4, tvDiscountamount,
          tvDiscountamountTitle, tvDiscountamountUnit, tvDiscountratio, tvDiscountratioTitle,
          tvDiscountratioUnit, tvText0, tvText00, tvText1, tvText2, tvText3, tvText4, tvText5,
          tvText6, tvText7, tvText8, tvText9, tvTextclear, tvTextdot, tvTitle, tvTotalamount,
          tvTotalamountTitle, tvTotalamountUnit, vDiscountamount, vDiscountratio, vTextdelete);
    }
    // getResourceName gives the full resource name of the missing id, ending in tv_title, for
    // example, when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
