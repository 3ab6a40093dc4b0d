/*
 * Binds the record-filter screen layout, whose children are three dividers, a save_vip text view,
 * an included title layout and several trade_* text views, to non-null fields. The inflate
 * overloads create the root and pass it to bind; bind can also wrap an existing root. bind
 * resolves each id in turn and throws NullPointerException naming the first one it cannot find.
 * The title layout is wrapped in its own LayoutActivityTitleBinding during the same pass.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityVipRecordFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Dividers are held as plain View; bind checks only that each one is present.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * A TextView; bind only requires it to exist.
   */
  @NonNull
  public final TextView saveVip;

  /**
   * A nested binding whose root is the child with id title_container.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  /**
   * The trade_duration_exact views (cross, end, start, title) and the trade_duration_type pair all
   * come from the layout and are each required by bind.
   */
  @NonNull
  public final TextView tradeDurationExactCross;

  @NonNull
  public final TextView tradeDurationExactEnd;

  @NonNull
  public final TextView tradeDurationExactStart;

  @NonNull
  public final TextView tradeDurationExactTitle;

  @NonNull
  public final TextView tradeDurationType;

  @NonNull
  public final TextView tradeDurationTypeTitle;

  @NonNull
  public final TextView tradeShop;

  @NonNull
  public final TextView tradeShopTitle;

  @NonNull
  public final TextView tradeStatus;

  @NonNull
  public final TextView tradeStatusTitle;

  /**
   * Reached only from bind once every argument has been found, so no argument is null.
   */
  private ActivityVipRecordFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull TextView saveVip, @NonNull LayoutActivityTitleBinding titleContainer,
      @NonNull TextView tradeDurationExactCross, @NonNull TextView tradeDurationExactEnd,
      @NonNull TextView tradeDurationExactStart, @NonNull TextView tradeDurationExactTitle,
      @NonNull TextView tradeDurationType, @NonNull TextView tradeDurationTypeTitle,
      @NonNull TextView tradeShop, @NonNull TextView tradeShopTitle, @NonNull TextView tradeStatus,
      @NonNull TextView tradeStatusTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.saveVip = saveVip;
    this.titleContainer = titleContainer;
    this.tradeDurationExactCross = tradeDurationExactCross;
    this.tradeDurationExactEnd = tradeDurationExactEnd;
    this.tradeDurationExactStart = tradeDurationExactStart;
    this.tradeDurationExactTitle = tradeDurationExactTitle;
    this.tradeDurationType = tradeDurationType;
    this.tradeDurationTypeTitle = tradeDurationTypeTitle;
    this.tradeShop = tradeShop;
    this.tradeShopTitle = tradeShopTitle;
    this.tradeStatus = tradeStatus;
    this.tradeStatusTitle = tradeStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityVipRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root that bind expects; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_vip_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRecordFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out with id set to the view that was not found; success returns
    // from inside the block.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.save_vip;
      TextView saveVip = ViewBindings.findChildViewById(rootView, id);
      if (saveVip == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // The title binding is built here, between the save_vip and trade_* lookups, so it exists
      // before the remaining views are checked.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      id = R.id.trade_duration_exact_cross;
      TextView tradeDurationExactCross = ViewBindings.findChildViewById(rootView, id);
      if (tradeDurationExactCross == null) {
        break missingId;
      }

      id = R.id.trade_duration_exact_end;
      TextView tradeDurationExactEnd = ViewBindings.findChildViewById(rootView, id);
      if (tradeDurationExactEnd == null) {
        break missingId;
      }

      id = R.id.trade_duration_exact_start;
      TextView tradeDurationExactStart = ViewBindings.findChildViewById(rootView, id);
      if (tradeDurationExactStart == null) {
        break missingId;
      }

      id = R.id.trade_duration_exact_title;
      TextView tradeDurationExactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeDurationExactTitle == null) {
        break missingId;
      }

      id = R.id.trade_duration_type;
      TextView tradeDurationType = ViewBindings.findChildViewById(rootView, id);
      if (tradeDurationType == null) {
        break missingId;
      }

      id = R.id.trade_duration_type_title;
      TextView tradeDurationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeDurationTypeTitle == null) {
        break missingId;
      }

      id = R.id.trade_shop;
      TextView tradeShop = ViewBindings.findChildViewById(rootView, id);
      if (tradeShop == null) {
        break missingId;
      }

      id = R.id.trade_shop_title;
      TextView tradeShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeShopTitle == null) {
        break missingId;
      }

      id = R.id.trade_status;
      TextView tradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatus == null) {
        break missingId;
      }

      id = R.id.trade_status_title;
      TextView tradeStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatusTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class throws ClassCastException
      // here, after all children were found.
      return new ActivityVipRecordFilterBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, saveVip, binding_titleContainer, tradeDurationExactCross, tradeDurationExactEnd,
          tradeDurationExactStart, tradeDurationExactTitle, tradeDurationType, tradeDurationTypeTitle,
          tradeShop, tradeShopTitle, tradeStatus, tradeStatusTitle);
    }
    // Example: if trade_shop is missing, every lookup before it succeeds, id stays
    // R.id.trade_shop, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
