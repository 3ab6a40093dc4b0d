/*
 * Binds the dialog_discount layout, the largest one here. bind looks up thirty-four child views by
 * id, three of them EditText inputs, and stores them with the NestedScrollView root in final
 * public fields. inflate loads the layout and delegates to bind, so both entry paths share its
 * checks. The lookups run one after another inside a labeled block. The first one that returns
 * null breaks out, and its id becomes the message of a NullPointerException, so an instance is
 * either fully populated or never created.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Fields, constructor parameters and lookups in bind all follow the same order. Adding a view
 * means adding it in all three places and in the constructor call at the end of bind.
 */
public final class DialogDiscountBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView dialogTitle;

  /**
   * discountBg and priceBg are held as plain View, so any view class under those ids satisfies the
   * binding.
   */
  @NonNull
  public final View discountBg;

  /**
   * discountPercent, discountReason and pricePercent are the only EditText fields; the layout must
   * use EditText or a subclass under these ids.
   */
  @NonNull
  public final EditText discountPercent;

  @NonNull
  public final TextView discountPercentExt;

  @NonNull
  public final EditText discountReason;

  @NonNull
  public final TextView discountReasonTitle;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  /**
   * Only the views are held here. Any text or values they show come from the layout or from code
   * that uses the binding.
   */
  @NonNull
  public final TextView percent60;

  @NonNull
  public final TextView percent70;

  @NonNull
  public final TextView percent80;

  @NonNull
  public final TextView percent90;

  @NonNull
  public final View priceBg;

  @NonNull
  public final TextView priceFlag;

  @NonNull
  public final EditText pricePercent;

  @NonNull
  public final TextView pricePercentExt;

  @NonNull
  public final TextView priceTitle;

  /**
   * The eleven TextViews text0, text00 and text1 to text9 are looked up separately, and each one
   * is its own failure point in bind.
   */
  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text00;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * textDelete is an ImageView, unlike the TextViews around it, and bind checks it as one.
   */
  @NonNull
  public final ImageView textDelete;

  @NonNull
  public final TextView textDot;

  @NonNull
  public final TextView vipPriceTip;

  /**
   * Takes the root plus all thirty-four views by position. Most parameters share the TextView
   * type, so swapping two arguments in the call from bind would still compile and would mix up the
   * fields.
   */
  private DialogDiscountBinding(@NonNull NestedScrollView rootView, @NonNull TextView clear,
      @NonNull TextView confirmButton, @NonNull TextView dialogTitle, @NonNull View discountBg,
      @NonNull EditText discountPercent, @NonNull TextView discountPercentExt,
      @NonNull EditText discountReason, @NonNull TextView discountReasonTitle,
      @NonNull TextView discountTitle, @NonNull TextView goodName, @NonNull TextView goodPrice,
      @NonNull TextView percent60, @NonNull TextView percent70, @NonNull TextView percent80,
      @NonNull TextView percent90, @NonNull View priceBg, @NonNull TextView priceFlag,
      @NonNull EditText pricePercent, @NonNull TextView pricePercentExt,
      @NonNull TextView priceTitle, @NonNull TextView text0, @NonNull TextView text00,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull ImageView textDelete, @NonNull TextView textDot, @NonNull TextView vipPriceTip) {
    this.rootView = rootView;
    this.clear = clear;
    this.confirmButton = confirmButton;
    this.dialogTitle = dialogTitle;
    this.discountBg = discountBg;
    this.discountPercent = discountPercent;
    this.discountPercentExt = discountPercentExt;
    this.discountReason = discountReason;
    this.discountReasonTitle = discountReasonTitle;
    this.discountTitle = discountTitle;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.percent60 = percent60;
    this.percent70 = percent70;
    this.percent80 = percent80;
    this.percent90 = percent90;
    this.priceBg = priceBg;
    this.priceFlag = priceFlag;
    this.pricePercent = pricePercent;
    this.pricePercentExt = pricePercentExt;
    this.priceTitle = priceTitle;
    this.text0 = text0;
    this.text00 = text00;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textDelete = textDelete;
    this.textDot = textDot;
    this.vipPriceTip = vipPriceTip;
  }

  /**
   * Returns the NestedScrollView stored at construction, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the result is detached, and its root has no container to take
   * layout parameters from.
   */
  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts to
    // NestedScrollView; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view still throws after the root has been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id set to the
    // lookup that failed.
    missingId: {
      // id is assigned before each lookup. For example, if percent_70 is absent, the twelve views
      // from clear through percent_60 have been found, id equals R.id.percent_70, and the
      // remaining twenty-one lookups never run.
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.discount_bg;
      View discountBg = ViewBindings.findChildViewById(rootView, id);
      if (discountBg == null) {
        break missingId;
      }

      id = R.id.discount_percent;
      // The generic lookup casts at this assignment, so a view under this id that is not an
      // EditText throws ClassCastException instead of breaking out to the missing-view message.
      EditText discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.discount_percent_ext;
      TextView discountPercentExt = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentExt == null) {
        break missingId;
      }

      id = R.id.discount_reason;
      EditText discountReason = ViewBindings.findChildViewById(rootView, id);
      if (discountReason == null) {
        break missingId;
      }

      id = R.id.discount_reason_title;
      TextView discountReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountReasonTitle == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.percent_60;
      TextView percent60 = ViewBindings.findChildViewById(rootView, id);
      if (percent60 == null) {
        break missingId;
      }

      id = R.id.percent_70;
      TextView percent70 = ViewBindings.findChildViewById(rootView, id);
      if (percent70 == null) {
        break missingId;
      }

      id = R.id.percent_80;
      TextView percent80 = ViewBindings.findChildViewById(rootView, id);
      if (percent80 == null) {
        break missingId;
      }

      id = R.id.percent_90;
      TextView percent90 = ViewBindings.findChildViewById(rootView, id);
      if (percent90 == null) {
        break missingId;
      }

      id = R.id.price_bg;
      View priceBg = ViewBindings.findChildViewById(rootView, id);
      if (priceBg == null) {
        break missingId;
      }

      id = R.id.price_flag;
      TextView priceFlag = ViewBindings.findChildViewById(rootView, id);
      if (priceFlag == null) {
        break missingId;
      }

      id = R.id.price_percent;
      EditText pricePercent = ViewBindings.findChildViewById(rootView, id);
      if (pricePercent == null) {
        break missingId;
      }

      id = R.id.price_percent_ext;
      TextView pricePercentExt = ViewBindings.findChildViewById(rootView, id);
      if (pricePercentExt == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text00;
      TextView text00 = ViewBindings.findChildViewById(rootView, id);
      if (text00 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.text_delete;
      // Typed as ImageView, so the layout must place an ImageView or a subclass under text_delete.
      ImageView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_dot;
      TextView textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      // Last lookup; once it passes, all thirty-four views have been found below rootView.
      id = R.id.vip_price_tip;
      TextView vipPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceTip == null) {
        break missingId;
      }

      // The NestedScrollView cast is checked only here, after all lookups, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view message.
      return new DialogDiscountBinding((NestedScrollView) rootView, clear, confirmButton,
          dialogTitle, discountBg, discountPercent, discountPercentExt, discountReason,
          discountReasonTitle, discountTitle, goodName, goodPrice, percent60, percent70, percent80,
          percent90, priceBg, priceFlag, pricePercent, pricePercentExt, priceTitle, text0, text00,
          text1, text2, text3, text4, text5, text6, text7, text8, text9, textDelete, textDot,
          vipPriceTip);
    }
    // id still holds the failed lookup, giving e.g. "Missing required view with ID:
    // com.lanrobex.cateringmobile:id/text_dot". A NullPointerException is thrown instead of
    // returning null, so callers never get a binding with absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
