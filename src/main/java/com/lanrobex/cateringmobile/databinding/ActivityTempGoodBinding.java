/*
 * Wraps the activity_temp_good layout in one object whose public final fields give typed access to
 * its views. Callers either call inflate, which builds the tree and hands it to bind, or pass an
 * existing tree straight to bind. bind looks up seventeen ids in a fixed order and creates the
 * object only when every one is found. The first absent id stops the search and is named in a
 * NullPointerException. The title area is exposed as its own LayoutActivityTitleBinding rather
 * than as a plain view, so its inner views are reached through that object.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/** A wrapper for the layout file <code>activity_temp_good.xml</code>. */
@SuppressWarnings("ALL")
public final class ActivityTempGoodBinding implements ViewBinding {
    /**
     * Root of the bound tree, cast to ConstraintLayout in bind; it is private and reached only
     * through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    
    @NonNull public final TextView addCart;
    
    @NonNull public final View divider;
    
    @NonNull public final TextView goodCategory;
    
    @NonNull public final TextView goodCategoryTitle;
    
    @NonNull public final TextView goodCount;
    
    @NonNull public final TextView goodCountTitle;
    
    @NonNull public final TextView goodName;
    
    @NonNull public final TextView goodNameTitle;
    
    @NonNull public final TextView goodNote;
    
    @NonNull public final TextView goodNoteTitle;
    
    @NonNull public final TextView goodPrice;
    
    @NonNull public final TextView goodPriceTitle;
    
    @NonNull public final TextView goodPriceYuan;
    
    /**
     * Declared as SwitchCompat, so the view under good_weight_switch must be that type or a
     * subclass; otherwise the typed lookup in bind fails with a ClassCastException before any null
     * check runs.
     */
    @NonNull public final SwitchCompat goodWeightSwitch;
    
    @NonNull public final TextView goodWeightTitle;
    
    @NonNull public final TextView goodWeightUnit;
    
    /**
     * A nested binding, not a View: the title area's own views are reached through its fields, and
     * its root is the view found under title_container.
     */
    @NonNull public final LayoutActivityTitleBinding titleContainer;
    
    /**
     * The constructor is private and called only from bind after every lookup has succeeded, so
     * each field is set once and none of them is null.
     */
    private ActivityTempGoodBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addCart, @NonNull View divider, @NonNull TextView goodCategory,
            @NonNull TextView goodCategoryTitle, @NonNull TextView goodCount,
            @NonNull TextView goodCountTitle, @NonNull TextView goodName,
            @NonNull TextView goodNameTitle, @NonNull TextView goodNote,
            @NonNull TextView goodNoteTitle, @NonNull TextView goodPrice,
            @NonNull TextView goodPriceTitle, @NonNull TextView goodPriceYuan,
            @NonNull SwitchCompat goodWeightSwitch, @NonNull TextView goodWeightTitle,
            @NonNull TextView goodWeightUnit, @NonNull LayoutActivityTitleBinding titleContainer) {
        this.rootView = rootView;
        this.addCart = addCart;
        this.divider = divider;
        this.goodCategory = goodCategory;
        this.goodCategoryTitle = goodCategoryTitle;
        this.goodCount = goodCount;
        this.goodCountTitle = goodCountTitle;
        this.goodName = goodName;
        this.goodNameTitle = goodNameTitle;
        this.goodNote = goodNote;
        this.goodNoteTitle = goodNoteTitle;
        this.goodPrice = goodPrice;
        this.goodPriceTitle = goodPriceTitle;
        this.goodPriceYuan = goodPriceYuan;
        this.goodWeightSwitch = goodWeightSwitch;
        this.goodWeightTitle = goodWeightTitle;
        this.goodWeightUnit = goodWeightUnit;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, so it is the layout root whether or not inflate
        // attached it to a parent.
        return rootView;
    }

    @NonNull
    public static ActivityTempGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes from the XML get no LayoutParams from
        // a container and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTempGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent is still passed so the root's XML
        // layout parameters are built for it. Attaching is done separately by addView, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_temp_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout that lacks any required id fails
        // here with the exception thrown at the end of bind.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because the constructor call casts it; a tree that
     * already exists can be bound here without inflating again.
     */
    @NonNull
    public static ActivityTempGoodBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is missing.
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the view that was
        // not found. Example: if good_price is absent, the ten views found before it are dropped,
        // id stays R.id.good_price, and the six lookups after it never run.
        missingId: {
            id = R.id.add_cart;
            TextView addCart = ViewBindings.findChildViewById(rootView, id);
            if (addCart == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.good_category;
            TextView goodCategory = ViewBindings.findChildViewById(rootView, id);
            if (goodCategory == null) {
                break missingId;
            }

            id = R.id.good_category_title;
            TextView goodCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodCategoryTitle == null) {
                break missingId;
            }

            id = R.id.good_count;
            TextView goodCount = ViewBindings.findChildViewById(rootView, id);
            if (goodCount == null) {
                break missingId;
            }

            id = R.id.good_count_title;
            TextView goodCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodCountTitle == null) {
                break missingId;
            }

            id = R.id.good_name;
            TextView goodName = ViewBindings.findChildViewById(rootView, id);
            if (goodName == null) {
                break missingId;
            }

            id = R.id.good_name_title;
            TextView goodNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodNameTitle == null) {
                break missingId;
            }

            id = R.id.good_note;
            TextView goodNote = ViewBindings.findChildViewById(rootView, id);
            if (goodNote == null) {
                break missingId;
            }

            id = R.id.good_note_title;
            TextView goodNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodNoteTitle == null) {
                break missingId;
            }

            id = R.id.good_price;
            TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodPrice == null) {
                break missingId;
            }

            id = R.id.good_price_title;
            TextView goodPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodPriceTitle == null) {
                break missingId;
            }

            id = R.id.good_price_yuan;
            TextView goodPriceYuan = ViewBindings.findChildViewById(rootView, id);
            if (goodPriceYuan == null) {
                break missingId;
            }

            id = R.id.good_weight_switch;
            SwitchCompat goodWeightSwitch = ViewBindings.findChildViewById(rootView, id);
            if (goodWeightSwitch == null) {
                break missingId;
            }

            id = R.id.good_weight_title;
            TextView goodWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodWeightTitle == null) {
                break missingId;
            }

            id = R.id.good_weight_unit;
            TextView goodWeightUnit = ViewBindings.findChildViewById(rootView, id);
            if (goodWeightUnit == null) {
                break missingId;
            }

            id = R.id.title_container;
            // Found as a plain View because it is handed to LayoutActivityTitleBinding.bind, not
            // stored directly.
            View titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }
            // Any exception thrown by this nested bind, such as one for a view missing inside the
            // title area, passes straight out of this method without reaching the message below.
            LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

            // Reached only when all seventeen lookups succeed; the arguments must follow the
            // constructor's parameter order, which matches the field order.
            return new ActivityTempGoodBinding((ConstraintLayout) rootView, addCart, divider,
                    goodCategory, goodCategoryTitle, goodCount, goodCountTitle, goodName,
                    goodNameTitle, goodNote, goodNoteTitle, goodPrice, goodPriceTitle,
                    goodPriceYuan, goodWeightSwitch, goodWeightTitle, goodWeightUnit,
                    binding_titleContainer);
        }
        // Reached only through a break. The numeric id becomes a readable resource name such as
        // "com.lanrobex.cateringmobile:id/good_price" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a caller that wants to recover
        // from a mismatched layout has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
