/*
 * Binds the goods selection layout: a ConstraintLayout root with an included header, a FrameLayout
 * fragmentContainer, and an operationContainer holding controls such as checkAll, selectCount,
 * arrowDrop, countClickDelegate and conform. Either inflate overload inflates the layout
 * unattached, adds it to a parent only on request, and calls bind. bind resolves the eight
 * children in the order the fields are declared, wraps incHeader in its own binding, and either
 * returns all of them or throws a NullPointerException naming the first id not found.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * Only bind creates instances, through the private constructor and after checking each lookup for
 * null, so all fields are non-null on any instance.
 */
public final class ActivitySelectGoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowDrop;

    @NonNull
    public final CheckBox checkAll;

    @NonNull
    public final TextView conform;

    /**
     * Plain View type, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View countClickDelegate;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * A nested binding for the included title layout rather than a view.
     */
    @NonNull
    public final LayoutActivityTitleBinding incHeader;

    @NonNull
    public final ConstraintLayout operationContainer;

    @NonNull
    public final TextView selectCount;

    private ActivitySelectGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowDrop,
            @NonNull CheckBox checkAll, @NonNull TextView conform, @NonNull View countClickDelegate,
            @NonNull FrameLayout fragmentContainer, @NonNull LayoutActivityTitleBinding incHeader,
            @NonNull ConstraintLayout operationContainer, @NonNull TextView selectCount) {
        this.rootView = rootView;
        this.arrowDrop = arrowDrop;
        this.checkAll = checkAll;
        this.conform = conform;
        this.countClickDelegate = countClickDelegate;
        this.fragmentContainer = fragmentContainer;
        this.incHeader = incHeader;
        this.operationContainer = operationContainer;
        this.selectCount = selectCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root for
        // bind; parent only supplies layout params, and the addView below does the attaching when
        // requested.
        View root = inflater.inflate(R.layout.activity_select_good, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectGoodBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // If select_count were missing, the seven earlier lookups and the header bind all succeed,
        // id holds R.id.select_count, and the break lands on the throw, whose message ends in a
        // name of the form package:id/select_count.
        missingId: {
            id = R.id.arrow_drop;
            ImageView arrowDrop = ViewBindings.findChildViewById(rootView, id);
            if (arrowDrop == null) {
                break missingId;
            }

            id = R.id.check_all;
            CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
            if (checkAll == null) {
                break missingId;
            }

            id = R.id.conform;
            TextView conform = ViewBindings.findChildViewById(rootView, id);
            if (conform == null) {
                break missingId;
            }

            id = R.id.count_click_delegate;
            View countClickDelegate = ViewBindings.findChildViewById(rootView, id);
            if (countClickDelegate == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.incHeader;
            View incHeader = ViewBindings.findChildViewById(rootView, id);
            if (incHeader == null) {
                break missingId;
            }
            // The header is bound between the incHeader and operation_container lookups, so
            // anything it throws surfaces before operation_container or select_count are checked.
            LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

            id = R.id.operation_container;
            ConstraintLayout operationContainer = ViewBindings.findChildViewById(rootView, id);
            if (operationContainer == null) {
                break missingId;
            }

            id = R.id.select_count;
            TextView selectCount = ViewBindings.findChildViewById(rootView, id);
            if (selectCount == null) {
                break missingId;
            }

            // The cast requires bind's root to be a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ActivitySelectGoodBinding((ConstraintLayout) rootView, arrowDrop, checkAll, conform,
                    countClickDelegate, fragmentContainer, binding_incHeader, operationContainer, selectCount);
        }
        // Turns the id left by the break into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
