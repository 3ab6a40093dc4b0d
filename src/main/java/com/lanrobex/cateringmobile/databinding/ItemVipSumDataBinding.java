/*
 * Gives typed access to the five id'd views of the item_vip_sum_data layout: four TextViews paired
 * by name as value and ...Title, plus one plain View. Both inflate methods pass the inflated root
 * to bind. bind returns a binding only when every id is present, and otherwise throws a
 * NullPointerException naming the first id missing.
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

public final class ItemVipSumDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vipCount;

  @NonNull
  public final TextView vipCountTitle;

  @NonNull
  public final TextView vipMoney;

  @NonNull
  public final TextView vipMoneyTitle;

  /**
   * Typed only as View, so any view class under vip_sum_data_bg passes bind. The other fields must
   * be TextViews, or their assignment throws ClassCastException.
   */
  @NonNull
  public final View vipSumDataBg;

  /**
   * Being private, the constructor is reached only through bind, which passes a found view for
   * each argument.
   */
  private ItemVipSumDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vipCount,
      @NonNull TextView vipCountTitle, @NonNull TextView vipMoney,
      @NonNull TextView vipMoneyTitle, @NonNull View vipSumDataBg) {
    this.rootView = rootView;
    this.vipCount = vipCount;
    this.vipCountTitle = vipCountTitle;
    this.vipMoney = vipMoney;
    this.vipMoneyTitle = vipMoneyTitle;
    this.vipSumDataBg = vipSumDataBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSumDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSumDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_sum_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSumDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the missing id in it. The order runs
    // vip_count, vip_count_title, vip_money, vip_money_title, vip_sum_data_bg, and only the first
    // gap is reported.
    missingId: {
      id = R.id.vip_count;
      TextView vipCount = ViewBindings.findChildViewById(rootView, id);
      if (vipCount == null) {
        break missingId;
      }

      id = R.id.vip_count_title;
      TextView vipCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipCountTitle == null) {
        break missingId;
      }

      id = R.id.vip_money;
      TextView vipMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipMoney == null) {
        break missingId;
      }

      id = R.id.vip_money_title;
      TextView vipMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipMoneyTitle == null) {
        break missingId;
      }

      id = R.id.vip_sum_data_bg;
      View vipSumDataBg = ViewBindings.findChildViewById(rootView, id);
      if (vipSumDataBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all five lookups succeed.
      return new ItemVipSumDataBinding((ConstraintLayout) rootView, vipCount, vipCountTitle,
          vipMoney, vipMoneyTitle, vipSumDataBg);
    }
    // This is reached only by a break, so id is the id that failed. Its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
