/*
 * Holds typed references to the views of the activity_pay layout, so an activity can reach them
 * without doing its own lookups. Callers get an instance in one of two ways: from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a root that
 * already exists. bind is the only path to the private constructor. It resolves every required
 * child by id in a fixed order and stops at the first absent one, throwing with that view's
 * resource name, so a returned binding always has every field filled. Three children are wrapped
 * in bindings of their own layouts rather than kept as plain views.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.common.widget.MaxHeightNestedScrollView;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, so callers
   * see it as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnDopay;

  public final AppCompatButton btnUnionpay;

  /**
   * These are bindings for included layouts, built by passing the child views found under
   * cl_memberinfo, cl_orderfree and cl_title to each layout's own bind. Use their fields to reach
   * views inside those includes.
   */
  public final LayoutOrderinfoMemberBinding clMemberinfo;

  public final LayoutOrderinfoItemBinding clOrderfree;

  public final ConstraintLayout clOrderinfo;

  public final ConstraintLayout clOrderpayment;

  public final LayoutActivityTitleBinding clTitle;

  public final LinearLayout llOrderdiscountinfo;

  public final LinearLayout llOrderotherinfo;

  public final LinearLayout llOrderpayment;

  public final LinearLayout llSelectedpaytype;

  /**
   * Two RecyclerViews are exposed here, but nothing in this class sets an adapter or layout
   * manager on them; the caller must attach those.
   */
  public final RecyclerView rvOrderoperate;

  public final RecyclerView rvPaytype;

  public final NestedScrollView svPayinfo;

  /**
   * Typed as MaxHeightNestedScrollView, so the view with id sv_paytype must be that class in the
   * layout. A mismatch fails with a ClassCastException when bind assigns it.
   */
  public final MaxHeightNestedScrollView svPaytype;

  public final TextView tvOrderamount;

  public final TextView tvOrderamountTitle;

  public final TextView tvOrderinfoTitle;

  public final TextView tvOrderpaymentTitle;

  public final TextView tvPayamount;

  public final TextView tvPayamountTitle;

  public final TextView tvTablename;

  public final TextView tvTablepeoplecount;

  public final TextView tvTabletime;

  public final View vOrderamount;

  public final View vOrderinfo;

  public final View vOrderpayment;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDopay,
      @NonNull AppCompatButton btnUnionpay, @NonNull LayoutOrderinfoMemberBinding clMemberinfo,
      @NonNull LayoutOrderinfoItemBinding clOrderfree, @NonNull ConstraintLayout clOrderinfo,
      @NonNull ConstraintLayout clOrderpayment, @NonNull LayoutActivityTitleBinding clTitle,
      @NonNull LinearLayout llOrderdiscountinfo, @NonNull LinearLayout llOrderotherinfo,
      @NonNull LinearLayout llOrderpayment, @NonNull LinearLayout llSelectedpaytype,
      @NonNull RecyclerView rvOrderoperate, @NonNull RecyclerView rvPaytype,
      @NonNull NestedScrollView svPayinfo, @NonNull MaxHeightNestedScrollView svPaytype,
      @NonNull TextView tvOrderamount, @NonNull TextView tvOrderamountTitle,
      @NonNull TextView tvOrderinfoTitle, @NonNull TextView tvOrderpaymentTitle,
      @NonNull TextView tvPayamount, @NonNull TextView tvPayamountTitle,
      @NonNull TextView tvTablename, @NonNull TextView tvTablepeoplecount,
      @NonNull TextView tvTabletime, @NonNull View vOrderamount, @NonNull View vOrderinfo,
      @NonNull View vOrderpayment) {
    this.rootView = rootView;
    this.btnDopay = btnDopay;
    this.btnUnionpay = btnUnionpay;
    this.clMemberinfo = clMemberinfo;
    this.clOrderfree = clOrderfree;
    this.clOrderinfo = clOrderinfo;
    this.clOrderpayment = clOrderpayment;
    this.clTitle = clTitle;
    this.llOrderdiscountinfo = llOrderdiscountinfo;
    this.llOrderotherinfo = llOrderotherinfo;
    this.llOrderpayment = llOrderpayment;
    this.llSelectedpaytype = llSelectedpaytype;
    this.rvOrderoperate = rvOrderoperate;
    this.rvPaytype = rvPaytype;
    this.svPayinfo = svPayinfo;
    this.svPaytype = svPaytype;
    this.tvOrderamount = tvOrderamount;
    this.tvOrderamountTitle = tvOrderamountTitle;
    this.tvOrderinfoTitle = tvOrderinfoTitle;
    this.tvOrderpaymentTitle = tvOrderpaymentTitle;
    this.tvPayamount = tvPayamount;
    this.tvPayamountTitle = tvPayamountTitle;
    this.tvTablename = tvTablename;
    this.tvTablepeoplecount = tvTablepeoplecount;
    this.tvTabletime = tvTabletime;
    this.vOrderamount = vOrderamount;
    this.vOrderinfo = vOrderinfo;
    this.vOrderpayment = vOrderpayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, using parent only to build the root's LayoutParams.
    // Attaching is done separately below, so the same root can then go through bind.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing-view failure happens with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Each lookup assigns id before searching, so when a child is missing the break leaves id set
    // to that child. For example, if btn_dopay is found but btn_unionpay is not, the error names
    // btn_unionpay and no later ids are checked.
    missingId: {
      id = R.id.btn_dopay;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // if none of them carries the id.
      AppCompatButton btnDopay = ViewBindings.findChildViewById(rootView, id);
      if (btnDopay == null) {
        break missingId;
      }

      id = R.id.btn_unionpay;
      AppCompatButton btnUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (btnUnionpay == null) {
        break missingId;
      }

      id = R.id.cl_memberinfo;
      View clMemberinfo = ViewBindings.findChildViewById(rootView, id);
      if (clMemberinfo == null) {
        break missingId;
      }
      // The include's root is bound as its own layout, and only that wrapper is kept; the raw View
      // is not stored.
      LayoutOrderinfoMemberBinding binding_clMemberinfo = LayoutOrderinfoMemberBinding.bind(clMemberinfo);

      id = R.id.cl_orderfree;
      View clOrderfree = ViewBindings.findChildViewById(rootView, id);
      if (clOrderfree == null) {
        break missingId;
      }
      LayoutOrderinfoItemBinding binding_clOrderfree = LayoutOrderinfoItemBinding.bind(clOrderfree);

      id = R.id.cl_orderinfo;
      // The result is cast to ConstraintLayout through the generic return type. A view of another
      // class under this id raises ClassCastException here rather than returning null.
      ConstraintLayout clOrderinfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderinfo == null) {
        break missingId;
      }

      id = R.id.cl_orderpayment;
      ConstraintLayout clOrderpayment = ViewBindings.findChildViewById(rootView, id);
      if (clOrderpayment == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_clTitle = LayoutActivityTitleBinding.bind(clTitle);

      id = R.id.ll_orderdiscountinfo;
      LinearLayout llOrderdiscountinfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderdiscountinfo == null) {
        break missingId;
      }

      id = R.id.ll_orderotherinfo;
      LinearLayout llOrderotherinfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderotherinfo == null) {
        break missingId;
      }

      id = R.id.ll_orderpayment;
      LinearLayout llOrderpayment = ViewBindings.findChildViewById(rootView, id);
      if (llOrderpayment == null) {
        break missingId;
      }

      id = R.id.ll_selectedpaytype;
      LinearLayout llSelectedpaytype = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedpaytype == null) {
        break missingId;
      }

      id = R.id.rv_orderoperate;
      RecyclerView rvOrderoperate = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderoperate == null) {
        break missingId;
      }

      id = R.id.rv_paytype;
      RecyclerView rvPaytype = ViewBindings.findChildViewById(rootView, id);
      if (rvPaytype == null) {
        break missingId;
      }

      id = R.id.sv_payinfo;
      NestedScrollView svPayinfo = ViewBindings.findChildViewById(rootView, id);
      if (svPayinfo == null) {
        break missingId;
      }

      id = R.id.sv_paytype;
      MaxHeightNestedScrollView svPaytype = ViewBindings.findChildViewById(rootView, id);
      if (svPaytype == null) {
        break missingId;
      }

      id = R.id.tv_orderamount;
      TextView tvOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderamount == null) {
        break missingId;
      }

      id = R.id.tv_orderamount_title;
      TextView tvOrderamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderinfo_title;
      TextView tvOrderinfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderinfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderpayment_title;
      TextView tvOrderpaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderpaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_payamount;
      TextView tvPayamount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayamount == null) {
        break missingId;
      }

      id = R.id.tv_payamount_title;
      TextView tvPayamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_tablename;
      TextView tvTablename = ViewBindings.findChildViewById(rootView, id);
      if (tvTablename == null) {
        break missingId;
      }

      id = R.id.tv_tablepeoplecount;
      TextView tvTablepeoplecount = ViewBindings.findChildViewById(rootView, id);
      if (tvTablepeoplecount == null) {
        break missingId;
      }

      id = R.id.tv_tabletime;
      TextView tvTabletime = ViewBindings.findChildViewById(rootView, id);
      if (tvTabletime == null) {
        break missingId;
      }

      // The v_ entries are plain Views, so a view of any class in the layout satisfies these
      // lookups.
      id = R.id.v_orderamount;
      View vOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (vOrderamount == null) {
        break missingId;
      }

      id = R.id.v_orderinfo;
      View vOrderinfo = ViewBindings.findChildViewById(rootView, id);
      if (vOrderinfo == null) {
        break missingId;
      }

      id = R.id.v_orderpayment;
      View vOrderpayment = ViewBindings.findChildViewById(rootView, id);
      if (vOrderpayment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a ConstraintLayout, matching the rootView field.
      return new ActivityPayBinding((ConstraintLayout) rootView, btnDopay, btnUnionpay,
          binding_clMemberinfo, binding_clOrderfree, clOrderinfo, clOrderpayment, binding_clTitle,
          llOrderdiscountinfo, llOrderotherinfo, llOrderpayment, llSelectedpaytype, rvOrderoperate,
          rvPaytype, svPayinfo, svPaytype, tvOrderamount, tvOrderamountTitle, tvOrderinfoTitle,
          tvOrderpaymentTitle, tvPayamount, tvPayamountTitle, tvTablename, tvTablepeoplecount,
          tvTabletime, vOrderamount, vOrderinfo, vOrderpayment);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // "com.lanrobex.cateringmobile:id/btn_dopay".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with a message naming the missing view. The block above
    // returns on success, so this line runs only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
