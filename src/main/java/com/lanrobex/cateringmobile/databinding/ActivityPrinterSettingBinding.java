/*
 * Holds typed references to the views of the printer settings layout so callers need not look each
 * one up by ID. Either inflate overload creates the layout and passes its root to bind, which
 * finds every required child in a fixed order, wraps the included header in its own binding and
 * hands everything to the private constructor. If a required child is absent, bind stops at the
 * first one and throws, naming that ID, so a returned binding never holds a null view.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lanrobex.cateringmobile.R;

public final class ActivityPrinterSettingBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so a layout whose top view has another type
   * fails with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  /**
   * A nested binding rather than a raw View, built by passing the found include view to
   * LayoutActivityTitleBinding.bind.
   */
  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final LinearLayout llEnable;

  @NonNull
  public final LinearLayout llLineNum;

  @NonNull
  public final LinearLayout llPrintNum;

  @NonNull
  public final LinearLayout llTicketPageWidth;

  @NonNull
  public final SwitchButton switchCut;

  @NonNull
  public final SwitchButton switchEnable;

  @NonNull
  public final TextView tvLineNum;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final TextView tvTicketPageWidth;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityPrinterSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull LinearLayout llCut,
      @NonNull LinearLayout llEnable, @NonNull LinearLayout llLineNum,
      @NonNull LinearLayout llPrintNum, @NonNull LinearLayout llTicketPageWidth,
      @NonNull SwitchButton switchCut, @NonNull SwitchButton switchEnable,
      @NonNull TextView tvLineNum, @NonNull TextView tvPrintNum, @NonNull TextView tvTicketPageWidth,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.incHeader = incHeader;
    this.llCut = llCut;
    this.llEnable = llEnable;
    this.llLineNum = llLineNum;
    this.llPrintNum = llPrintNum;
    this.llTicketPageWidth = llTicketPageWidth;
    this.switchCut = switchCut;
    this.switchEnable = switchEnable;
    this.tvLineNum = tvLineNum;
    this.tvPrintNum = tvPrintNum;
    this.tvTicketPageWidth = tvTicketPageWidth;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters written on the root in the XML are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated from it; attaching is always
    // false here and done separately below, because when inflate attaches it returns the parent
    // rather than the inflated layout, and bind needs the inflated layout.
    View root = inflater.inflate(R.layout.activity_printer_setting, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, and the code after the block reports it; reaching the return inside means every
    // lookup succeeded.
    missingId: {
      id = R.id.btSave;
      // The result type is inferred from the variable, so a view with this ID that is not a Button
      // throws ClassCastException here instead of breaking out of the block.
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // Only the include's own root is checked here; anything inside the title layout is left to
      // LayoutActivityTitleBinding.bind.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.llCut;
      LinearLayout llCut = ViewBindings.findChildViewById(rootView, id);
      if (llCut == null) {
        break missingId;
      }

      id = R.id.llEnable;
      LinearLayout llEnable = ViewBindings.findChildViewById(rootView, id);
      if (llEnable == null) {
        break missingId;
      }

      id = R.id.llLineNum;
      LinearLayout llLineNum = ViewBindings.findChildViewById(rootView, id);
      if (llLineNum == null) {
        break missingId;
      }

      id = R.id.llPrintNum;
      LinearLayout llPrintNum = ViewBindings.findChildViewById(rootView, id);
      if (llPrintNum == null) {
        break missingId;
      }

      id = R.id.llTicketPageWidth;
      LinearLayout llTicketPageWidth = ViewBindings.findChildViewById(rootView, id);
      if (llTicketPageWidth == null) {
        break missingId;
      }

      id = R.id.switchCut;
      SwitchButton switchCut = ViewBindings.findChildViewById(rootView, id);
      if (switchCut == null) {
        break missingId;
      }

      id = R.id.switchEnable;
      SwitchButton switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.tvLineNum;
      TextView tvLineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tvPrintNum;
      TextView tvPrintNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintNum == null) {
        break missingId;
      }

      id = R.id.tvTicketPageWidth;
      TextView tvTicketPageWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPageWidth == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ActivityPrinterSettingBinding((ConstraintLayout) rootView, btSave,
          binding_incHeader, llCut, llEnable, llLineNum, llPrintNum, llTicketPageWidth, switchCut,
          switchEnable, tvLineNum, tvPrintNum, tvTicketPageWidth, view1, view2, view3, view4);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry, so if view3 were the first one missing, the message would end in
    // id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
