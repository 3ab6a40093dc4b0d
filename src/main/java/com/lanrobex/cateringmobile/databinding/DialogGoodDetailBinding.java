/*
 * Wraps the inflated dialog_good_detail layout, whose root is a NestedScrollView, and hands out
 * typed references to its child views so callers avoid repeated id lookups. Either inflate
 * overload reads the layout and passes the result to bind. bind resolves every required view by
 * id, wraps the three included sub-layouts in their own binding classes and throws as soon as one
 * id is absent. All fields are final, so a binding reflects the view tree at the moment bind ran.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogGoodDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding for the included combo sub-layout rather than its raw view, so its children
   * are reached through this object.
   */
  @NonNull
  public final LayoutComboBinding comboLayout;

  @NonNull
  public final ImageView commonClose;

  @NonNull
  public final ImageView commonCloseBg;

  @NonNull
  public final Button conform;

  @NonNull
  public final LayoutFlavorBinding flavorLayout;

  @NonNull
  public final ImageView goodPic;

  @NonNull
  public final TextView inputNote;

  @NonNull
  public final ItemGoodsInfoCateringBinding itemGood;

  @NonNull
  public final TextView noteTitle;

  /**
   * Private, so instances only come from bind, which has already found every argument in the tree.
   */
  private DialogGoodDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutComboBinding comboLayout, @NonNull ImageView commonClose,
      @NonNull ImageView commonCloseBg, @NonNull Button conform,
      @NonNull LayoutFlavorBinding flavorLayout, @NonNull ImageView goodPic,
      @NonNull TextView inputNote, @NonNull ItemGoodsInfoCateringBinding itemGood,
      @NonNull TextView noteTitle) {
    this.rootView = rootView;
    this.comboLayout = comboLayout;
    this.commonClose = commonClose;
    this.commonCloseBg = commonCloseBg;
    this.conform = conform;
    this.flavorLayout = flavorLayout;
    this.goodPic = goodPic;
    this.inputNote = inputNote;
    this.itemGood = itemGood;
    this.noteTitle = noteTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true: the parent only supplies
    // layout params, and the explicit addView below does the attaching. A true attachToParent with
    // a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores the id it is about to look up before searching, so a break
    // leaves id naming the first missing view. The lookup order decides which one is reported when
    // several are absent.
    missingId: {
      id = R.id.combo_layout;
      View comboLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboLayout == null) {
        break missingId;
      }
      // The include is wrapped straight after it is found, so any exception from that class's bind
      // surfaces before later ids are checked.
      LayoutComboBinding binding_comboLayout = LayoutComboBinding.bind(comboLayout);

      id = R.id.common_close;
      ImageView commonClose = ViewBindings.findChildViewById(rootView, id);
      if (commonClose == null) {
        break missingId;
      }

      id = R.id.common_close_bg;
      ImageView commonCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (commonCloseBg == null) {
        break missingId;
      }

      id = R.id.conform;
      Button conform = ViewBindings.findChildViewById(rootView, id);
      if (conform == null) {
        break missingId;
      }

      id = R.id.flavor_layout;
      View flavorLayout = ViewBindings.findChildViewById(rootView, id);
      if (flavorLayout == null) {
        break missingId;
      }
      LayoutFlavorBinding binding_flavorLayout = LayoutFlavorBinding.bind(flavorLayout);

      id = R.id.good_pic;
      ImageView goodPic = ViewBindings.findChildViewById(rootView, id);
      if (goodPic == null) {
        break missingId;
      }

      id = R.id.input_note;
      TextView inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.item_good;
      View itemGood = ViewBindings.findChildViewById(rootView, id);
      if (itemGood == null) {
        break missingId;
      }
      ItemGoodsInfoCateringBinding binding_itemGood = ItemGoodsInfoCateringBinding.bind(itemGood);

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; any other root type fails
      // here with ClassCastException.
      return new DialogGoodDetailBinding((NestedScrollView) rootView, binding_comboLayout,
          commonClose, commonCloseBg, conform, binding_flavorLayout, goodPic, inputNote,
          binding_itemGood, noteTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, e.g. an absent
    // note title reports its note_title entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
