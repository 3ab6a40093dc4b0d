/*
 * Binds the dialog_refund layout. Its ConstraintLayout root holds a done button, an amount field,
 * several text views, plain separator views, two nested ConstraintLayouts for the refund and
 * refund-fail areas, and an included layout bound through LayoutPaytypeItemBinding. Both inflate
 * methods end in bind, which looks up twenty-one children in a fixed order and stops at the first
 * missing one with a NullPointerException naming its ID. The included view is not stored as a
 * View: bind wraps it in its own binding, and the constructor receives that binding, so its
 * contents are reached through clPaytypeitem.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Every field is final and set once in the private constructor, so a holder always has all
 * twenty-one children plus the root.
 */
public final class DialogRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Holds the nested binding built from the view with ID cl_paytypeitem, rather than that view
   * itself.
   */
  @NonNull
  public final LayoutPaytypeItemBinding clPaytypeitem;

  /**
   * Found by ID as a child of the root; it is separate from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clRefund;

  @NonNull
  public final ConstraintLayout clRefundfail;

  @NonNull
  public final EditText etRefundamound;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvPaytypename;

  @NonNull
  public final TextView tvRefundamount;

  @NonNull
  public final TextView tvRefundfailamount;

  @NonNull
  public final TextView tvRefundfailamountprefix;

  @NonNull
  public final TextView tvRefundfailamounttitle;

  @NonNull
  public final TextView tvSelectpaytype;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhole;

  /**
   * The v-prefixed fields are typed as plain View, so only their presence under each ID is
   * checked, not their class.
   */
  @NonNull
  public final View vAmountline;

  @NonNull
  public final View vBottomline;

  @NonNull
  public final View vRefundamount;

  @NonNull
  public final View vTab;

  @NonNull
  public final View vTopline;

  /**
   * Argument order must match the field list exactly: many arguments share the TextView type, so a
   * swapped pair would still compile and bind the wrong views.
   */
  private DialogRefundBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull LayoutPaytypeItemBinding clPaytypeitem, @NonNull ConstraintLayout clRefund,
      @NonNull ConstraintLayout clRefundfail, @NonNull EditText etRefundamound,
      @NonNull ImageView ivFail, @NonNull TextView tvMessage, @NonNull TextView tvPart,
      @NonNull TextView tvPaytypename, @NonNull TextView tvRefundamount,
      @NonNull TextView tvRefundfailamount, @NonNull TextView tvRefundfailamountprefix,
      @NonNull TextView tvRefundfailamounttitle, @NonNull TextView tvSelectpaytype,
      @NonNull TextView tvTitle, @NonNull TextView tvWhole, @NonNull View vAmountline,
      @NonNull View vBottomline, @NonNull View vRefundamount, @NonNull View vTab,
      @NonNull View vTopline) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clPaytypeitem = clPaytypeitem;
    this.clRefund = clRefund;
    this.clRefundfail = clRefundfail;
    this.etRefundamound = etRefundamound;
    this.ivFail = ivFail;
    this.tvMessage = tvMessage;
    this.tvPart = tvPart;
    this.tvPaytypename = tvPaytypename;
    this.tvRefundamount = tvRefundamount;
    this.tvRefundfailamount = tvRefundfailamount;
    this.tvRefundfailamountprefix = tvRefundfailamountprefix;
    this.tvRefundfailamounttitle = tvRefundfailamounttitle;
    this.tvSelectpaytype = tvSelectpaytype;
    this.tvTitle = tvTitle;
    this.tvWhole = tvWhole;
    this.vAmountline = vAmountline;
    this.vBottomline = vBottomline;
    this.vRefundamount = vRefundamount;
    this.vTab = vTab;
    this.vTopline = vTopline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView; otherwise the
   * root is returned unattached and bound.
   */
  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for reporting: when several IDs are missing, the first in this sequence,
   * starting at btn_done, is the one named.
   */
  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cl_paytypeitem;
      // Looked up as a plain View because the nested binding, not this class, holds the typed
      // references to what is inside it.
      View clPaytypeitem = ViewBindings.findChildViewById(rootView, id);
      if (clPaytypeitem == null) {
        break missingId;
      }
      // The nested binding is made right after the lookup, before the remaining children of this
      // layout are checked. id is not updated for it and still holds R.id.cl_paytypeitem at this
      // point.
      LayoutPaytypeItemBinding binding_clPaytypeitem = LayoutPaytypeItemBinding.bind(clPaytypeitem);

      id = R.id.cl_refund;
      ConstraintLayout clRefund = ViewBindings.findChildViewById(rootView, id);
      if (clRefund == null) {
        break missingId;
      }

      id = R.id.cl_refundfail;
      ConstraintLayout clRefundfail = ViewBindings.findChildViewById(rootView, id);
      if (clRefundfail == null) {
        break missingId;
      }

      id = R.id.et_refundamound;
      // The EditText type is enforced by the cast at assignment. A different class under
      // et_refundamound throws ClassCastException rather than reaching the missing-view error.
      EditText etRefundamound = ViewBindings.findChildViewById(rootView, id);
      if (etRefundamound == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tv_paytypename;
      TextView tvPaytypename = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytypename == null) {
        break missingId;
      }

      id = R.id.tv_refundamount;
      TextView tvRefundamount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundamount == null) {
        break missingId;
      }

      id = R.id.tv_refundfailamount;
      TextView tvRefundfailamount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundfailamount == null) {
        break missingId;
      }

      id = R.id.tv_refundfailamountprefix;
      TextView tvRefundfailamountprefix = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundfailamountprefix == null) {
        break missingId;
      }

      id = R.id.tv_refundfailamounttitle;
      TextView tvRefundfailamounttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundfailamounttitle == null) {
        break missingId;
      }

      id = R.id.tv_selectpaytype;
      TextView tvSelectpaytype = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectpaytype == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_whole;
      TextView tvWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvWhole == null) {
        break missingId;
      }

      // From here on the views are plain View, so any widget class with these IDs is accepted.
      id = R.id.v_amountline;
      View vAmountline = ViewBindings.findChildViewById(rootView, id);
      if (vAmountline == null) {
        break missingId;
      }

      id = R.id.v_bottomline;
      View vBottomline = ViewBindings.findChildViewById(rootView, id);
      if (vBottomline == null) {
        break missingId;
      }

      id = R.id.v_refundamount;
      View vRefundamount = ViewBindings.findChildViewById(rootView, id);
      if (vRefundamount == null) {
        break missingId;
      }

      id = R.id.v_tab;
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      id = R.id.v_topline;
      View vTopline = ViewBindings.findChildViewById(rootView, id);
      if (vTopline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The nested binding, not the
      // raw view found under cl_paytypeitem, is passed in its slot.
      return new DialogRefundBinding((ConstraintLayout) rootView, btnDone, binding_clPaytypeitem,
          clRefund, clRefundfail, etRefundamound, ivFail, tvMessage, tvPart, tvPaytypename,
          tvRefundamount, tvRefundfailamount, tvRefundfailamountprefix, tvRefundfailamounttitle,
          tvSelectpaytype, tvTitle, tvWhole, vAmountline, vBottomline, vRefundamount, vTab, vTopline
          );
    }
    // For example, if tv_whole is absent, all lookups through tv_title pass, id becomes
    // R.id.tv_whole, that lookup returns null, and the message ends with id/tv_whole.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built holder escapes: the constructor runs only when every lookup above succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
