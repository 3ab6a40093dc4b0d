/*
 * Holds typed references to the twenty-four named children of the dialog_singlediscount layout,
 * whose root is a NestedScrollView. The children are one EditText, one WrapGridView, two
 * ImageViews, the TextViews text0 to text9, text00 and textDot, and several title, tip and confirm
 * views. Instances are built only by bind, reached directly or through either inflate overload.
 * bind looks up every child in a fixed order and stops at the first one that is absent, so a
 * binding that is returned has all fields set. getRoot hands back the scroll view so the layout
 * can be placed in a dialog or window.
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
import com.lanrobex.cateringmobile.common.widget.WrapGridView;

public final class DialogSinglediscountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as plain View, so only View methods are reachable without a cast, and any view class
   * under discount_bg satisfies bind.
   */
  @NonNull
  public final View discountBg;

  /**
   * The only EditText in this binding, so it is the one field here that accepts typed input.
   */
  @NonNull
  public final EditText discountPercent;

  @NonNull
  public final TextView discountPercentExt;

  @NonNull
  public final TextView discountTitle;

  /**
   * Declared as the project's WrapGridView, so the element with id gv_discount_list must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final WrapGridView gvDiscountList;

  @NonNull
  public final ImageView ivClose;

  /**
   * text0 through text9, text00 and textDot are all TextViews, and each is looked up separately,
   * so removing any one of them from the layout makes bind fail.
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
   * Typed as ImageView, unlike the other text-prefixed fields, so its content is set through
   * ImageView methods such as setImageResource rather than setText.
   */
  @NonNull
  public final ImageView textDelete;

  @NonNull
  public final TextView textDot;

  @NonNull
  public final TextView tvSettingtip;

  @NonNull
  public final TextView tvTipmessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Another plain View, typed the same way as discountBg.
   */
  @NonNull
  public final View vTipmessage;

  /**
   * The parameter order must match the argument order of the call at the end of bind. All 24
   * parameters are positional and many share the TextView type, so swapping two of them would
   * still compile and would assign the wrong views to those fields.
   */
  private DialogSinglediscountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView confirm, @NonNull View discountBg, @NonNull EditText discountPercent,
      @NonNull TextView discountPercentExt, @NonNull TextView discountTitle,
      @NonNull WrapGridView gvDiscountList, @NonNull ImageView ivClose, @NonNull TextView text0,
      @NonNull TextView text00, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull ImageView textDelete, @NonNull TextView textDot,
      @NonNull TextView tvSettingtip, @NonNull TextView tvTipmessage, @NonNull TextView tvTitle,
      @NonNull View vTipmessage) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.discountBg = discountBg;
    this.discountPercent = discountPercent;
    this.discountPercentExt = discountPercentExt;
    this.discountTitle = discountTitle;
    this.gvDiscountList = gvDiscountList;
    this.ivClose = ivClose;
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
    this.tvSettingtip = tvSettingtip;
    this.tvTipmessage = tvTipmessage;
    this.tvTitle = tvTitle;
    this.vTipmessage = vTipmessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSinglediscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSinglediscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only borrows parent to build layout params.
    // attachToParent then adds the view explicitly, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_singlediscount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinglediscountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the error
    // path with id set to the view that failed.
    missingId: {
      // Lookups run in this fixed order, so if both confirm and tv_title were missing, the
      // exception would name only confirm.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.discount_bg;
      View discountBg = ViewBindings.findChildViewById(rootView, id);
      if (discountBg == null) {
        break missingId;
      }

      id = R.id.discount_percent;
      // The generic lookup is cast to the declared local type. If discount_percent is not an
      // EditText in the layout, this assignment throws ClassCastException before the null check is
      // reached.
      EditText discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.discount_percent_ext;
      TextView discountPercentExt = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentExt == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.gv_discount_list;
      WrapGridView gvDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (gvDiscountList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // A view with this id must be an ImageView. Otherwise the assignment throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.text_delete;
      ImageView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_dot;
      TextView textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      id = R.id.tv_settingtip;
      TextView tvSettingtip = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingtip == null) {
        break missingId;
      }

      id = R.id.tv_tipmessage;
      TextView tvTipmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipmessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tipmessage;
      View vTipmessage = ViewBindings.findChildViewById(rootView, id);
      if (vTipmessage == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes only after every child has been found, so a root of
      // another type fails here with ClassCastException.
      return new DialogSinglediscountBinding((NestedScrollView) rootView, confirm, discountBg,
          discountPercent, discountPercentExt, discountTitle, gvDiscountList, ivClose, text0,
          text00, text1, text2, text3, text4, text5, text6, text7, text8, text9, textDelete,
          textDot, tvSettingtip, tvTipmessage, tvTitle, vTipmessage);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
