/*
 * Holds typed references to the views of the activity_vip_add layout so callers can use them
 * without doing their own id lookups. The two static inflate methods build the view tree from
 * R.layout.activity_vip_add and hand its root to bind. bind looks up every required child by id in
 * a fixed order, then either passes all of them to the private constructor or throws a
 * NullPointerException naming the first id it could not find. The title_container child is wrapped
 * in its own LayoutActivityTitleBinding rather than kept as a plain view. Once built, an instance
 * only stores these references and returns the root from getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every public field
 * is final and marked non-null, so a caller holding a binding can read any field without a null
 * check. The binding keeps the views it was built from and never looks them up again, so each
 * instance belongs to one inflated view tree.
 */
public final class ActivityVipAddBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is ConstraintLayout because bind casts the
   * view it is given to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ConstraintLayout with id avatar_container. The vipAvatarTitle and vipAvatarMust text
   * views are separate fields, looked up from the root on their own and not through this
   * container.
   */
  @NonNull
  public final ConstraintLayout avatarContainer;

  /**
   * Typed as the AndroidX LinearLayoutCompat, so a plain LinearLayout with id
   * custom_property_container would fail the typed lookup in bind with a ClassCastException. The
   * binding only holds this container and adds no children to it.
   */
  @NonNull
  public final LinearLayoutCompat customPropertyContainer;

  /**
   * Must be an ImageView or a subclass for its lookup in bind to pass; goodImg follows the same
   * rule.
   */
  @NonNull
  public final ImageView deleteImg;

  /**
   * The eighteen divider fields are typed as plain View, so any widget carrying the ids divider1
   * to divider18 passes bind. For these views only presence is checked, never their class.
   */
  @NonNull
  public final View divider1;

  /**
   * Fields and lookups follow the string order of their names: divider1, then divider10 through
   * divider18, then divider2 through divider9. Anyone looking for divider2 will find it after
   * divider18, not after divider1.
   */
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
  public final View divider17;

  @NonNull
  public final View divider18;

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

  @NonNull
  public final ImageView goodImg;

  /**
   * The ids llPrompt and tvPrompt are camel case in R.id, unlike the snake-case ids of the other
   * views, so these two R.id names match their field names exactly.
   */
  @NonNull
  public final LinearLayout llPrompt;

  /**
   * Held as a TextView. A Button with id save_vip would also pass bind, since Button extends
   * TextView, but callers only see the TextView type.
   */
  @NonNull
  public final TextView saveVip;

  /**
   * Found by its own id scroll_view. It is not the root; the root is the ConstraintLayout returned
   * by getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Not a view but the binding for the included title layout, built in bind from the view with id
   * title_container. Callers reach the title's widgets through this nested binding, and the raw
   * title view itself is not stored.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleContainer;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Fourteen fields ending in Edit are EditText. vipBirthday, vipCommission, vipLevel, vipPayWay,
   * vipSex and vipShop hold TextView instead, so code using those six has only TextView methods
   * available through this binding.
   */
  @NonNull
  public final EditText vipAddressEdit;

  /**
   * Most entries pair a Title TextView with a Must TextView. vipConformPasswordEdit and vipPayWay
   * have a Title field but no Must field of their own. The password entry's Must view is named
   * vipPwdMust, not vipPasswordMust.
   */
  @NonNull
  public final TextView vipAddressMust;

  @NonNull
  public final TextView vipAddressTitle;

  @NonNull
  public final TextView vipAvatarMust;

  @NonNull
  public final TextView vipAvatarTitle;

  /**
   * vipBalanceClear, vipPointClear and vipProductCostClear are ImageViews stored next to the
   * EditText of the same entry. The binding keeps no link between a clear image and its edit
   * field, so any such wiring lives outside this class.
   */
  @NonNull
  public final ImageView vipBalanceClear;

  @NonNull
  public final EditText vipBalanceEdit;

  @NonNull
  public final TextView vipBalanceMust;

  @NonNull
  public final TextView vipBalanceTitle;

  @NonNull
  public final TextView vipBirthday;

  @NonNull
  public final TextView vipBirthdayMust;

  @NonNull
  public final TextView vipBirthdayTitle;

  /**
   * vipCardNoEdit and vipNoEdit each have an ImageView with a Scan suffix beside them, found by
   * the ids vip_card_no_scan and vip_no_scan.
   */
  @NonNull
  public final EditText vipCardNoEdit;

  @NonNull
  public final TextView vipCardNoMust;

  @NonNull
  public final ImageView vipCardNoScan;

  @NonNull
  public final TextView vipCardNoTitle;

  @NonNull
  public final TextView vipCommission;

  @NonNull
  public final TextView vipCommissionMust;

  @NonNull
  public final TextView vipCommissionTitle;

  /**
   * Stored apart from vipPasswordEdit. This class never compares the text of the two fields.
   */
  @NonNull
  public final EditText vipConformPasswordEdit;

  @NonNull
  public final TextView vipConformPasswordTitle;

  /**
   * Looked up by id vip_id_edit. The ids follow the field names with underscores, so renaming a
   * field means renaming the id in the layout too.
   */
  @NonNull
  public final EditText vipIdEdit;

  @NonNull
  public final TextView vipIdMust;

  @NonNull
  public final TextView vipIdTitle;

  @NonNull
  public final TextView vipLevel;

  @NonNull
  public final TextView vipLevelMust;

  @NonNull
  public final TextView vipLevelTitle;

  @NonNull
  public final EditText vipLicenseEdit;

  @NonNull
  public final TextView vipLicenseMust;

  @NonNull
  public final TextView vipLicenseTitle;

  @NonNull
  public final EditText vipMobileEdit;

  @NonNull
  public final TextView vipMobileMust;

  @NonNull
  public final TextView vipMobileTitle;

  @NonNull
  public final EditText vipNameEdit;

  @NonNull
  public final TextView vipNameMust;

  @NonNull
  public final TextView vipNameTitle;

  @NonNull
  public final EditText vipNoEdit;

  @NonNull
  public final TextView vipNoMust;

  @NonNull
  public final ImageView vipNoScan;

  @NonNull
  public final TextView vipNoTitle;

  @NonNull
  public final EditText vipPasswordEdit;

  @NonNull
  public final TextView vipPasswordTitle;

  @NonNull
  public final TextView vipPayWay;

  @NonNull
  public final TextView vipPayWayTitle;

  @NonNull
  public final ImageView vipPointClear;

  @NonNull
  public final EditText vipPointEdit;

  @NonNull
  public final TextView vipPointMust;

  @NonNull
  public final TextView vipPointTitle;

  @NonNull
  public final ImageView vipProductCostClear;

  @NonNull
  public final EditText vipProductCostEdit;

  @NonNull
  public final TextView vipProductCostMust;

  @NonNull
  public final TextView vipProductCostTitle;

  /**
   * Found by id vip_pwd_must and placed by its name in the string order. That puts it after the
   * product cost fields, away from vipPasswordEdit and vipPasswordTitle.
   */
  @NonNull
  public final TextView vipPwdMust;

  @NonNull
  public final EditText vipRecommenderEdit;

  @NonNull
  public final TextView vipRecommenderMust;

  @NonNull
  public final TextView vipRecommenderTitle;

  /**
   * A TextView found by id vip_recommender_verify. It is the recommender entry's only field
   * besides its Edit, Must and Title views.
   */
  @NonNull
  public final TextView vipRecommenderVerify;

  @NonNull
  public final EditText vipRemarkEdit;

  @NonNull
  public final TextView vipRemarkMust;

  @NonNull
  public final TextView vipRemarkTitle;

  @NonNull
  public final TextView vipSex;

  @NonNull
  public final TextView vipSexMust;

  @NonNull
  public final TextView vipSexTitle;

  @NonNull
  public final TextView vipShop;

  @NonNull
  public final TextView vipShopMust;

  @NonNull
  public final TextView vipShopTitle;

  /**
   * Takes one argument per field, in the same order the fields are declared, and bind must pass
   * them in that order. Parameters of the same type, such as the many TextView ones, would still
   * compile if swapped but would land in the wrong fields.
   */
  private ActivityVipAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarContainer,
      @NonNull LinearLayoutCompat customPropertyContainer, @NonNull ImageView deleteImg,
      @NonNull View divider1, @NonNull View divider10, @NonNull View divider11,
      @NonNull View divider12, @NonNull View divider13, @NonNull View divider14,
      @NonNull View divider15, @NonNull View divider16, @NonNull View divider17,
      @NonNull View divider18, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull View divider7, @NonNull View divider8, @NonNull View divider9,
      @NonNull ImageView goodImg, @NonNull LinearLayout llPrompt, @NonNull TextView saveVip,
      @NonNull ScrollView scrollView, @NonNull LayoutActivityTitleBinding titleContainer,
      @NonNull TextView tvPrompt, @NonNull EditText vipAddressEdit,
      @NonNull TextView vipAddressMust, @NonNull TextView vipAddressTitle,
      @NonNull TextView vipAvatarMust, @NonNull TextView vipAvatarTitle,
      @NonNull ImageView vipBalanceClear, @NonNull EditText vipBalanceEdit,
      @NonNull TextView vipBalanceMust, @NonNull TextView vipBalanceTitle,
      @NonNull TextView vipBirthday, @NonNull TextView vipBirthdayMust,
      @NonNull TextView vipBirthdayTitle, @NonNull EditText vipCardNoEdit,
      @NonNull TextView vipCardNoMust, @NonNull ImageView vipCardNoScan,
      @NonNull TextView vipCardNoTitle, @NonNull TextView vipCommission,
      @NonNull TextView vipCommissionMust, @NonNull TextView vipCommissionTitle,
      @NonNull EditText vipConformPasswordEdit, @NonNull TextView vipConformPasswordTitle,
      @NonNull EditText vipIdEdit, @NonNull TextView vipIdMust, @NonNull TextView vipIdTitle,
      @NonNull TextView vipLevel, @NonNull TextView vipLevelMust,
      @NonNull TextView vipLevelTitle, @NonNull EditText vipLicenseEdit,
      @NonNull TextView vipLicenseMust, @NonNull TextView vipLicenseTitle,
      @NonNull EditText vipMobileEdit, @NonNull TextView vipMobileMust,
      @NonNull TextView vipMobileTitle, @NonNull EditText vipNameEdit,
      @NonNull TextView vipNameMust, @NonNull TextView vipNameTitle,
      @NonNull EditText vipNoEdit, @NonNull TextView vipNoMust, @NonNull ImageView vipNoScan,
      @NonNull TextView vipNoTitle, @NonNull EditText vipPasswordEdit,
      @NonNull TextView vipPasswordTitle, @NonNull TextView vipPayWay,
      @NonNull TextView vipPayWayTitle, @NonNull ImageView vipPointClear,
      @NonNull EditText vipPointEdit, @NonNull TextView vipPointMust,
      @NonNull TextView vipPointTitle, @NonNull ImageView vipProductCostClear,
      @NonNull EditText vipProductCostEdit, @NonNull TextView vipProductCostMust,
      @NonNull TextView vipProductCostTitle, @NonNull TextView vipPwdMust,
      @NonNull EditText vipRecommenderEdit, @NonNull TextView vipRecommenderMust,
      @NonNull TextView vipRecommenderTitle, @NonNull TextView vipRecommenderVerify,
      @NonNull EditText vipRemarkEdit, @NonNull TextView vipRemarkMust,
      @NonNull TextView vipRemarkTitle, @NonNull TextView vipSex, @NonNull TextView vipSexMust,
      @NonNull TextView vipSexTitle, @NonNull TextView vipShop, @NonNull TextView vipShopMust,
      @NonNull TextView vipShopTitle) {
    // Stores the root as given, so getRoot hands back this exact object.
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.customPropertyContainer = customPropertyContainer;
    this.deleteImg = deleteImg;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider17 = divider17;
    this.divider18 = divider18;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.goodImg = goodImg;
    this.llPrompt = llPrompt;
    this.saveVip = saveVip;
    this.scrollView = scrollView;
    // Stores the nested title binding, not the raw title_container view, which bind does not keep.
    this.titleContainer = titleContainer;
    this.tvPrompt = tvPrompt;
    this.vipAddressEdit = vipAddressEdit;
    this.vipAddressMust = vipAddressMust;
    this.vipAddressTitle = vipAddressTitle;
    this.vipAvatarMust = vipAvatarMust;
    this.vipAvatarTitle = vipAvatarTitle;
    this.vipBalanceClear = vipBalanceClear;
    this.vipBalanceEdit = vipBalanceEdit;
    this.vipBalanceMust = vipBalanceMust;
    this.vipBalanceTitle = vipBalanceTitle;
    this.vipBirthday = vipBirthday;
    this.vipBirthdayMust = vipBirthdayMust;
    this.vipBirthdayTitle = vipBirthdayTitle;
    this.vipCardNoEdit = vipCardNoEdit;
    this.vipCardNoMust = vipCardNoMust;
    this.vipCardNoScan = vipCardNoScan;
    this.vipCardNoTitle = vipCardNoTitle;
    this.vipCommission = vipCommission;
    this.vipCommissionMust = vipCommissionMust;
    this.vipCommissionTitle = vipCommissionTitle;
    this.vipConformPasswordEdit = vipConformPasswordEdit;
    this.vipConformPasswordTitle = vipConformPasswordTitle;
    this.vipIdEdit = vipIdEdit;
    this.vipIdMust = vipIdMust;
    this.vipIdTitle = vipIdTitle;
    this.vipLevel = vipLevel;
    this.vipLevelMust = vipLevelMust;
    this.vipLevelTitle = vipLevelTitle;
    this.vipLicenseEdit = vipLicenseEdit;
    this.vipLicenseMust = vipLicenseMust;
    this.vipLicenseTitle = vipLicenseTitle;
    this.vipMobileEdit = vipMobileEdit;
    this.vipMobileMust = vipMobileMust;
    this.vipMobileTitle = vipMobileTitle;
    this.vipNameEdit = vipNameEdit;
    this.vipNameMust = vipNameMust;
    this.vipNameTitle = vipNameTitle;
    this.vipNoEdit = vipNoEdit;
    this.vipNoMust = vipNoMust;
    this.vipNoScan = vipNoScan;
    this.vipNoTitle = vipNoTitle;
    this.vipPasswordEdit = vipPasswordEdit;
    this.vipPasswordTitle = vipPasswordTitle;
    this.vipPayWay = vipPayWay;
    this.vipPayWayTitle = vipPayWayTitle;
    this.vipPointClear = vipPointClear;
    this.vipPointEdit = vipPointEdit;
    this.vipPointMust = vipPointMust;
    this.vipPointTitle = vipPointTitle;
    this.vipProductCostClear = vipProductCostClear;
    this.vipProductCostEdit = vipProductCostEdit;
    this.vipProductCostMust = vipProductCostMust;
    this.vipProductCostTitle = vipProductCostTitle;
    this.vipPwdMust = vipPwdMust;
    this.vipRecommenderEdit = vipRecommenderEdit;
    this.vipRecommenderMust = vipRecommenderMust;
    this.vipRecommenderTitle = vipRecommenderTitle;
    this.vipRecommenderVerify = vipRecommenderVerify;
    this.vipRemarkEdit = vipRemarkEdit;
    this.vipRemarkMust = vipRemarkMust;
    this.vipRemarkTitle = vipRemarkTitle;
    this.vipSex = vipSex;
    this.vipSexMust = vipSexMust;
    this.vipSexTitle = vipSexTitle;
    this.vipShop = vipShop;
    this.vipShopMust = vipShopMust;
    this.vipShopTitle = vipShopTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind, which after inflate is the root of the inflated
   * layout. The ViewBinding interface declares a View return, narrowed here to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout params, so
    // layout_ attributes on the root element are not turned into params here. Placing the root is
    // up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. Passing parent still lets
    // LayoutInflater create layout params for the root from it. Attaching is done by hand below so
    // that the view handed to bind is the layout's own root; with attachToRoot true, inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_vip_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. When
    // it is false, the root stays detached and parent only shapes its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a root view that was already inflated elsewhere, as long as it is a ConstraintLayout
   * and each required id appears among its children with the expected type. Nothing is inflated
   * here.
   */
  @NonNull
  public static ActivityVipAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set, which is then reported in the exception below.
    int id;
    // The label makes the code after the block reachable only through a break: the block ends in a
    // return, so it is never left by falling off its end. id is always assigned before any break,
    // which lets the compiler accept its use after the block.
    missingId: {
      // Lookups run in the same order as the constructor parameters. If both avatar_container and
      // vip_shop were absent, the exception would name only avatar_container, because the first
      // failure ends the search.
      id = R.id.avatar_container;
      // findChildViewById takes its return type from the variable it is assigned to. A view with
      // this id that is not a ConstraintLayout therefore fails with a ClassCastException on this
      // line, not with the missing-id exception.
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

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

      id = R.id.divider17;
      View divider17 = ViewBindings.findChildViewById(rootView, id);
      if (divider17 == null) {
        break missingId;
      }

      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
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

      id = R.id.good_img;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.llPrompt;
      LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.save_vip;
      TextView saveVip = ViewBindings.findChildViewById(rootView, id);
      if (saveVip == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_container;
      // Looked up as a plain View because the nested binding only needs the included layout's
      // root, not its class.
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any problem it reports comes before
      // any vip_ view is checked. Nothing here catches its exceptions, so they reach the caller
      // unchanged rather than as this method's missing-id message.
      LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.vip_address_edit;
      EditText vipAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipAddressEdit == null) {
        break missingId;
      }

      id = R.id.vip_address_must;
      TextView vipAddressMust = ViewBindings.findChildViewById(rootView, id);
      if (vipAddressMust == null) {
        break missingId;
      }

      id = R.id.vip_address_title;
      TextView vipAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipAddressTitle == null) {
        break missingId;
      }

      id = R.id.vip_avatar_must;
      TextView vipAvatarMust = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatarMust == null) {
        break missingId;
      }

      id = R.id.vip_avatar_title;
      TextView vipAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatarTitle == null) {
        break missingId;
      }

      id = R.id.vip_balance_clear;
      ImageView vipBalanceClear = ViewBindings.findChildViewById(rootView, id);
      if (vipBalanceClear == null) {
        break missingId;
      }

      id = R.id.vip_balance_edit;
      EditText vipBalanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipBalanceEdit == null) {
        break missingId;
      }

      id = R.id.vip_balance_must;
      TextView vipBalanceMust = ViewBindings.findChildViewById(rootView, id);
      if (vipBalanceMust == null) {
        break missingId;
      }

      id = R.id.vip_balance_title;
      TextView vipBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipBalanceTitle == null) {
        break missingId;
      }

      id = R.id.vip_birthday;
      TextView vipBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vipBirthday == null) {
        break missingId;
      }

      id = R.id.vip_birthday_must;
      TextView vipBirthdayMust = ViewBindings.findChildViewById(rootView, id);
      if (vipBirthdayMust == null) {
        break missingId;
      }

      id = R.id.vip_birthday_title;
      TextView vipBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.vip_card_no_edit;
      EditText vipCardNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipCardNoEdit == null) {
        break missingId;
      }

      id = R.id.vip_card_no_must;
      TextView vipCardNoMust = ViewBindings.findChildViewById(rootView, id);
      if (vipCardNoMust == null) {
        break missingId;
      }

      id = R.id.vip_card_no_scan;
      ImageView vipCardNoScan = ViewBindings.findChildViewById(rootView, id);
      if (vipCardNoScan == null) {
        break missingId;
      }

      id = R.id.vip_card_no_title;
      TextView vipCardNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipCardNoTitle == null) {
        break missingId;
      }

      id = R.id.vip_commission;
      TextView vipCommission = ViewBindings.findChildViewById(rootView, id);
      if (vipCommission == null) {
        break missingId;
      }

      id = R.id.vip_commission_must;
      TextView vipCommissionMust = ViewBindings.findChildViewById(rootView, id);
      if (vipCommissionMust == null) {
        break missingId;
      }

      id = R.id.vip_commission_title;
      TextView vipCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipCommissionTitle == null) {
        break missingId;
      }

      id = R.id.vip_conform_password_edit;
      EditText vipConformPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipConformPasswordEdit == null) {
        break missingId;
      }

      id = R.id.vip_conform_password_title;
      TextView vipConformPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipConformPasswordTitle == null) {
        break missingId;
      }

      id = R.id.vip_id_edit;
      EditText vipIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipIdEdit == null) {
        break missingId;
      }

      id = R.id.vip_id_must;
      TextView vipIdMust = ViewBindings.findChildViewById(rootView, id);
      if (vipIdMust == null) {
        break missingId;
      }

      id = R.id.vip_id_title;
      TextView vipIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipIdTitle == null) {
        break missingId;
      }

      id = R.id.vip_level;
      TextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.vip_level_must;
      TextView vipLevelMust = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelMust == null) {
        break missingId;
      }

      id = R.id.vip_level_title;
      TextView vipLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelTitle == null) {
        break missingId;
      }

      id = R.id.vip_license_edit;
      EditText vipLicenseEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipLicenseEdit == null) {
        break missingId;
      }

      id = R.id.vip_license_must;
      TextView vipLicenseMust = ViewBindings.findChildViewById(rootView, id);
      if (vipLicenseMust == null) {
        break missingId;
      }

      id = R.id.vip_license_title;
      TextView vipLicenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipLicenseTitle == null) {
        break missingId;
      }

      id = R.id.vip_mobile_edit;
      EditText vipMobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipMobileEdit == null) {
        break missingId;
      }

      id = R.id.vip_mobile_must;
      TextView vipMobileMust = ViewBindings.findChildViewById(rootView, id);
      if (vipMobileMust == null) {
        break missingId;
      }

      id = R.id.vip_mobile_title;
      TextView vipMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipMobileTitle == null) {
        break missingId;
      }

      id = R.id.vip_name_edit;
      EditText vipNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipNameEdit == null) {
        break missingId;
      }

      id = R.id.vip_name_must;
      TextView vipNameMust = ViewBindings.findChildViewById(rootView, id);
      if (vipNameMust == null) {
        break missingId;
      }

      id = R.id.vip_name_title;
      TextView vipNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipNameTitle == null) {
        break missingId;
      }

      id = R.id.vip_no_edit;
      EditText vipNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipNoEdit == null) {
        break missingId;
      }

      id = R.id.vip_no_must;
      TextView vipNoMust = ViewBindings.findChildViewById(rootView, id);
      if (vipNoMust == null) {
        break missingId;
      }

      id = R.id.vip_no_scan;
      ImageView vipNoScan = ViewBindings.findChildViewById(rootView, id);
      if (vipNoScan == null) {
        break missingId;
      }

      id = R.id.vip_no_title;
      TextView vipNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipNoTitle == null) {
        break missingId;
      }

      id = R.id.vip_password_edit;
      EditText vipPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipPasswordEdit == null) {
        break missingId;
      }

      id = R.id.vip_password_title;
      TextView vipPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipPasswordTitle == null) {
        break missingId;
      }

      id = R.id.vip_pay_way;
      TextView vipPayWay = ViewBindings.findChildViewById(rootView, id);
      if (vipPayWay == null) {
        break missingId;
      }

      id = R.id.vip_pay_way_title;
      TextView vipPayWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipPayWayTitle == null) {
        break missingId;
      }

      id = R.id.vip_point_clear;
      ImageView vipPointClear = ViewBindings.findChildViewById(rootView, id);
      if (vipPointClear == null) {
        break missingId;
      }

      id = R.id.vip_point_edit;
      EditText vipPointEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipPointEdit == null) {
        break missingId;
      }

      id = R.id.vip_point_must;
      TextView vipPointMust = ViewBindings.findChildViewById(rootView, id);
      if (vipPointMust == null) {
        break missingId;
      }

      id = R.id.vip_point_title;
      TextView vipPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipPointTitle == null) {
        break missingId;
      }

      id = R.id.vip_product_cost_clear;
      ImageView vipProductCostClear = ViewBindings.findChildViewById(rootView, id);
      if (vipProductCostClear == null) {
        break missingId;
      }

      id = R.id.vip_product_cost_edit;
      EditText vipProductCostEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipProductCostEdit == null) {
        break missingId;
      }

      id = R.id.vip_product_cost_must;
      TextView vipProductCostMust = ViewBindings.findChildViewById(rootView, id);
      if (vipProductCostMust == null) {
        break missingId;
      }

      id = R.id.vip_product_cost_title;
      TextView vipProductCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipProductCostTitle == null) {
        break missingId;
      }

      id = R.id.vip_pwd_must;
      TextView vipPwdMust = ViewBindings.findChildViewById(rootView, id);
      if (vipPwdMust == null) {
        break missingId;
      }

      id = R.id.vip_recommender_edit;
      EditText vipRecommenderEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipRecommenderEdit == null) {
        break missingId;
      }

      id = R.id.vip_recommender_must;
      TextView vipRecommenderMust = ViewBindings.findChildViewById(rootView, id);
      if (vipRecommenderMust == null) {
        break missingId;
      }

      id = R.id.vip_recommender_title;
      TextView vipRecommenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipRecommenderTitle == null) {
        break missingId;
      }

      id = R.id.vip_recommender_verify;
      TextView vipRecommenderVerify = ViewBindings.findChildViewById(rootView, id);
      if (vipRecommenderVerify == null) {
        break missingId;
      }

      id = R.id.vip_remark_edit;
      EditText vipRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (vipRemarkEdit == null) {
        break missingId;
      }

      id = R.id.vip_remark_must;
      TextView vipRemarkMust = ViewBindings.findChildViewById(rootView, id);
      if (vipRemarkMust == null) {
        break missingId;
      }

      id = R.id.vip_remark_title;
      TextView vipRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipRemarkTitle == null) {
        break missingId;
      }

      id = R.id.vip_sex;
      TextView vipSex = ViewBindings.findChildViewById(rootView, id);
      if (vipSex == null) {
        break missingId;
      }

      id = R.id.vip_sex_must;
      TextView vipSexMust = ViewBindings.findChildViewById(rootView, id);
      if (vipSexMust == null) {
        break missingId;
      }

      id = R.id.vip_sex_title;
      TextView vipSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipSexTitle == null) {
        break missingId;
      }

      id = R.id.vip_shop;
      TextView vipShop = ViewBindings.findChildViewById(rootView, id);
      if (vipShop == null) {
        break missingId;
      }

      id = R.id.vip_shop_must;
      TextView vipShopMust = ViewBindings.findChildViewById(rootView, id);
      if (vipShopMust == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means each required id was found with a value
      // of the expected type.
      id = R.id.vip_shop_title;
      TextView vipShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipShopTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. A root of another
      // class that has every id present fails here with a ClassCastException, not with a
      // missing-id message. binding_titleContainer, not the title view, is passed in that
      // parameter's slot.
      return new ActivityVipAddBinding((ConstraintLayout) rootView, avatarContainer,
          customPropertyContainer, deleteImg, divider1, divider10, divider11, divider12, divider13,
          divider14, divider15, divider16, divider17, divider18, divider2, divider3, divider4,
          divider5, divider6, divider7, divider8, divider9, goodImg, llPrompt, saveVip, scrollView,
          binding_titleContainer, tvPrompt, vipAddressEdit, vipAddressMust, vipAddressTitle,
          vipAvatarMust, vipAvatarTitle, vipBalanceClear, vipBalanceEdit, vipBalanceMust,
          vipBalanceTitle, vipBirthday, vipBirthdayMust, vipBirthdayTitle, vipCardNoEdit,
          vipCardNoMust, vipCardNoScan, vipCardNoTitle, vipCommission, vipCommissionMust,
          vipCommissionTitle, vipConformPasswordEdit, vipConformPasswordTitle, vipIdEdit,
          vipIdMust, vipIdTitle, vipLevel, vipLevelMust, vipLevelTitle, vipLicenseEdit,
          vipLicenseMust, vipLicenseTitle, vipMobileEdit, vipMobileMust, vipMobileTitle,
          vipNameEdit, vipNameMust, vipNameTitle, vipNoEdit, vipNoMust, vipNoScan, vipNoTitle,
          vipPasswordEdit, vipPasswordTitle, vipPayWay, vipPayWayTitle, vipPointClear, vipPointEdit,
          vipPointMust, vipPointTitle, vipProductCostClear, vipProductCostEdit, vipProductCostMust,
          vipProductCostTitle, vipPwdMust, vipRecommenderEdit, vipRecommenderMust,
          vipRecommenderTitle, vipRecommenderVerify, vipRemarkEdit, vipRemarkMust,
          vipRemarkTitle, vipSex, vipSexMust, vipSexTitle, vipShop, vipShopMust, vipShopTitle);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/entry.
    // For example, if divider2 were the first view missing, the name would end in id/divider2, so
    // the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. A caller that wants to handle it must
    // catch that type and read the message to learn which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
