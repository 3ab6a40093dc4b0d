/*
 * Binds twenty-three child views of a points screen into typed fields. They cover a search bar
 * with a scan icon, a card area with avatar, name, mobile and card id, totals for amount and
 * points, a coupon count and link, a tab layout, edit fields with titles for a point change and a
 * remark, and an included title section. Both inflate overloads create the tree from the layout
 * resource and pass its root to bind. bind checks every id in alphabetical order of the id names
 * and calls the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id in that order.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanrobex.cateringmobile.R;

/**
 * Only bind creates instances, so once an instance exists all twenty-three child references and
 * the root are set.
 */
public final class ActivityVipPointBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * checkCoupon, conform and couponCount are all TextView, and the constructor takes them next
     * to each other, so their order in the call matters.
     */
    @NonNull
    public final TextView checkCoupon;
    @NonNull
    public final TextView conform;
    @NonNull
    public final TextView couponCount;
    /**
     * Typed as plain View, so the lookup accepts whatever widget carries delete_vip without
     * checking its class.
     */
    @NonNull
    public final View deleteVip;
    @NonNull
    public final View divider1;
    @NonNull
    public final TextView doSearch;
    /**
     * Requires the AppCompat image view subclass, while vipAvatar and vipNoScan accept any
     * ImageView; a plain ImageView under over_due_flag fails the cast in bind.
     */
    @NonNull
    public final AppCompatImageView overDueFlag;
    @NonNull
    public final EditText searchKey;
    /**
     * A TabLayout from the Material Components library; the tabs themselves are not set up here.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Stores the nested binding for the title section, built in bind, rather than the container
     * view.
     */
    @NonNull
    public final LayoutActivityTitleBinding titleContainer;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final TextView totalPoint;
    @NonNull
    public final ImageView vipAvatar;
    /**
     * A ConstraintLayout nested inside the root ConstraintLayout and held apart from it, so
     * getRoot does not return this view.
     */
    @NonNull
    public final ConstraintLayout vipCardContainer;
    @NonNull
    public final TextView vipCardId;
    @NonNull
    public final TextView vipMobile;
    @NonNull
    public final TextView vipName;
    @NonNull
    public final ImageView vipNoScan;
    /**
     * vipPointChangeEdit, vipPointRemarkEdit and searchKey are EditText, the only editable fields
     * this binding exposes.
     */
    @NonNull
    public final EditText vipPointChangeEdit;
    @NonNull
    public final TextView vipPointChangeTitle;
    @NonNull
    public final EditText vipPointRemarkEdit;
    @NonNull
    public final TextView vipPointRemarkTitle;
    /**
     * A LinearLayoutCompat from AppCompat; it is also the last id that bind checks.
     */
    @NonNull
    public final LinearLayoutCompat vipSearchContainer;

    /**
     * Twenty-four positional parameters follow field order, with titleContainer in its
     * alphabetical place; many share TextView or EditText types, so a swap compiles but binds the
     * wrong views.
     */
    private ActivityVipPointBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkCoupon,
                                    @NonNull TextView conform, @NonNull TextView couponCount,
                                    @NonNull View deleteVip, @NonNull View divider1,
                                    @NonNull TextView doSearch, @NonNull AppCompatImageView overDueFlag,
                                    @NonNull EditText searchKey, @NonNull TabLayout tabLayout,
                                    @NonNull LayoutActivityTitleBinding titleContainer, @NonNull TextView totalAmount,
                                    @NonNull TextView totalPoint, @NonNull ImageView vipAvatar,
                                    @NonNull ConstraintLayout vipCardContainer, @NonNull TextView vipCardId,
                                    @NonNull TextView vipMobile, @NonNull TextView vipName,
                                    @NonNull ImageView vipNoScan, @NonNull EditText vipPointChangeEdit,
                                    @NonNull TextView vipPointChangeTitle, @NonNull EditText vipPointRemarkEdit,
                                    @NonNull TextView vipPointRemarkTitle, @NonNull LinearLayoutCompat vipSearchContainer) {
        // Assignments only, with no validation, because bind passes nothing but non-null
        // references.
        this.rootView = rootView;
        this.checkCoupon = checkCoupon;
        this.conform = conform;
        this.couponCount = couponCount;
        this.deleteVip = deleteVip;
        this.divider1 = divider1;
        this.doSearch = doSearch;
        this.overDueFlag = overDueFlag;
        this.searchKey = searchKey;
        this.tabLayout = tabLayout;
        this.titleContainer = titleContainer;
        this.totalAmount = totalAmount;
        this.totalPoint = totalPoint;
        this.vipAvatar = vipAvatar;
        this.vipCardContainer = vipCardContainer;
        this.vipCardId = vipCardId;
        this.vipMobile = vipMobile;
        this.vipName = vipName;
        this.vipNoScan = vipNoScan;
        this.vipPointChangeEdit = vipPointChangeEdit;
        this.vipPointChangeTitle = vipPointChangeTitle;
        this.vipPointRemarkEdit = vipPointRemarkEdit;
        this.vipPointRemarkTitle = vipPointRemarkTitle;
        this.vipSearchContainer = vipSearchContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the top-level ConstraintLayout that bind received and cast.
        return this.rootView;
    }

    @NonNull
    public static ActivityVipPointBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the layout root gets no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipPointBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, and a non-null parent still
        // supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_vip_point, parent, false);
        // attachToParent true with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so it sees the same root whether or not a parent was
        // used.
        return bind(root);
    }

    @NonNull
    public static ActivityVipPointBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the throw at the end reports where the chain
        // stopped; if check_coupon through tab_layout are found but title_container is not, the
        // message names title_container.
        int id = R.id.check_coupon;
        // findChildViewById searches only the descendants of rootView, and its generic result is
        // cast to TextView here, so a different view class under check_coupon throws
        // ClassCastException.
        TextView checkCoupon = ViewBindings.findChildViewById(rootView, R.id.check_coupon);
        if (checkCoupon != null) {
            id = R.id.conform;
            TextView conform = ViewBindings.findChildViewById(rootView, R.id.conform);
            if (conform != null) {
                id = R.id.coupon_count;
                TextView couponCount = ViewBindings.findChildViewById(rootView, R.id.coupon_count);
                if (couponCount != null) {
                    id = R.id.delete_vip;
                    // Any view class is accepted here because the variable is a plain View.
                    View deleteVip = ViewBindings.findChildViewById(rootView, R.id.delete_vip);
                    if (deleteVip != null) {
                        id = R.id.divider1;
                        View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
                        if (divider1 != null) {
                            id = R.id.do_search;
                            TextView doSearch = ViewBindings.findChildViewById(rootView, R.id.do_search);
                            if (doSearch != null) {
                                id = R.id.over_due_flag;
                                // The typed assignment needs an AppCompatImageView under
                                // over_due_flag, not just any ImageView.
                                AppCompatImageView overDueFlag = ViewBindings.findChildViewById(rootView, R.id.over_due_flag);
                                if (overDueFlag != null) {
                                    id = R.id.search_key;
                                    EditText searchKey = ViewBindings.findChildViewById(rootView, R.id.search_key);
                                    if (searchKey != null) {
                                        id = R.id.tab_layout;
                                        // A view under tab_layout that is not a TabLayout throws
                                        // ClassCastException at this assignment.
                                        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                                        if (tabLayout != null) {
                                            id = R.id.title_container;
                                            View titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);
                                            if (titleContainer != null) {
                                                // The title section's binding is built here, in the
                                                // middle of the chain, before total_amount and the
                                                // later ids are checked, so its setup has already
                                                // run even if a later view is missing and bind
                                                // throws.
                                                LayoutActivityTitleBinding layoutActivityTitleBinding = LayoutActivityTitleBinding.bind(titleContainer);

                                                // id moves on right after the nested binding, so a
                                                // failure past this point names a view after the
                                                // title section, not title_container.
                                                id = R.id.total_amount;
                                                TextView totalAmount = ViewBindings.findChildViewById(rootView, R.id.total_amount);
                                                if (totalAmount != null) {
                                                    id = R.id.total_point;
                                                    TextView totalPoint = ViewBindings.findChildViewById(rootView, R.id.total_point);
                                                    if (totalPoint != null) {
                                                        id = R.id.vip_avatar;
                                                        ImageView vipAvatar = ViewBindings.findChildViewById(rootView, R.id.vip_avatar);
                                                        if (vipAvatar != null) {
                                                            id = R.id.vip_card_container;
                                                            // Must be a ConstraintLayout, a second one below the
                                                            // root.
                                                            ConstraintLayout vipCardContainer = ViewBindings.findChildViewById(rootView, R.id.vip_card_container);
                                                            if (vipCardContainer != null) {
                                                                id = R.id.vip_card_id;
                                                                TextView vipCardId = ViewBindings.findChildViewById(rootView, R.id.vip_card_id);
                                                                if (vipCardId != null) {
                                                                    id = R.id.vip_mobile;
                                                                    TextView vipMobile = ViewBindings.findChildViewById(rootView, R.id.vip_mobile);
                                                                    if (vipMobile != null) {
                                                                        id = R.id.vip_name;
                                                                        TextView vipName = ViewBindings.findChildViewById(rootView, R.id.vip_name);
                                                                        if (vipName != null) {
                                                                            id = R.id.vip_no_scan;
                                                                            ImageView vipNoScan = ViewBindings.findChildViewById(rootView, R.id.vip_no_scan);
                                                                            if (vipNoScan != null) {
                                                                                id = R.id.vip_point_change_edit;
                                                                                // The point-change field must be an EditText for
                                                                                // this assignment to succeed.
                                                                                EditText vipPointChangeEdit = ViewBindings.findChildViewById(rootView, R.id.vip_point_change_edit);
                                                                                if (vipPointChangeEdit != null) {
                                                                                    id = R.id.vip_point_change_title;
                                                                                    TextView vipPointChangeTitle = ViewBindings.findChildViewById(rootView, R.id.vip_point_change_title);
                                                                                    if (vipPointChangeTitle != null) {
                                                                                        id = R.id.vip_point_remark_edit;
                                                                                        EditText vipPointRemarkEdit = ViewBindings.findChildViewById(rootView, R.id.vip_point_remark_edit);
                                                                                        if (vipPointRemarkEdit != null) {
                                                                                            id = R.id.vip_point_remark_title;
                                                                                            TextView vipPointRemarkTitle = ViewBindings.findChildViewById(rootView, R.id.vip_point_remark_title);
                                                                                            if (vipPointRemarkTitle != null) {
                                                                                                id = R.id.vip_search_container;
                                                                                                // Last lookup in the chain; if it succeeds, all
                                                                                                // twenty-three children are known to be present.
                                                                                                LinearLayoutCompat vipSearchContainer = ViewBindings.findChildViewById(rootView, R.id.vip_search_container);
                                                                                                if (vipSearchContainer != null) {
                                                                                                    // The root cast requires a ConstraintLayout at the
                                                                                                    // top of the layout, and the nested title binding
                                                                                                    // goes in at its alphabetical position, not last.
                                                                                                    return new ActivityVipPointBinding((ConstraintLayout) rootView,
                                                                                                            checkCoupon,
                                                                                                            conform,
                                                                                                            couponCount,
                                                                                                            deleteVip,
                                                                                                            divider1,
                                                                                                            doSearch,
                                                                                                            overDueFlag,
                                                                                                            searchKey,
                                                                                                            tabLayout,
                                                                                                            layoutActivityTitleBinding,
                                                                                                            totalAmount,
                                                                                                            totalPoint,
                                                                                                            vipAvatar,
                                                                                                            vipCardContainer,
                                                                                                            vipCardId,
                                                                                                            vipMobile,
                                                                                                            vipName,
                                                                                                            vipNoScan,
                                                                                                            vipPointChangeEdit,
                                                                                                            vipPointChangeTitle,
                                                                                                            vipPointRemarkEdit,
                                                                                                            vipPointRemarkTitle,
                                                                                                            vipSearchContainer
                                                                                                    );
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup reaches this line; getResourceName converts the recorded id into its
        // full resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
