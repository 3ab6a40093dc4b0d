/*
 * Gives typed access to the views of the dialog_modify_price layout, a NestedScrollView root with
 * twenty-seven required children: twenty-two TextViews, two EditTexts, two plain Views and one
 * ImageView. inflate produces the hierarchy and passes its root to bind. bind resolves each id in
 * a fixed order, and the first id it cannot find ends the search and raises a NullPointerException
 * carrying that id's resource name. Only a complete set of views reaches the private constructor,
 * so every public field of a returned instance is non-null and final.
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

public final class DialogModifyPriceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView discountPercentExt;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  /**
   * text0, text00 and text1 through text9 are eleven fields, each bound to its own id. bind checks
   * text00 between text0 and text1, so that is where a missing one is detected.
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
   * Unlike its text-prefixed neighbours this is an ImageView, so TextView methods such as setText
   * are not available on it.
   */
  @NonNull
  public final ImageView textDelete;

  @NonNull
  public final TextView textDot;

  /**
   * An EditText, so getText returns an Editable that reflects the user's edits, not a fixed
   * string.
   */
  @NonNull
  public final EditText totalPrice;

  /**
   * totalPriceBg and unitPriceBg are typed as plain View, so only the View API is reachable
   * without a cast.
   */
  @NonNull
  public final View totalPriceBg;

  @NonNull
  public final TextView totalPriceExt;

  @NonNull
  public final TextView totalPriceTitle;

  @NonNull
  public final EditText unitPrice;

  @NonNull
  public final View unitPriceBg;

  @NonNull
  public final TextView unitPriceTitle;

  private DialogModifyPriceBinding(@NonNull NestedScrollView rootView, @NonNull TextView clear,
      @NonNull TextView confirmButton, @NonNull TextView countTitle,
      @NonNull TextView dialogTitle, @NonNull TextView discountPercentExt,
      @NonNull TextView goodName, @NonNull TextView goodPrice, @NonNull TextView text0,
      @NonNull TextView text00, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull ImageView textDelete, @NonNull TextView textDot,
      @NonNull EditText totalPrice, @NonNull View totalPriceBg, @NonNull TextView totalPriceExt,
      @NonNull TextView totalPriceTitle, @NonNull EditText unitPrice, @NonNull View unitPriceBg,
      @NonNull TextView unitPriceTitle) {
    // Only stores references and touches no view, so nothing here can throw once bind has
    // collected every child.
    this.rootView = rootView;
    this.clear = clear;
    this.confirmButton = confirmButton;
    this.countTitle = countTitle;
    this.dialogTitle = dialogTitle;
    this.discountPercentExt = discountPercentExt;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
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
    this.totalPrice = totalPrice;
    this.totalPriceBg = totalPriceBg;
    this.totalPriceExt = totalPriceExt;
    this.totalPriceTitle = totalPriceTitle;
    this.unitPrice = unitPrice;
    this.unitPriceBg = unitPriceBg;
    this.unitPriceTitle = unitPriceTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout attributes yield no LayoutParams until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView itself. With true it would
    // return parent, and the cast in bind would no longer match. A non-null parent is required
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_modify_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.count_title;
      TextView countTitle = ViewBindings.findChildViewById(rootView, id);
      if (countTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.discount_percent_ext;
      TextView discountPercentExt = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentExt == null) {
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
      ImageView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_dot;
      TextView textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      id = R.id.total_price;
      // The assignment casts the generic result to EditText. If the layout's view under
      // total_price is a plain TextView, this line raises a ClassCastException, not the
      // missing-view exception.
      EditText totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_bg;
      View totalPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceBg == null) {
        break missingId;
      }

      id = R.id.total_price_ext;
      TextView totalPriceExt = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceExt == null) {
        break missingId;
      }

      id = R.id.total_price_title;
      TextView totalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      id = R.id.unit_price;
      EditText unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.unit_price_bg;
      View unitPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceBg == null) {
        break missingId;
      }

      id = R.id.unit_price_title;
      TextView unitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTitle == null) {
        break missingId;
      }

      // The arguments are positional, and twenty-two of them are TextViews. Swapping two of those
      // would still compile but bind the wrong views, so this list must stay aligned with the
      // constructor's parameters.
      return new DialogModifyPriceBinding((NestedScrollView) rootView, clear, confirmButton,
          countTitle, dialogTitle, discountPercentExt, goodName, goodPrice, text0, text00, text1,
          text2, text3, text4, text5, text6, text7, text8, text9, textDelete, textDot, totalPrice,
          totalPriceBg, totalPriceExt, totalPriceTitle, unitPrice, unitPriceBg, unitPriceTitle);
    }
    // Only the first missing view is named, because ids after it are never checked. For example, a
    // layout lacking both clear and unit_price reports only clear, and unit_price is reported only
    // after clear is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
