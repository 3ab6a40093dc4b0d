/*
 * Binds the views of a layout for changing a number. The layout shows the old value in a text
 * view, has two edit fields with titles for the new value and its repeat, two dividers, a save
 * text view and an included title section. inflate creates the tree from the layout resource and
 * hands its root to bind. bind checks nine ids in a fixed order and builds the object only when
 * all are present. Otherwise it throws a NullPointerException that names the missing id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * The private constructor means bind is the only way to get an instance, so no field is ever left
 * unset.
 */
public final class ActivityVipModifyNoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so any widget under divider1 passes the lookup without a type check.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    /**
     * newNo and newNoConform are EditText, but oldNo further down is a TextView, so only the two
     * new-value fields give editable text through this binding.
     */
    @NonNull
    public final EditText newNo;
    @NonNull
    public final EditText newNoConform;
    @NonNull
    public final TextView newNoConformTitle;
    @NonNull
    public final TextView newNoTitle;
    @NonNull
    public final TextView oldNo;
    @NonNull
    public final TextView save;
    /**
     * Holds the nested binding for the title section rather than the raw container view.
     */
    @NonNull
    public final LayoutActivityTitleBinding titleContainer;

    /**
     * Arguments are positional and several share a type, such as the three TextViews in a row, so
     * swapping two of them still compiles but binds the wrong views.
     */
    private ActivityVipModifyNoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1, @NonNull View divider2,
                                       @NonNull EditText newNo, @NonNull EditText newNoConform,
                                       @NonNull TextView newNoConformTitle, @NonNull TextView newNoTitle,
                                       @NonNull TextView oldNo, @NonNull TextView save,
                                       @NonNull LayoutActivityTitleBinding titleContainer) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.newNo = newNo;
        this.newNoConform = newNoConform;
        this.newNoConformTitle = newNoConformTitle;
        this.newNoTitle = newNoTitle;
        this.oldNo = oldNo;
        this.save = save;
        this.titleContainer = titleContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVipModifyNoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's own layout params from the resource are
        // not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipModifyNoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater returns the layout root itself; passing
        // true would return the parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.activity_vip_modify_no, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipModifyNoBinding bind(@NonNull View rootView) {
        // Each lookup first records its id in id, so the exception can say which view stopped the
        // chain; for example, if everything up to old_no is found but save is absent, the message
        // names save.
        int id = R.id.divider1;
        // The lookup starts below rootView, so rootView itself is never matched even if it carries
        // this id.
        View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
        if (divider1 != null) {
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
            if (divider2 != null) {
                id = R.id.new_no;
                // The generic lookup result is cast at this assignment, so a non-EditText under
                // new_no throws ClassCastException rather than returning null.
                EditText newNo = ViewBindings.findChildViewById(rootView, R.id.new_no);
                if (newNo != null) {
                    id = R.id.new_no_conform;
                    EditText newNoConform = ViewBindings.findChildViewById(rootView, R.id.new_no_conform);
                    if (newNoConform != null) {
                        id = R.id.new_no_conform_title;
                        TextView newNoConformTitle = ViewBindings.findChildViewById(rootView, R.id.new_no_conform_title);
                        if (newNoConformTitle != null) {
                            id = R.id.new_no_title;
                            TextView newNoTitle = ViewBindings.findChildViewById(rootView, R.id.new_no_title);
                            if (newNoTitle != null) {
                                id = R.id.old_no;
                                TextView oldNo = ViewBindings.findChildViewById(rootView, R.id.old_no);
                                if (oldNo != null) {
                                    id = R.id.save;
                                    TextView save = ViewBindings.findChildViewById(rootView, R.id.save);
                                    if (save != null) {
                                        id = R.id.title_container;
                                        View titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);
                                        if (titleContainer != null) {
                                            // The title section is bound only after the eight
                                            // other views have been found, as the last step before
                                            // construction.
                                            LayoutActivityTitleBinding layoutActivityTitleBinding = LayoutActivityTitleBinding.bind(titleContainer);
                                            // The root must be a ConstraintLayout, or this cast
                                            // throws ClassCastException.
                                            return new ActivityVipModifyNoBinding((ConstraintLayout) rootView,
                                                    divider1,
                                                    divider2,
                                                    newNo,
                                                    newNoConform,
                                                    newNoConformTitle,
                                                    newNoTitle,
                                                    oldNo,
                                                    save,
                                                    layoutActivityTitleBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup reaches this line; the message uses the resource name of the last id
        // recorded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
