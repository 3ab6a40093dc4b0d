/*
 * Binds the views of a layout for changing a password, with an old-password field and two
 * new-password fields, each with a title text view. The layout also has a switch inside its own
 * container, two dividers, a save text view and an included title section. inflate builds the tree
 * from the layout resource, then bind finds all twelve children by id, one after another.
 * Construction happens only when none is missing, and otherwise bind throws a NullPointerException
 * naming the id that was not found. getRoot exposes the bound top-level ConstraintLayout.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Every instance comes from bind through the private constructor, so all twelve child references
 * and the root are set together.
 */
public final class ActivityVipModifyPwdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A SwitchCompat from AppCompat; a view of another class under check_switch makes bind throw
     * ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final SwitchCompat checkSwitch;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    /**
     * newPwd, newPwdConform and oldPwd are all EditText, which makes them easy to swap by mistake
     * in the constructor call.
     */
    @NonNull
    public final EditText newPwd;
    @NonNull
    public final EditText newPwdConform;
    @NonNull
    public final TextView newPwdConformTitle;
    @NonNull
    public final TextView newPwdTitle;
    @NonNull
    public final EditText oldPwd;
    @NonNull
    public final TextView oldPwdTitle;
    @NonNull
    public final TextView save;
    /**
     * A ConstraintLayout nested inside the root ConstraintLayout; both are referenced separately,
     * so getRoot and this field are different views.
     */
    @NonNull
    public final ConstraintLayout switchContainer;
    /**
     * The included title section is exposed through its own binding type, built in bind from the
     * view found under title_container.
     */
    @NonNull
    public final LayoutActivityTitleBinding titleContainer;

    /**
     * Parameters follow the order of the fields. Because several share EditText or TextView types,
     * a misordered argument compiles and silently binds the wrong widget.
     */
    private ActivityVipModifyPwdBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat checkSwitch,
                                        @NonNull View divider1, @NonNull View divider2,
                                        @NonNull EditText newPwd, @NonNull EditText newPwdConform,
                                        @NonNull TextView newPwdConformTitle, @NonNull TextView newPwdTitle,
                                        @NonNull EditText oldPwd, @NonNull TextView oldPwdTitle,
                                        @NonNull TextView save, @NonNull ConstraintLayout switchContainer,
                                        @NonNull LayoutActivityTitleBinding titleContainer) {
        // Plain assignment with no null checks; bind has already verified every reference.
        this.rootView = rootView;
        this.checkSwitch = checkSwitch;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.newPwd = newPwd;
        this.newPwdConform = newPwdConform;
        this.newPwdConformTitle = newPwdConformTitle;
        this.newPwdTitle = newPwdTitle;
        this.oldPwd = oldPwd;
        this.oldPwdTitle = oldPwdTitle;
        this.save = save;
        this.switchContainer = switchContainer;
        this.titleContainer = titleContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVipModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the inflated root receives no parent-derived layout params and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipModifyPwdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root, and the
        // parent, if given, is used only to build layout params for it.
        View root = inflater.inflate(R.layout.activity_vip_modify_pwd, parent, false);
        // The view is attached by hand after inflating, so an attachToParent of true needs a
        // non-null parent to avoid a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipModifyPwdBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a failure anywhere in the twelve nested checks
        // reports the right view; if the first eleven succeed but title_container is missing, the
        // message names title_container.
        int id = R.id.check_switch;
        // findChildViewById skips rootView itself and searches only its descendants.
        SwitchCompat checkSwitch = ViewBindings.findChildViewById(rootView, R.id.check_switch);
        if (checkSwitch != null) {
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
            if (divider1 != null) {
                id = R.id.divider2;
                View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
                if (divider2 != null) {
                    id = R.id.new_pwd;
                    EditText newPwd = ViewBindings.findChildViewById(rootView, R.id.new_pwd);
                    if (newPwd != null) {
                        id = R.id.new_pwd_conform;
                        EditText newPwdConform = ViewBindings.findChildViewById(rootView, R.id.new_pwd_conform);
                        if (newPwdConform != null) {
                            id = R.id.new_pwd_conform_title;
                            TextView newPwdConformTitle = ViewBindings.findChildViewById(rootView, R.id.new_pwd_conform_title);
                            if (newPwdConformTitle != null) {
                                id = R.id.new_pwd_title;
                                TextView newPwdTitle = ViewBindings.findChildViewById(rootView, R.id.new_pwd_title);
                                if (newPwdTitle != null) {
                                    id = R.id.old_pwd;
                                    // Unlike the number screen's old value, the old password is an
                                    // EditText, so a TextView under old_pwd would throw
                                    // ClassCastException here.
                                    EditText oldPwd = ViewBindings.findChildViewById(rootView, R.id.old_pwd);
                                    if (oldPwd != null) {
                                        id = R.id.old_pwd_title;
                                        TextView oldPwdTitle = ViewBindings.findChildViewById(rootView, R.id.old_pwd_title);
                                        if (oldPwdTitle != null) {
                                            id = R.id.save;
                                            TextView save = ViewBindings.findChildViewById(rootView, R.id.save);
                                            if (save != null) {
                                                id = R.id.switch_container;
                                                // The found view must be a ConstraintLayout to
                                                // satisfy this typed assignment.
                                                ConstraintLayout switchContainer = ViewBindings.findChildViewById(rootView, R.id.switch_container);
                                                if (switchContainer != null) {
                                                    id = R.id.title_container;
                                                    View titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);
                                                    if (titleContainer != null) {
                                                        // Binding the title section is the last step before
                                                        // construction, so it runs only once the eleven
                                                        // other views are confirmed.
                                                        LayoutActivityTitleBinding layoutActivityTitleBinding = LayoutActivityTitleBinding.bind(titleContainer);
                                                        // The cast needs the layout root to be a
                                                        // ConstraintLayout; another root type throws
                                                        // ClassCastException.
                                                        return new ActivityVipModifyPwdBinding((ConstraintLayout) rootView,
                                                                checkSwitch,
                                                                divider1,
                                                                divider2,
                                                                newPwd,
                                                                newPwdConform,
                                                                newPwdConformTitle,
                                                                newPwdTitle,
                                                                oldPwd,
                                                                oldPwdTitle,
                                                                save,
                                                                switchContainer,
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
                }
            }
        }
        // Reached after any null lookup; getResourceName turns the recorded integer id into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
