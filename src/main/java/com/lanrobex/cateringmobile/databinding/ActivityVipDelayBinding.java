/*
 * Wraps the activity_vip_delay layout so its three EditText inputs, its labels, five divider
 * views, the save view and the title area are reached through typed fields. inflate builds the
 * tree and passes it to bind, which resolves twenty-one ids in a fixed order, stops at the first
 * one it cannot find, and names that id in a NullPointerException. When every id is found, the
 * views go to the private constructor, which stores each in a final field. getRoot then returns
 * the layout root that bind was given.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/** A wrapper for the layout file <code>activity_vip_delay.xml</code>. */
@SuppressWarnings("ALL")
public final class ActivityVipDelayBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; private, and reached only through
     * getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    
    /**
     * Typed as EditText, as are delayMoney and delayRemark; a view of another type under
     * delay_duration makes the typed lookup in bind throw ClassCastException.
     */
    @NonNull public final EditText delayDuration;
    
    @NonNull public final TextView delayDurationTip;
    
    @NonNull public final TextView delayDurationTitle;
    
    @NonNull public final TextView delayDurationType;
    
    @NonNull public final EditText delayMoney;
    
    @NonNull public final TextView delayMoneyTitle;
    
    @NonNull public final TextView delayPayType;
    
    @NonNull public final TextView delayPayTypeTitle;
    
    @NonNull public final EditText delayRemark;
    
    @NonNull public final TextView delayRemarkTitle;
    
    /**
     * divider1 to divider5 are plain View fields, so bind requires only that each id exists, not
     * any particular subclass.
     */
    @NonNull public final View divider1;
    
    @NonNull public final View divider2;
    
    @NonNull public final View divider3;
    
    @NonNull public final View divider4;
    
    @NonNull public final View divider5;
    
    @NonNull public final TextView newOverdue;
    
    @NonNull public final TextView newOverdueTitle;
    
    @NonNull public final TextView oldOverdue;
    
    @NonNull public final TextView oldOverdueTitle;
    
    /**
     * Typed as TextView, so any view under save that is a TextView or a subclass of it satisfies
     * the lookup.
     */
    @NonNull public final TextView save;
    
    /**
     * A nested binding rather than a View; the title area's own views are reached through its
     * fields.
     */
    @NonNull public final LayoutActivityTitleBinding titleContainer;
    
    /**
     * Private, so instances come only from bind; its twenty-two parameters follow the field order
     * and must be passed in that order.
     */
    private ActivityVipDelayBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText delayDuration, @NonNull TextView delayDurationTip,
            @NonNull TextView delayDurationTitle, @NonNull TextView delayDurationType,
            @NonNull EditText delayMoney, @NonNull TextView delayMoneyTitle,
            @NonNull TextView delayPayType, @NonNull TextView delayPayTypeTitle,
            @NonNull EditText delayRemark, @NonNull TextView delayRemarkTitle,
            @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
            @NonNull View divider4, @NonNull View divider5, @NonNull TextView newOverdue,
            @NonNull TextView newOverdueTitle, @NonNull TextView oldOverdue,
            @NonNull TextView oldOverdueTitle, @NonNull TextView save,
            @NonNull LayoutActivityTitleBinding titleContainer) {
        this.rootView = rootView;
        this.delayDuration = delayDuration;
        this.delayDurationTip = delayDurationTip;
        this.delayDurationTitle = delayDurationTitle;
        this.delayDurationType = delayDurationType;
        this.delayMoney = delayMoney;
        this.delayMoneyTitle = delayMoneyTitle;
        this.delayPayType = delayPayType;
        this.delayPayTypeTitle = delayPayTypeTitle;
        this.delayRemark = delayRemark;
        this.delayRemarkTitle = delayRemarkTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.newOverdue = newOverdue;
        this.newOverdueTitle = newOverdueTitle;
        this.oldOverdue = oldOverdue;
        this.oldOverdueTitle = oldOverdueTitle;
        this.save = save;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact object bind received, whether or not inflate attached it to a parent.
        return rootView;
    }

    @NonNull
    public static ActivityVipDelayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML get no LayoutParams from a
        // container, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipDelayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent is passed only so the root's layout parameters
        // are built for it. addView then attaches when asked, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_vip_delay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout lacking any of the twenty-one required ids fails here with the exception thrown
        // at the end of bind.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because the constructor call casts it; bind can also be
     * used on a tree the caller inflated itself.
     */
    @NonNull
    public static ActivityVipDelayBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is missing.
        int id;
        // Every lookup sets id first, so a break leaves id naming the absent view. Example: if
        // delay_money and save are both missing, the search stops at delay_money, the fifth id
        // checked, so save is never looked up and the message names only delay_money.
        missingId: {
            id = R.id.delay_duration;
            EditText delayDuration = ViewBindings.findChildViewById(rootView, id);
            if (delayDuration == null) {
                break missingId;
            }

            id = R.id.delay_duration_tip;
            TextView delayDurationTip = ViewBindings.findChildViewById(rootView, id);
            if (delayDurationTip == null) {
                break missingId;
            }

            id = R.id.delay_duration_title;
            TextView delayDurationTitle = ViewBindings.findChildViewById(rootView, id);
            if (delayDurationTitle == null) {
                break missingId;
            }

            id = R.id.delay_duration_type;
            TextView delayDurationType = ViewBindings.findChildViewById(rootView, id);
            if (delayDurationType == null) {
                break missingId;
            }

            id = R.id.delay_money;
            EditText delayMoney = ViewBindings.findChildViewById(rootView, id);
            if (delayMoney == null) {
                break missingId;
            }

            id = R.id.delay_money_title;
            TextView delayMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (delayMoneyTitle == null) {
                break missingId;
            }

            id = R.id.delay_pay_type;
            TextView delayPayType = ViewBindings.findChildViewById(rootView, id);
            if (delayPayType == null) {
                break missingId;
            }

            id = R.id.delay_pay_type_title;
            TextView delayPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (delayPayTypeTitle == null) {
                break missingId;
            }

            id = R.id.delay_remark;
            EditText delayRemark = ViewBindings.findChildViewById(rootView, id);
            if (delayRemark == null) {
                break missingId;
            }

            id = R.id.delay_remark_title;
            TextView delayRemarkTitle = ViewBindings.findChildViewById(rootView, id);
            if (delayRemarkTitle == null) {
                break missingId;
            }

            // The five dividers are checked from divider1 to divider5 in that order; the first one
            // absent is the one reported, and the later ones are not searched.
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

            id = R.id.new_overdue;
            TextView newOverdue = ViewBindings.findChildViewById(rootView, id);
            if (newOverdue == null) {
                break missingId;
            }

            id = R.id.new_overdue_title;
            TextView newOverdueTitle = ViewBindings.findChildViewById(rootView, id);
            if (newOverdueTitle == null) {
                break missingId;
            }

            id = R.id.old_overdue;
            TextView oldOverdue = ViewBindings.findChildViewById(rootView, id);
            if (oldOverdue == null) {
                break missingId;
            }

            id = R.id.old_overdue_title;
            TextView oldOverdueTitle = ViewBindings.findChildViewById(rootView, id);
            if (oldOverdueTitle == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.title_container;
            // Found as a plain View because it is handed to LayoutActivityTitleBinding.bind
            // instead of being stored.
            View titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }
            // Any exception from this nested bind, such as one for a view missing inside the title
            // area, passes straight out of this method without reaching the message below.
            LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

            // Reached only after all twenty-one lookups pass; rootView is cast here, so a root
            // that is not a ConstraintLayout throws ClassCastException even when every view is
            // present.
            return new ActivityVipDelayBinding((ConstraintLayout) rootView, delayDuration,
                    delayDurationTip, delayDurationTitle, delayDurationType, delayMoney,
                    delayMoneyTitle, delayPayType, delayPayTypeTitle, delayRemark, delayRemarkTitle,
                    divider1, divider2, divider3, divider4, divider5, newOverdue, newOverdueTitle,
                    oldOverdue, oldOverdueTitle, save, binding_titleContainer);
        }
        // Reached only through a break. getResourceName gives a form like
        // "com.lanrobex.cateringmobile:id/delay_money" so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a caller that wants to recover
        // from a mismatched layout has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
