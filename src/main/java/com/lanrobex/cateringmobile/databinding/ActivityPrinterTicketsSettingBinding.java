/*
 * Holds typed references to the printer tickets setting layout, which repeats the same eight kinds
 * of view for each of four suffixes: BackKitchen, Checkout, Guest and Pre. inflate creates the
 * layout and passes its root to bind, which looks up all 33 children plus the included header and
 * either returns a fully populated binding or throws for the first ID it cannot find. The private
 * constructor only stores what bind has already checked, and getRoot returns the LinearLayout the
 * caller puts on screen.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Fields are grouped by view kind, each kind holding one view per suffix, so a change to one
 * section usually means the matching field, constructor parameter and lookup in every group.
 */
public final class ActivityPrinterTicketsSettingBinding implements ViewBinding {
  /**
   * Unlike the other printer screens the top view is a LinearLayout; bind casts to that type, so
   * changing the layout's root element breaks the cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One ConstraintLayout per suffix; bind only checks that each exists and is of this type.
   */
  @NonNull
  public final ConstraintLayout clBackKitchen;

  @NonNull
  public final ConstraintLayout clCheckout;

  @NonNull
  public final ConstraintLayout clGuest;

  @NonNull
  public final ConstraintLayout clPre;

  /**
   * Wraps the included title view in its own binding instead of exposing it as a plain View.
   */
  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  /**
   * One ImageView per suffix, looked up after the header.
   */
  @NonNull
  public final ImageView ivPrinterBackKitchen;

  @NonNull
  public final ImageView ivPrinterCheckout;

  @NonNull
  public final ImageView ivPrinterGuest;

  @NonNull
  public final ImageView ivPrinterPre;

  /**
   * The tvContent, tvPrinter, tvPrinterStatus and tvTitle fields are all plain TextViews, four
   * each with the same four suffixes, checked in alphabetical order of field name.
   */
  @NonNull
  public final TextView tvContentBackKitchen;

  @NonNull
  public final TextView tvContentCheckout;

  @NonNull
  public final TextView tvContentGuest;

  @NonNull
  public final TextView tvContentPre;

  @NonNull
  public final TextView tvPrinterBackKitchen;

  /**
   * Each status TextView is a separate required view from its tvPrinter partner; removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvPrinterBackKitchenStatus;

  @NonNull
  public final TextView tvPrinterCheckout;

  @NonNull
  public final TextView tvPrinterCheckoutStatus;

  @NonNull
  public final TextView tvPrinterGuest;

  @NonNull
  public final TextView tvPrinterGuestStatus;

  @NonNull
  public final TextView tvPrinterPre;

  @NonNull
  public final TextView tvPrinterPreStatus;

  @NonNull
  public final TextView tvTitleBackKitchen;

  @NonNull
  public final TextView tvTitleCheckout;

  @NonNull
  public final TextView tvTitleGuest;

  @NonNull
  public final TextView tvTitlePre;

  /**
   * view1 and view2 fields are typed only as View, so any kind of view with these IDs passes the
   * lookup.
   */
  @NonNull
  public final View view1BackKitchen;

  @NonNull
  public final View view1Checkout;

  @NonNull
  public final View view1Guest;

  @NonNull
  public final View view1Pre;

  @NonNull
  public final View view2BackKitchen;

  @NonNull
  public final View view2Checkout;

  @NonNull
  public final View view2Guest;

  @NonNull
  public final View view2Pre;

