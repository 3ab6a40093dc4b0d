/*
 * Binds the cart header layout to typed fields: bill note title, text and arrow, a clear-goods
 * text, goods info, a price title, payable and total price, and total count. inflate builds the
 * tree and passes the root to bind, which resolves all nine children by id in sequence. The
 * binding exists only when all nine are present. The root is reached only through getRoot, with no
 * public field naming it.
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

public final class ItemCartHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billNote;

  @NonNull
  public final ImageView billNoteArrow;

  @NonNull
  public final TextView billNoteTitle;

  @NonNull
  public final TextView clearGoods;

  @NonNull
  public final TextView goodInfo;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalPrice;

  /**
   * Stores each reference as given; all checks happen in bind, the only caller.
   */
  private ItemCartHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView billNote,
      @NonNull ImageView billNoteArrow, @NonNull TextView billNoteTitle,
      @NonNull TextView clearGoods, @NonNull TextView goodInfo, @NonNull TextView payPrice,
      @NonNull TextView priceTitle, @NonNull TextView totalCount, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.billNote = billNote;
    this.billNoteArrow = billNoteArrow;
    this.billNoteTitle = billNoteTitle;
    this.clearGoods = clearGoods;
    this.goodInfo = goodInfo;
    this.payPrice = payPrice;
    this.priceTitle = priceTitle;
    this.totalCount = totalCount;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached header with no parent, so the caller must add it to a container.
   */
  @NonNull
  public static ItemCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_header, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so that a break leaves id pointing to the view that
      // was not found.
      id = R.id.bill_note;
      TextView billNote = ViewBindings.findChildViewById(rootView, id);
      if (billNote == null) {
        break missingId;
      }

      id = R.id.bill_note_arrow;
      ImageView billNoteArrow = ViewBindings.findChildViewById(rootView, id);
      if (billNoteArrow == null) {
        break missingId;
      }

      id = R.id.bill_note_title;
      TextView billNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (billNoteTitle == null) {
        break missingId;
      }

      id = R.id.clear_goods;
      TextView clearGoods = ViewBindings.findChildViewById(rootView, id);
      if (clearGoods == null) {
        break missingId;
      }

      id = R.id.good_info;
      TextView goodInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodInfo == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root cast is deferred to here, so a ViewGroup root of another class throws
      // ClassCastException only after all nine children were found.
      return new ItemCartHeaderBinding((ConstraintLayout) rootView, billNote, billNoteArrow,
          billNoteTitle, clearGoods, goodInfo, payPrice, priceTitle, totalCount, totalPrice);
    }
    // For example, a layout lacking total_count fails with a message ending in id/total_count, and
    // total_price is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
