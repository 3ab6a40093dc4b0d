/*
 * Holds typed references to the views of the level-add layout, so callers use fields instead of
 * repeated lookups. Both inflate overloads build the view tree from
 * R.layout.activity_vip_level_add and hand its root to bind. bind looks up every required child by
 * id in a fixed order, wraps the title container in LayoutActivityTitleBinding, and passes
 * everything to the private constructor. An instance exists only once every listed view has been
 * found; the first absent id ends the search and is reported in a NullPointerException. The fields
 * are final and set once, so a binding stays tied to the one tree it was built from.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the root is kept
 * private while every child view is a public final field.
 */
public final class ActivityVipLevelAddBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider1 to divider8 are plain View fields, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  /**
   * The level_consume group is an EditText plus two TextViews; bind looks up each of the three
   * independently, so a missing label fails binding just as a missing input does.
   */
  @NonNull
  public final EditText levelConsumeEdit;

  @NonNull
  public final TextView levelConsumeLinkTitle;

  @NonNull
  public final TextView levelConsumeTitle;

  @NonNull
  public final EditText levelNameEdit;

  @NonNull
  public final TextView levelNameTitle;

  /**
   * The offline, online and special SwitchCompat fields carry their state in isChecked; this class
   * sets no listener and no initial value on any of them.
   */
  @NonNull
  public final SwitchCompat levelOfflineSwitch;

  @NonNull
  public final TextView levelOfflineTitle;

  @NonNull
  public final SwitchCompat levelOnlineSwitch;

  @NonNull
  public final TextView levelOnlineTitle;

  @NonNull
  public final EditText levelPointEdit;

  /**
   * Typed as TextView despite the name, so it exposes only TextView methods, and a cast is needed
   * for any EditText-specific call.
   */
  @NonNull
  public final TextView levelPointPercentEdit;

  @NonNull
  public final TextView levelPointPercentTitle;

  @NonNull
  public final SwitchCompat levelSpecialSwitch;

  @NonNull
  public final TextView levelSpecialTitle;

  /**
   * saveLevel is a TextView, and this class attaches no click handling to it.
   */
  @NonNull
  public final TextView saveLevel;

  /**
   * Unlike the other fields this is a child binding, built in bind from the view with id
   * title_container, so its views are reached as titleContainer followed by its own fields.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  /**
   * The vip_limit, vip_sale_percent, vip_sold_balance and vip_sold_price groups each bind an
   * ImageView, an EditText and a TextView title; vip_limit adds the vipLimitDay TextView.
   */
  @NonNull
  public final ImageView vipLimitClear;

  @NonNull
  public final TextView vipLimitDay;

  @NonNull
  public final EditText vipLimitEdit;

  @NonNull
  public final TextView vipLimitTitle;

  @NonNull
  public final ImageView vipSalePercentClear;

  @NonNull
  public final EditText vipSalePercentEdit;

  @NonNull
  public final TextView vipSalePercentTitle;

  @NonNull
  public final ImageView vipSoldBalanceClear;

  @NonNull
  public final EditText vipSoldBalanceEdit;

  @NonNull
  public final TextView vipSoldBalanceTitle;

  @NonNull
  public final ImageView vipSoldPriceClear;

  @NonNull
  public final EditText vipSoldPriceEdit;

  @NonNull
  public final TextView vipSoldPriceTitle;

  /**
   * Private, so bind is the only way to create an instance, and it receives only views that bind
   * has already checked for null.
   */
  private ActivityVipLevelAddBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull EditText levelConsumeEdit,
      @NonNull TextView levelConsumeLinkTitle, @NonNull TextView levelConsumeTitle,
      @NonNull EditText levelNameEdit, @NonNull TextView levelNameTitle,
      @NonNull SwitchCompat levelOfflineSwitch, @NonNull TextView levelOfflineTitle,
      @NonNull SwitchCompat levelOnlineSwitch, @NonNull TextView levelOnlineTitle,
      @NonNull EditText levelPointEdit, @NonNull TextView levelPointPercentEdit,
      @NonNull TextView levelPointPercentTitle, @NonNull SwitchCompat levelSpecialSwitch,
      @NonNull TextView levelSpecialTitle, @NonNull TextView saveLevel,
      @NonNull LayoutActivityTitleBinding titleContainer, @NonNull ImageView vipLimitClear,
      @NonNull TextView vipLimitDay, @NonNull EditText vipLimitEdit,
      @NonNull TextView vipLimitTitle, @NonNull ImageView vipSalePercentClear,
      @NonNull EditText vipSalePercentEdit, @NonNull TextView vipSalePercentTitle,
      @NonNull ImageView vipSoldBalanceClear, @NonNull EditText vipSoldBalanceEdit,
      @NonNull TextView vipSoldBalanceTitle, @NonNull ImageView vipSoldPriceClear,
      @NonNull EditText vipSoldPriceEdit, @NonNull TextView vipSoldPriceTitle) {
    // Each argument is stored unchanged; the constructor does no lookup or validation of its own.
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.levelConsumeEdit = levelConsumeEdit;
    this.levelConsumeLinkTitle = levelConsumeLinkTitle;
    this.levelConsumeTitle = levelConsumeTitle;
    this.levelNameEdit = levelNameEdit;
    this.levelNameTitle = levelNameTitle;
    this.levelOfflineSwitch = levelOfflineSwitch;
    this.levelOfflineTitle = levelOfflineTitle;
    this.levelOnlineSwitch = levelOnlineSwitch;
    this.levelOnlineTitle = levelOnlineTitle;
    this.levelPointEdit = levelPointEdit;
    this.levelPointPercentEdit = levelPointPercentEdit;
    this.levelPointPercentTitle = levelPointPercentTitle;
    this.levelSpecialSwitch = levelSpecialSwitch;
    this.levelSpecialTitle = levelSpecialTitle;
    this.saveLevel = saveLevel;
    this.titleContainer = titleContainer;
    this.vipLimitClear = vipLimitClear;
    this.vipLimitDay = vipLimitDay;
    this.vipLimitEdit = vipLimitEdit;
    this.vipLimitTitle = vipLimitTitle;
    this.vipSalePercentClear = vipSalePercentClear;
    this.vipSalePercentEdit = vipSalePercentEdit;
    this.vipSalePercentTitle = vipSalePercentTitle;
    this.vipSoldBalanceClear = vipSoldBalanceClear;
    this.vipSoldBalanceEdit = vipSoldBalanceEdit;
    this.vipSoldBalanceTitle = vipSoldBalanceTitle;
    this.vipSoldPriceClear = vipSoldPriceClear;
    this.vipSoldPriceEdit = vipSoldPriceEdit;
    this.vipSoldPriceTitle = vipSoldPriceTitle;
  }

  /**
   * Returns the root view that was given to bind, unchanged; this is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the root gets no layout params from a parent and is
   * not added anywhere.
   */
  @NonNull
  public static ActivityVipLevelAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityVipLevelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent then only supplies layout
    // params, and inflate returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_vip_level_add, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own root view.
      parent.addView(root);
    }
    // bind validates the new tree; if an id is missing it throws here, and when attachToParent was
    // true the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, including one inflated elsewhere; the root
   * must be a ConstraintLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityVipLevelAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A labelled block replaces nested ifs: each lookup records its id before searching, so break
    // leaves with id naming exactly the view that was null. Lookups run in alphabetical id order,
    // so if divider3 and level_name_edit are both missing, only divider3 is reported.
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

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.level_consume_edit;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id of another class throws ClassCastException instead of breaking out.
      EditText levelConsumeEdit = ViewBindings.findChildViewById(rootView, id);
      if (levelConsumeEdit == null) {
        break missingId;
      }

      id = R.id.level_consume_link_title;
      TextView levelConsumeLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelConsumeLinkTitle == null) {
        break missingId;
      }

      id = R.id.level_consume_title;
      TextView levelConsumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelConsumeTitle == null) {
        break missingId;
      }

      id = R.id.level_name_edit;
      EditText levelNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (levelNameEdit == null) {
        break missingId;
      }

      id = R.id.level_name_title;
      TextView levelNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelNameTitle == null) {
        break missingId;
      }

      id = R.id.level_offline_switch;
      // The same cast rule applies here, so a view with this id must be a SwitchCompat or a
      // subclass of it.
      SwitchCompat levelOfflineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (levelOfflineSwitch == null) {
        break missingId;
      }

      id = R.id.level_offline_title;
      TextView levelOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelOfflineTitle == null) {
        break missingId;
      }

      id = R.id.level_online_switch;
      SwitchCompat levelOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (levelOnlineSwitch == null) {
        break missingId;
      }

      id = R.id.level_online_title;
      TextView levelOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelOnlineTitle == null) {
        break missingId;
      }

      id = R.id.level_point_edit;
      EditText levelPointEdit = ViewBindings.findChildViewById(rootView, id);
      if (levelPointEdit == null) {
        break missingId;
      }

      id = R.id.level_point_percent_edit;
      // Declared as TextView here, so an EditText with this id also passes, since EditText extends
      // TextView.
      TextView levelPointPercentEdit = ViewBindings.findChildViewById(rootView, id);
      if (levelPointPercentEdit == null) {
        break missingId;
      }

      id = R.id.level_point_percent_title;
      TextView levelPointPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelPointPercentTitle == null) {
        break missingId;
      }

      id = R.id.level_special_switch;
      SwitchCompat levelSpecialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (levelSpecialSwitch == null) {
        break missingId;
      }

      id = R.id.level_special_title;
      TextView levelSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelSpecialTitle == null) {
        break missingId;
      }

      id = R.id.save_level;
      TextView saveLevel = ViewBindings.findChildViewById(rootView, id);
      if (saveLevel == null) {
        break missingId;
      }

      id = R.id.title_container;
      // Looked up as a plain View because its own binding wraps it next.
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups run, so anything LayoutActivityTitleBinding.bind
      // throws surfaces ahead of the checks on the vip_ ids.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      // The four vip_ groups follow, still in alphabetical id order: clear icon, then edit field
      // and title, with vip_limit_day between clear and edit.
      id = R.id.vip_limit_clear;
      ImageView vipLimitClear = ViewBindings.findChildViewById(rootView, id);
      if (vipLimitClear == null) {
        break missingId;
      }

      id = R.id.vip_limit_day;
      TextView vipLimitDay = ViewBindings.findChildViewById(rootView, id);
      if (vipLimitDay == null) {
        break missingId;
      }

      id = R.id.vip_limit_edit;
      EditText vipLimitEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipLimitEdit == null) {
        break missingId;
      }

      id = R.id.vip_limit_title;
      TextView vipLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipLimitTitle == null) {
        break missingId;
      }

      id = R.id.vip_sale_percent_clear;
      ImageView vipSalePercentClear = ViewBindings.findChildViewById(rootView, id);
      if (vipSalePercentClear == null) {
        break missingId;
      }

      id = R.id.vip_sale_percent_edit;
      EditText vipSalePercentEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipSalePercentEdit == null) {
        break missingId;
      }

      id = R.id.vip_sale_percent_title;
      TextView vipSalePercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipSalePercentTitle == null) {
        break missingId;
      }

      id = R.id.vip_sold_balance_clear;
      ImageView vipSoldBalanceClear = ViewBindings.findChildViewById(rootView, id);
      if (vipSoldBalanceClear == null) {
        break missingId;
      }

      id = R.id.vip_sold_balance_edit;
      EditText vipSoldBalanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipSoldBalanceEdit == null) {
        break missingId;
      }

      id = R.id.vip_sold_balance_title;
      TextView vipSoldBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipSoldBalanceTitle == null) {
        break missingId;
      }

      id = R.id.vip_sold_price_clear;
      ImageView vipSoldPriceClear = ViewBindings.findChildViewById(rootView, id);
      if (vipSoldPriceClear == null) {
        break missingId;
      }

      id = R.id.vip_sold_price_edit;
      EditText vipSoldPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipSoldPriceEdit == null) {
        break missingId;
      }

      id = R.id.vip_sold_price_title;
      // Last lookup; reaching the return below means all 37 ids, title_container included, were
      // found.
      TextView vipSoldPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipSoldPriceTitle == null) {
        break missingId;
      }

      // This cast is the only type check on the root; the arguments follow the constructor's
      // order, which matches the lookup order.
      return new ActivityVipLevelAddBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, divider4, divider5, divider6, divider7, divider8, levelConsumeEdit,
          levelConsumeLinkTitle, levelConsumeTitle, levelNameEdit, levelNameTitle,
          levelOfflineSwitch, levelOfflineTitle, levelOnlineSwitch, levelOnlineTitle,
          levelPointEdit, levelPointPercentEdit, levelPointPercentTitle, levelSpecialSwitch,
          levelSpecialTitle, saveLevel, binding_titleContainer, vipLimitClear, vipLimitDay,
          vipLimitEdit, vipLimitTitle, vipSalePercentClear, vipSalePercentEdit, vipSalePercentTitle,
          vipSoldBalanceClear, vipSoldBalanceEdit, vipSoldBalanceTitle, vipSoldPriceClear,
          vipSoldPriceEdit, vipSoldPriceTitle);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // gives a name of the form package:id/entry, for example ending in id/vip_sold_price_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind need no
    // throws clause; the message names the single missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
