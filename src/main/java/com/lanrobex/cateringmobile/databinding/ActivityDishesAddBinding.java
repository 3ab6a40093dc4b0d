/*
 * Gives typed references to the views of the activity_dishes_add layout, so callers don't need
 * their own id lookups. The inflate overloads create the view tree and pass its root to bind. bind
 * finds each required child by id and stops at the first one that is absent. When all are present,
 * it passes them to the private constructor in one fixed order. The object keeps the root and a
 * final reference to each child, including a nested LayoutActivityTitleBinding for the title area.
 * Nothing changes those fields after construction.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

/**
 * Every field is public final and is assigned once in the private constructor, so a binding's
 * references never change. A freshly inflated copy of the layout needs a new binding from bind or
 * inflate.
 */
public final class ActivityDishesAddBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot. bind casts the view it
   * was given to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types such as SwitchCompat and EditText match the types bind expects for each id. If a
   * widget's class changes in the layout but its field type here does not, bind fails with a
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final SwitchCompat cashierMachineEnable;

  @NonNull
  public final TextView cashierMachineTitle;

  @NonNull
  public final EditText costPriceEdit;

  @NonNull
  public final TextView costPriceTitle;

  @NonNull
  public final LinearLayoutCompat customPropertyContainer;

  @NonNull
  public final ImageView deleteImg;

  /**
   * The sixteen divider fields are typed as plain View, so bind accepts any view class under those
   * ids. They are declared, looked up and passed in the string order of their names, which puts
   * divider10 through divider16 ahead of divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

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

  @NonNull
  public final View divider9;

  /**
   * ErrorView and LoadingView come from the commonui package. bind null-checks them like every
   * other child, so the layout must contain both.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayoutCompat flavorContainer;

  @NonNull
  public final SwitchCompat flavorEnable;

  @NonNull
  public final TextView flavorTitle;

  @NonNull
  public final TextView goodClassify;

  @NonNull
  public final TextView goodClassifyTitle;

  @NonNull
  public final EditText goodCodeEdit;

  @NonNull
  public final ImageView goodCodeScan;

  @NonNull
  public final TextView goodCodeTitle;

  @NonNull
  public final EditText goodDetailEdit;

  @NonNull
  public final TextView goodDetailTitle;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final EditText goodNameEdit;

  @NonNull
  public final TextView goodNameTitle;

  @NonNull
  public final EditText goodSpecEdit;

  @NonNull
  public final TextView goodSpecTitle;

  @NonNull
  public final TextView goodUnit;

  @NonNull
  public final TextView goodUnitTitle;

  @NonNull
  public final EditText initStockEdit;

  @NonNull
  public final TextView initStockTitle;

  /**
   * llPrompt is a LinearLayout, while customPropertyContainer and flavorContainer are
   * LinearLayoutCompat. These are separate classes with no subclass link, so the layout must use
   * the matching class for each id or the typed lookup fails.
   */
  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout lunchboxContainer;

  @NonNull
  public final SwitchCompat lunchboxEnable;

  @NonNull
  public final TextView lunchboxSetting;

  @NonNull
  public final TextView lunchboxSettingTitle;

  @NonNull
  public final TextView lunchboxTitle;

  @NonNull
  public final TextView minSaleTitle;

  @NonNull
  public final ConstraintLayout operationContainer;

  @NonNull
  public final ConstraintLayout pointContainer;

  @NonNull
  public final EditText pointEdit;

  @NonNull
  public final SwitchCompat pointEnable;

  @NonNull
  public final TextView pointTip;

  @NonNull
  public final TextView pointTitle;

  @NonNull
  public final TextView pointWayTitle;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final EditText purchasenumEdit;

  @NonNull
  public final TextView purchasenumTitle;

  @NonNull
  public final ConstraintLayout saleContainer;

  @NonNull
  public final EditText saleEdit;

  @NonNull
  public final SwitchCompat saleEnable;

  @NonNull
  public final TextView saleTip;

  @NonNull
  public final TextView saleTitle;

  @NonNull
  public final TextView saveAndAdd;

  @NonNull
  public final TextView saveGood;

  @NonNull
  public final SwitchCompat scanCateringEnable;

  @NonNull
  public final TextView scanCateringTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText simpleCodeEdit;

  @NonNull
  public final TextView simpleCodeTitle;

  @NonNull
  public final EditText sortEdit;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final EditText startingsalenumEdit;

  @NonNull
  public final TextView startingsalenumTitle;

  @NonNull
  public final ConstraintLayout stockContainer;

  @NonNull
  public final SwitchCompat stockEnable;

  @NonNull
  public final ConstraintLayout stockLayout;

  @NonNull
  public final TextView stockTitle;

  @NonNull
  public final TextView supplierSetting;

  @NonNull
  public final TextView supplierTitle;

  /**
   * Unlike the other fields, this holds a second binding object rather than a view. bind builds it
   * from the view found under title_container, so the title's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final EditText vipPriceEdit;

  @NonNull
  public final TextView vipPriceTitle;

  @NonNull
  public final SwitchCompat weightEnable;

  @NonNull
  public final TextView weightTitle;

  /**
   * yuan1, yuan2 and yuan3 are plain TextViews that bind requires like the rest. Nothing in this
   * class sets their text or reads them.
   */
  @NonNull
  public final TextView yuan1;

  @NonNull
  public final TextView yuan2;

  @NonNull
  public final TextView yuan3;

  /**
   * The constructor is private, so inside this class an instance only comes from bind, which both
   * inflate overloads also use. Dozens of parameters share a type (TextView, EditText, View).
   * Swapping two of them here or in the call inside bind would still compile but wire a field to
   * the wrong view. Keep this list and that call in the same order.
   */
  private ActivityDishesAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat cashierMachineEnable, @NonNull TextView cashierMachineTitle,
      @NonNull EditText costPriceEdit, @NonNull TextView costPriceTitle,
      @NonNull LinearLayoutCompat customPropertyContainer, @NonNull ImageView deleteImg,
      @NonNull View divider1, @NonNull View divider10, @NonNull View divider11,
      @NonNull View divider12, @NonNull View divider13, @NonNull View divider14,
      @NonNull View divider15, @NonNull View divider16, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider9, @NonNull ErrorView errorView,
      @NonNull LinearLayoutCompat flavorContainer, @NonNull SwitchCompat flavorEnable,
      @NonNull TextView flavorTitle, @NonNull TextView goodClassify,
      @NonNull TextView goodClassifyTitle, @NonNull EditText goodCodeEdit,
      @NonNull ImageView goodCodeScan, @NonNull TextView goodCodeTitle,
      @NonNull EditText goodDetailEdit, @NonNull TextView goodDetailTitle,
      @NonNull ImageView goodImg, @NonNull EditText goodNameEdit, @NonNull TextView goodNameTitle,
      @NonNull EditText goodSpecEdit, @NonNull TextView goodSpecTitle,
      @NonNull TextView goodUnit, @NonNull TextView goodUnitTitle,
      @NonNull EditText initStockEdit, @NonNull TextView initStockTitle,
      @NonNull LinearLayout llPrompt, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout lunchboxContainer, @NonNull SwitchCompat lunchboxEnable,
      @NonNull TextView lunchboxSetting, @NonNull TextView lunchboxSettingTitle,
      @NonNull TextView lunchboxTitle, @NonNull TextView minSaleTitle,
      @NonNull ConstraintLayout operationContainer, @NonNull ConstraintLayout pointContainer,
      @NonNull EditText pointEdit, @NonNull SwitchCompat pointEnable, @NonNull TextView pointTip,
      @NonNull TextView pointTitle, @NonNull TextView pointWayTitle, @NonNull EditText priceEdit,
      @NonNull TextView priceTitle, @NonNull EditText purchasenumEdit,
      @NonNull TextView purchasenumTitle, @NonNull ConstraintLayout saleContainer,
      @NonNull EditText saleEdit, @NonNull SwitchCompat saleEnable, @NonNull TextView saleTip,
      @NonNull TextView saleTitle, @NonNull TextView saveAndAdd, @NonNull TextView saveGood,
      @NonNull SwitchCompat scanCateringEnable, @NonNull TextView scanCateringTitle,
      @NonNull ScrollView scrollView, @NonNull EditText simpleCodeEdit,
      @NonNull TextView simpleCodeTitle, @NonNull EditText sortEdit, @NonNull TextView sortTitle,
      @NonNull EditText startingsalenumEdit, @NonNull TextView startingsalenumTitle,
      @NonNull ConstraintLayout stockContainer, @NonNull SwitchCompat stockEnable,
      @NonNull ConstraintLayout stockLayout, @NonNull TextView stockTitle,
      @NonNull TextView supplierSetting, @NonNull TextView supplierTitle,
      @NonNull LayoutActivityTitleBinding titleContainer, @NonNull TextView tvPrompt,
      @NonNull EditText vipPriceEdit, @NonNull TextView vipPriceTitle,
      @NonNull SwitchCompat weightEnable, @NonNull TextView weightTitle, @NonNull TextView yuan1,
      @NonNull TextView yuan2, @NonNull TextView yuan3) {
    // There are no null checks here. bind leaves for its error path before this constructor
    // whenever a lookup returns null, so every argument that reaches this point is a found view.
    this.rootView = rootView;
    this.cashierMachineEnable = cashierMachineEnable;
    this.cashierMachineTitle = cashierMachineTitle;
    this.costPriceEdit = costPriceEdit;
    this.costPriceTitle = costPriceTitle;
    this.customPropertyContainer = customPropertyContainer;
    this.deleteImg = deleteImg;
    // Dividers are assigned in the same string order as the parameters. Since each is a distinct
    // field, the order of assignment itself has no effect; only the parameter-to-field pairing
    // matters.
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.errorView = errorView;
    this.flavorContainer = flavorContainer;
    this.flavorEnable = flavorEnable;
    this.flavorTitle = flavorTitle;
    this.goodClassify = goodClassify;
    this.goodClassifyTitle = goodClassifyTitle;
    this.goodCodeEdit = goodCodeEdit;
    this.goodCodeScan = goodCodeScan;
    this.goodCodeTitle = goodCodeTitle;
    this.goodDetailEdit = goodDetailEdit;
    this.goodDetailTitle = goodDetailTitle;
    this.goodImg = goodImg;
    this.goodNameEdit = goodNameEdit;
    this.goodNameTitle = goodNameTitle;
    this.goodSpecEdit = goodSpecEdit;
    this.goodSpecTitle = goodSpecTitle;
    this.goodUnit = goodUnit;
    this.goodUnitTitle = goodUnitTitle;
    this.initStockEdit = initStockEdit;
    this.initStockTitle = initStockTitle;
    this.llPrompt = llPrompt;
    this.loadingView = loadingView;
    this.lunchboxContainer = lunchboxContainer;
    this.lunchboxEnable = lunchboxEnable;
    this.lunchboxSetting = lunchboxSetting;
    this.lunchboxSettingTitle = lunchboxSettingTitle;
    this.lunchboxTitle = lunchboxTitle;
    this.minSaleTitle = minSaleTitle;
    this.operationContainer = operationContainer;
    this.pointContainer = pointContainer;
    this.pointEdit = pointEdit;
    this.pointEnable = pointEnable;
    this.pointTip = pointTip;
    this.pointTitle = pointTitle;
    this.pointWayTitle = pointWayTitle;
    this.priceEdit = priceEdit;
    this.priceTitle = priceTitle;
    this.purchasenumEdit = purchasenumEdit;
    this.purchasenumTitle = purchasenumTitle;
    this.saleContainer = saleContainer;
    this.saleEdit = saleEdit;
    this.saleEnable = saleEnable;
    this.saleTip = saleTip;
    this.saleTitle = saleTitle;
    this.saveAndAdd = saveAndAdd;
    this.saveGood = saveGood;
    this.scanCateringEnable = scanCateringEnable;
    this.scanCateringTitle = scanCateringTitle;
    this.scrollView = scrollView;
    this.simpleCodeEdit = simpleCodeEdit;
    this.simpleCodeTitle = simpleCodeTitle;
    this.sortEdit = sortEdit;
    this.sortTitle = sortTitle;
    this.startingsalenumEdit = startingsalenumEdit;
    this.startingsalenumTitle = startingsalenumTitle;
    this.stockContainer = stockContainer;
    this.stockEnable = stockEnable;
    this.stockLayout = stockLayout;
    this.stockTitle = stockTitle;
    this.supplierSetting = supplierSetting;
    this.supplierTitle = supplierTitle;
    // titleContainer receives the nested binding that bind builds, not the raw title View.
    this.titleContainer = titleContainer;
    this.tvPrompt = tvPrompt;
    this.vipPriceEdit = vipPriceEdit;
    this.vipPriceTitle = vipPriceTitle;
    this.weightEnable = weightEnable;
    this.weightTitle = weightTitle;
    this.yuan1 = yuan1;
    this.yuan2 = yuan2;
    this.yuan3 = yuan3;
  }

  /**
   * Returns the same ConstraintLayout on every call: the top of the tree that inflate created or
   * that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument inflate, with no parent and no attaching.
   */
  @NonNull
  public static ActivityDishesAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not resolve the root element's layout_ attributes
    // against any parent. Callers that need those attributes applied should use the overload that
    // takes a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The return value is always a binding of the new root,
   * whether or not it was attached. When attachToParent is true, parent must be non-null: the
   * addView call below fails with a NullPointerException on a null parent.
   */
  @NonNull
  public static ActivityDishesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the new root itself rather than the
    // parent. Passing parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_dishes_add, parent, false);
    // The attach is done by hand before bind runs. If a required child is missing, bind throws
    // after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view from any source, not only from inflate. The root itself must be a
   * ConstraintLayout, and every id listed below must be found under it.
   */
  @NonNull
  public static ActivityDishesAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups sit inside this labeled block. A null result breaks out past the return, leaving
    // id set to the id that failed, and the code after the block turns it into an exception.
    // Lookups run in the order written, so only the first missing view is reported. Example: if
    // cashier_machine_enable through custom_property_container are found but delete_img is not,
    // the break exits with id equal to R.id.delete_img. divider1 and every later id are never
    // searched.
    missingId: {
      // id is set before each lookup and not changed after it. That is what lets the error path
      // name the view that was missing.
      id = R.id.cashier_machine_enable;
      // findChildViewById returns null when nothing under rootView has this id. Its generic result
      // is checked against the variable's type on assignment. A view of another class under this
      // id therefore throws a ClassCastException instead of taking the null path.
      SwitchCompat cashierMachineEnable = ViewBindings.findChildViewById(rootView, id);
      if (cashierMachineEnable == null) {
        break missingId;
      }

      id = R.id.cashier_machine_title;
      TextView cashierMachineTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashierMachineTitle == null) {
        break missingId;
      }

      id = R.id.cost_price_edit;
      EditText costPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (costPriceEdit == null) {
        break missingId;
      }

      id = R.id.cost_price_title;
      TextView costPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (costPriceTitle == null) {
        break missingId;
      }

      id = R.id.custom_property_container;
      LinearLayoutCompat customPropertyContainer = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyContainer == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      // Divider lookups ask only for View, so any widget placed under these ids passes.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Because of the string order, a missing divider2 is reported only after divider10 through
      // divider16 have all been found.
      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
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

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      // error_view must resolve to an ErrorView (or a subclass of it). A plain View under this id
      // fails the cast on assignment rather than the null check.
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flavor_container;
      LinearLayoutCompat flavorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flavorContainer == null) {
        break missingId;
      }

      id = R.id.flavor_enable;
      SwitchCompat flavorEnable = ViewBindings.findChildViewById(rootView, id);
      if (flavorEnable == null) {
        break missingId;
      }

      id = R.id.flavor_title;
      TextView flavorTitle = ViewBindings.findChildViewById(rootView, id);
      if (flavorTitle == null) {
        break missingId;
      }

      id = R.id.good_classify;
      TextView goodClassify = ViewBindings.findChildViewById(rootView, id);
      if (goodClassify == null) {
        break missingId;
      }

      id = R.id.good_classify_title;
      TextView goodClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodClassifyTitle == null) {
        break missingId;
      }

      id = R.id.good_code_edit;
      EditText goodCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodCodeEdit == null) {
        break missingId;
      }

      id = R.id.good_code_scan;
      ImageView goodCodeScan = ViewBindings.findChildViewById(rootView, id);
      if (goodCodeScan == null) {
        break missingId;
      }

      id = R.id.good_code_title;
      TextView goodCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodCodeTitle == null) {
        break missingId;
      }

      id = R.id.good_detail_edit;
      EditText goodDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodDetailEdit == null) {
        break missingId;
      }

      id = R.id.good_detail_title;
      TextView goodDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodDetailTitle == null) {
        break missingId;
      }

      id = R.id.good_img;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_name_edit;
      EditText goodNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodNameEdit == null) {
        break missingId;
      }

      id = R.id.good_name_title;
      TextView goodNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTitle == null) {
        break missingId;
      }

      id = R.id.good_spec_edit;
      EditText goodSpecEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodSpecEdit == null) {
        break missingId;
      }

      id = R.id.good_spec_title;
      TextView goodSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodSpecTitle == null) {
        break missingId;
      }

      id = R.id.good_unit;
      TextView goodUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodUnit == null) {
        break missingId;
      }

      id = R.id.good_unit_title;
      TextView goodUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodUnitTitle == null) {
        break missingId;
      }

      id = R.id.init_stock_edit;
      EditText initStockEdit = ViewBindings.findChildViewById(rootView, id);
      if (initStockEdit == null) {
        break missingId;
      }

      id = R.id.init_stock_title;
      TextView initStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (initStockTitle == null) {
        break missingId;
      }

      // llPrompt and tvPrompt use camel-case id names, unlike the underscore ids around them. The
      // R.id constant and the layout must spell the name the same way for the lookup to find
      // anything.
      id = R.id.llPrompt;
      LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llPrompt == null) {
        break missingId;
      }

      // loading_view must be a LoadingView. The assignment's cast enforces this just as it does
      // for ErrorView above.
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lunchbox_container;
      ConstraintLayout lunchboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (lunchboxContainer == null) {
        break missingId;
      }

      id = R.id.lunchbox_enable;
      SwitchCompat lunchboxEnable = ViewBindings.findChildViewById(rootView, id);
      if (lunchboxEnable == null) {
        break missingId;
      }

      id = R.id.lunchbox_setting;
      TextView lunchboxSetting = ViewBindings.findChildViewById(rootView, id);
      if (lunchboxSetting == null) {
        break missingId;
      }

      id = R.id.lunchbox_setting_title;
      TextView lunchboxSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lunchboxSettingTitle == null) {
        break missingId;
      }

      id = R.id.lunchbox_title;
      TextView lunchboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (lunchboxTitle == null) {
        break missingId;
      }

      id = R.id.min_sale_title;
      TextView minSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (minSaleTitle == null) {
        break missingId;
      }

      id = R.id.operation_container;
      ConstraintLayout operationContainer = ViewBindings.findChildViewById(rootView, id);
      if (operationContainer == null) {
        break missingId;
      }

      id = R.id.point_container;
      ConstraintLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      id = R.id.point_edit;
      EditText pointEdit = ViewBindings.findChildViewById(rootView, id);
      if (pointEdit == null) {
        break missingId;
      }

      id = R.id.point_enable;
      SwitchCompat pointEnable = ViewBindings.findChildViewById(rootView, id);
      if (pointEnable == null) {
        break missingId;
      }

      id = R.id.point_tip;
      TextView pointTip = ViewBindings.findChildViewById(rootView, id);
      if (pointTip == null) {
        break missingId;
      }

      id = R.id.point_title;
      TextView pointTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle == null) {
        break missingId;
      }

      id = R.id.point_way_title;
      TextView pointWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointWayTitle == null) {
        break missingId;
      }

      id = R.id.price_edit;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.purchasenum_edit;
      EditText purchasenumEdit = ViewBindings.findChildViewById(rootView, id);
      if (purchasenumEdit == null) {
        break missingId;
      }

      id = R.id.purchasenum_title;
      TextView purchasenumTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchasenumTitle == null) {
        break missingId;
      }

      id = R.id.sale_container;
      ConstraintLayout saleContainer = ViewBindings.findChildViewById(rootView, id);
      if (saleContainer == null) {
        break missingId;
      }

      id = R.id.sale_edit;
      EditText saleEdit = ViewBindings.findChildViewById(rootView, id);
      if (saleEdit == null) {
        break missingId;
      }

      id = R.id.sale_enable;
      SwitchCompat saleEnable = ViewBindings.findChildViewById(rootView, id);
      if (saleEnable == null) {
        break missingId;
      }

      id = R.id.sale_tip;
      TextView saleTip = ViewBindings.findChildViewById(rootView, id);
      if (saleTip == null) {
        break missingId;
      }

      id = R.id.sale_title;
      TextView saleTitle = ViewBindings.findChildViewById(rootView, id);
      if (saleTitle == null) {
        break missingId;
      }

      id = R.id.save_and_add;
      TextView saveAndAdd = ViewBindings.findChildViewById(rootView, id);
      if (saveAndAdd == null) {
        break missingId;
      }

      id = R.id.save_good;
      TextView saveGood = ViewBindings.findChildViewById(rootView, id);
      if (saveGood == null) {
        break missingId;
      }

      id = R.id.scan_catering_enable;
      SwitchCompat scanCateringEnable = ViewBindings.findChildViewById(rootView, id);
      if (scanCateringEnable == null) {
        break missingId;
      }

      id = R.id.scan_catering_title;
      TextView scanCateringTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanCateringTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.simple_code_edit;
      EditText simpleCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (simpleCodeEdit == null) {
        break missingId;
      }

      id = R.id.simple_code_title;
      TextView simpleCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleCodeTitle == null) {
        break missingId;
      }

      id = R.id.sort_edit;
      EditText sortEdit = ViewBindings.findChildViewById(rootView, id);
      if (sortEdit == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.startingsalenum_edit;
      EditText startingsalenumEdit = ViewBindings.findChildViewById(rootView, id);
      if (startingsalenumEdit == null) {
        break missingId;
      }

      id = R.id.startingsalenum_title;
      TextView startingsalenumTitle = ViewBindings.findChildViewById(rootView, id);
      if (startingsalenumTitle == null) {
        break missingId;
      }

      id = R.id.stock_container;
      ConstraintLayout stockContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockContainer == null) {
        break missingId;
      }

      id = R.id.stock_enable;
      SwitchCompat stockEnable = ViewBindings.findChildViewById(rootView, id);
      if (stockEnable == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      ConstraintLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_title;
      TextView stockTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockTitle == null) {
        break missingId;
      }

      id = R.id.supplier_setting;
      TextView supplierSetting = ViewBindings.findChildViewById(rootView, id);
      if (supplierSetting == null) {
        break missingId;
      }

      id = R.id.supplier_title;
      TextView supplierTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplierTitle == null) {
        break missingId;
      }

      // The title area is fetched as a plain View because only its presence is checked here. Its
      // typed wrapper comes from the call after the null check.
      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // This runs only after the null check above, so LayoutActivityTitleBinding.bind always
      // receives a real view. The binding object, not titleContainer, is what reaches the
      // constructor and is stored in the field of the same name.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.vip_price_edit;
      EditText vipPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceEdit == null) {
        break missingId;
      }

      id = R.id.vip_price_title;
      TextView vipPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceTitle == null) {
        break missingId;
      }

      id = R.id.weight_enable;
      SwitchCompat weightEnable = ViewBindings.findChildViewById(rootView, id);
      if (weightEnable == null) {
        break missingId;
      }

      id = R.id.weight_title;
      TextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      id = R.id.yuan1;
      TextView yuan1 = ViewBindings.findChildViewById(rootView, id);
      if (yuan1 == null) {
        break missingId;
      }

      id = R.id.yuan2;
      TextView yuan2 = ViewBindings.findChildViewById(rootView, id);
      if (yuan2 == null) {
        break missingId;
      }

      // This is the last required lookup. Control reaches the return below only when this check
      // and every earlier one pass.
      id = R.id.yuan3;
      TextView yuan3 = ViewBindings.findChildViewById(rootView, id);
      if (yuan3 == null) {
        break missingId;
      }

      // The cast makes rootView the ConstraintLayout stored as the root. It throws a
      // ClassCastException if the given root is another type, even when every child was found. The
      // arguments follow the constructor's order exactly, including the string-ordered dividers
      // and the nested title binding in titleContainer's slot.
      return new ActivityDishesAddBinding((ConstraintLayout) rootView, cashierMachineEnable,
          cashierMachineTitle, costPriceEdit, costPriceTitle, customPropertyContainer, deleteImg,
          divider1, divider10, divider11, divider12, divider13, divider14, divider15, divider16,
          divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9,
          errorView, flavorContainer, flavorEnable, flavorTitle, goodClassify, goodClassifyTitle,
          goodCodeEdit, goodCodeScan, goodCodeTitle, goodDetailEdit, goodDetailTitle, goodImg,
          goodNameEdit, goodNameTitle, goodSpecEdit, goodSpecTitle, goodUnit, goodUnitTitle,
          initStockEdit, initStockTitle, llPrompt, loadingView, lunchboxContainer, lunchboxEnable,
          lunchboxSetting, lunchboxSettingTitle, lunchboxTitle, minSaleTitle, operationContainer,
          pointContainer, pointEdit, pointEnable, pointTip, pointTitle, pointWayTitle, priceEdit,
          priceTitle, purchasenumEdit, purchasenumTitle, saleContainer, saleEdit, saleEnable,
          saleTip, saleTitle, saveAndAdd, saveGood, scanCateringEnable, scanCateringTitle,
          scrollView, simpleCodeEdit, simpleCodeTitle, sortEdit, sortTitle, startingsalenumEdit,
          startingsalenumTitle, stockContainer, stockEnable, stockLayout, stockTitle, supplierSetting,
          supplierTitle, binding_titleContainer, tvPrompt, vipPriceEdit, vipPriceTitle, weightEnable,
          weightTitle, yuan1, yuan2, yuan3);
    }
    // Reached only by a break from the block above. getResourceName returns the full
    // package:type/entry form, which for the case traced above ends in id/delete_img. The message
    // therefore names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id surfaces as a NullPointerException carrying that name. This
    // happens from bind and from both inflate overloads, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
