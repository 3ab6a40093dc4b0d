/*
 * Wraps the activity_update_pwd layout so its two EditText inputs, its button, a text view and the
 * title area are reached through typed fields. inflate builds the tree and passes it to bind,
 * which checks five ids in order, binds the title area through LayoutActivityTitleBinding, and
 * throws on the first id it cannot find.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/** A wrapper for the layout file <code>activity_update_pwd.xml</code>. */
@SuppressWarnings("ALL")
public final class ActivityUpdatePwdBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    
    @NonNull public final EditText conformPassword;
    
    /**
     * Typed as AppCompatButton; a view of another type under conform_update makes the typed lookup
     * in bind throw ClassCastException.
     */
    @NonNull public final AppCompatButton conformUpdate;
    
    @NonNull public final EditText newPassword;
    
    @NonNull public final LayoutActivityTitleBinding titleContainer;
    
    @NonNull public final TextView versionName;
    
    private ActivityUpdatePwdBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText conformPassword, @NonNull AppCompatButton conformUpdate,
            @NonNull EditText newPassword, @NonNull LayoutActivityTitleBinding titleContainer,
            @NonNull TextView versionName) {
        this.rootView = rootView;
        this.conformPassword = conformPassword;
        this.conformUpdate = conformUpdate;
        this.newPassword = newPassword;
        this.titleContainer = titleContainer;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout parameters are built;
        // attaching is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // set to the value that failed.
        missingId: {
            id = R.id.conform_password;
            EditText conformPassword = ViewBindings.findChildViewById(rootView, id);
            if (conformPassword == null) {
                break missingId;
            }

            id = R.id.conform_update;
            AppCompatButton conformUpdate = ViewBindings.findChildViewById(rootView, id);
            if (conformUpdate == null) {
                break missingId;
            }

            id = R.id.new_password;
            EditText newPassword = ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
                break missingId;
            }

            id = R.id.title_container;
            View titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }
            // The title area is bound before version_name is checked, so a view missing inside the
            // title area is reported by the nested bind even if version_name is also absent.
            LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

            id = R.id.version_name;
            TextView versionName = ViewBindings.findChildViewById(rootView, id);
            if (versionName == null) {
                break missingId;
            }

            return new ActivityUpdatePwdBinding((ConstraintLayout) rootView, conformPassword,
                    conformUpdate, newPassword, binding_titleContainer, versionName);
        }
        // Only a break reaches this point; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