  /**
   * Takes 34 references in a fixed order that must match the call at the end of bind; as many
   * arguments share a type, a swapped pair still compiles but binds the wrong view to a field.
   */
  private ActivityPrinterTicketsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBackKitchen, @NonNull ConstraintLayout clCheckout,
      @NonNull ConstraintLayout clGuest, @NonNull ConstraintLayout clPre,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull ImageView ivPrinterBackKitchen,
      @NonNull ImageView ivPrinterCheckout, @NonNull ImageView ivPrinterGuest,
      @NonNull ImageView ivPrinterPre, @NonNull TextView tvContentBackKitchen,
      @NonNull TextView tvContentCheckout, @NonNull TextView tvContentGuest,
      @NonNull TextView tvContentPre, @NonNull TextView tvPrinterBackKitchen,
      @NonNull TextView tvPrinterBackKitchenStatus, @NonNull TextView tvPrinterCheckout,
      @NonNull TextView tvPrinterCheckoutStatus, @NonNull TextView tvPrinterGuest,
      @NonNull TextView tvPrinterGuestStatus, @NonNull TextView tvPrinterPre,
      @NonNull TextView tvPrinterPreStatus, @NonNull TextView tvTitleBackKitchen,
      @NonNull TextView tvTitleCheckout, @NonNull TextView tvTitleGuest,
      @NonNull TextView tvTitlePre, @NonNull View view1BackKitchen, @NonNull View view1Checkout,
      @NonNull View view1Guest, @NonNull View view1Pre, @NonNull View view2BackKitchen,
      @NonNull View view2Checkout, @NonNull View view2Guest, @NonNull View view2Pre) {
    this.rootView = rootView;
    this.clBackKitchen = clBackKitchen;
    this.clCheckout = clCheckout;
    this.clGuest = clGuest;
    this.clPre = clPre;
    this.incHeader = incHeader;
    this.ivPrinterBackKitchen = ivPrinterBackKitchen;
    this.ivPrinterCheckout = ivPrinterCheckout;
    this.ivPrinterGuest = ivPrinterGuest;
    this.ivPrinterPre = ivPrinterPre;
    this.tvContentBackKitchen = tvContentBackKitchen;
    this.tvContentCheckout = tvContentCheckout;
    this.tvContentGuest = tvContentGuest;
    this.tvContentPre = tvContentPre;
    this.tvPrinterBackKitchen = tvPrinterBackKitchen;
    this.tvPrinterBackKitchenStatus = tvPrinterBackKitchenStatus;
    this.tvPrinterCheckout = tvPrinterCheckout;
    this.tvPrinterCheckoutStatus = tvPrinterCheckoutStatus;
    this.tvPrinterGuest = tvPrinterGuest;
    this.tvPrinterGuestStatus = tvPrinterGuestStatus;
    this.tvPrinterPre = tvPrinterPre;
    this.tvPrinterPreStatus = tvPrinterPreStatus;
    this.tvTitleBackKitchen = tvTitleBackKitchen;
    this.tvTitleCheckout = tvTitleCheckout;
    this.tvTitleGuest = tvTitleGuest;
    this.tvTitlePre = tvTitlePre;
    this.view1BackKitchen = view1BackKitchen;
    this.view1Checkout = view1Checkout;
    this.view1Guest = view1Guest;
    this.view1Pre = view1Pre;
    this.view2BackKitchen = view2BackKitchen;
    this.view2Checkout = view2Checkout;
    this.view2Guest = view2Guest;
    this.view2Pre = view2Pre;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPrinterTicketsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterTicketsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so inflate returns the inflated layout and not the parent;
    // attachment happens just below.
    View root = inflater.inflate(R.layout.activity_printer_tickets_setting, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view checks in bind apply to freshly inflated
    // layouts as well as to views bound directly.
    return bind(root);
  }

  /**
   * The lookup order follows field names grouped by view kind, not sections: if clPre and
   * tvTitleGuest were both missing, clPre is found first and is the one reported, and tvTitleGuest
   * is never checked.
   */
  @NonNull
  public static ActivityPrinterTicketsSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the ID that was not found; reaching the
    // return inside means all 33 lookups succeeded.
    missingId: {
      id = R.id.clBackKitchen;
      // The result type comes from the variable, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException here instead of breaking out.
      ConstraintLayout clBackKitchen = ViewBindings.findChildViewById(rootView, id);
      if (clBackKitchen == null) {
        break missingId;
      }

      id = R.id.clCheckout;
      ConstraintLayout clCheckout = ViewBindings.findChildViewById(rootView, id);
      if (clCheckout == null) {
        break missingId;
      }

      id = R.id.clGuest;
      ConstraintLayout clGuest = ViewBindings.findChildViewById(rootView, id);
      if (clGuest == null) {
        break missingId;
      }

      id = R.id.clPre;
      ConstraintLayout clPre = ViewBindings.findChildViewById(rootView, id);
      if (clPre == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // Only the include's root is checked here; what lies inside the title layout is left to
      // LayoutActivityTitleBinding.bind.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.ivPrinterBackKitchen;
      ImageView ivPrinterBackKitchen = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterBackKitchen == null) {
        break missingId;
      }

      id = R.id.ivPrinterCheckout;
      ImageView ivPrinterCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterCheckout == null) {
        break missingId;
      }

      id = R.id.ivPrinterGuest;
      ImageView ivPrinterGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterGuest == null) {
        break missingId;
      }

      id = R.id.ivPrinterPre;
      ImageView ivPrinterPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterPre == null) {
        break missingId;
      }

      id = R.id.tvContentBackKitchen;
      TextView tvContentBackKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBackKitchen == null) {
        break missingId;
      }

      id = R.id.tvContentCheckout;
      TextView tvContentCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCheckout == null) {
        break missingId;
      }

      id = R.id.tvContentGuest;
      TextView tvContentGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGuest == null) {
        break missingId;
      }

      id = R.id.tvContentPre;
      TextView tvContentPre = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPre == null) {
        break missingId;
      }

      // The tvPrinter and tvPrinterStatus lookups alternate per suffix, so the error for a missing
      // one depends on this interleaved order, not on where the view sits in the layout.
      id = R.id.tvPrinterBackKitchen;
      TextView tvPrinterBackKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterBackKitchen == null) {
        break missingId;
      }

      id = R.id.tvPrinterBackKitchenStatus;
      TextView tvPrinterBackKitchenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterBackKitchenStatus == null) {
        break missingId;
      }

      id = R.id.tvPrinterCheckout;
      TextView tvPrinterCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterCheckout == null) {
        break missingId;
      }

      id = R.id.tvPrinterCheckoutStatus;
      TextView tvPrinterCheckoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterCheckoutStatus == null) {
        break missingId;
      }

      id = R.id.tvPrinterGuest;
      TextView tvPrinterGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterGuest == null) {
        break missingId;
      }

      id = R.id.tvPrinterGuestStatus;
      TextView tvPrinterGuestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterGuestStatus == null) {
        break missingId;
      }

      id = R.id.tvPrinterPre;
      TextView tvPrinterPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterPre == null) {
        break missingId;
      }

      id = R.id.tvPrinterPreStatus;
      TextView tvPrinterPreStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterPreStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleBackKitchen;
      TextView tvTitleBackKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBackKitchen == null) {
        break missingId;
      }

      id = R.id.tvTitleCheckout;
      TextView tvTitleCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheckout == null) {
        break missingId;
      }

      id = R.id.tvTitleGuest;
      TextView tvTitleGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGuest == null) {
        break missingId;
      }

      id = R.id.tvTitlePre;
      TextView tvTitlePre = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePre == null) {
        break missingId;
      }

      // These lookups accept any View subclass, so only a missing ID, never a wrong type, can stop
      // them.
      id = R.id.view1BackKitchen;
      View view1BackKitchen = ViewBindings.findChildViewById(rootView, id);
      if (view1BackKitchen == null) {
        break missingId;
      }

      id = R.id.view1Checkout;
      View view1Checkout = ViewBindings.findChildViewById(rootView, id);
      if (view1Checkout == null) {
        break missingId;
      }

      id = R.id.view1Guest;
      View view1Guest = ViewBindings.findChildViewById(rootView, id);
      if (view1Guest == null) {
        break missingId;
      }

      id = R.id.view1Pre;
      View view1Pre = ViewBindings.findChildViewById(rootView, id);
      if (view1Pre == null) {
        break missingId;
      }

      id = R.id.view2BackKitchen;
      View view2BackKitchen = ViewBindings.findChildViewById(rootView, id);
      if (view2BackKitchen == null) {
        break missingId;
      }

      id = R.id.view2Checkout;
      View view2Checkout = ViewBindings.findChildViewById(rootView, id);
      if (view2Checkout == null) {
        break missingId;
      }

      id = R.id.view2Guest;
      View view2Guest = ViewBindings.findChildViewById(rootView, id);
      if (view2Guest == null) {
        break missingId;
      }

      id = R.id.view2Pre;
      View view2Pre = ViewBindings.findChildViewById(rootView, id);
      if (view2Pre == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityPrinterTicketsSettingBinding((LinearLayout) rootView, clBackKitchen,
          clCheckout, clGuest, clPre, binding_incHeader, ivPrinterBackKitchen, ivPrinterCheckout,
          ivPrinterGuest, ivPrinterPre, tvContentBackKitchen, tvContentCheckout, tvContentGuest,
          tvContentPre, tvPrinterBackKitchen, tvPrinterBackKitchenStatus, tvPrinterCheckout,
          tvPrinterCheckoutStatus, tvPrinterGuest, tvPrinterGuestStatus, tvPrinterPre,
          tvPrinterPreStatus, tvTitleBackKitchen, tvTitleCheckout, tvTitleGuest, tvTitlePre,
          view1BackKitchen, view1Checkout, view1Guest, view1Pre, view2BackKitchen, view2Checkout,
          view2Guest, view2Pre);
    }
    // getResourceName expands the stored numeric ID to package:type/entry, for example ending in
    // id/view2Pre when that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
