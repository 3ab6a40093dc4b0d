/*
 * Binds the scan-order-food layout: a ConstraintLayout root with the EditText editText, the Button
 * reload, the ConstraintLayout reloadContainer and the FrameLayout webViewContainer. Either
 * inflate overload inflates the layout unattached, adds it to the parent only when asked, and
 * passes it to bind. bind resolves the four children in a fixed order and returns them together,
 * or throws a NullPointerException naming the first id that was not found.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityScanorderfoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final Button reload;

    @NonNull
    public final ConstraintLayout reloadContainer;

    @NonNull
    public final FrameLayout webViewContainer;

    private ActivityScanorderfoodBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
            @NonNull Button reload, @NonNull ConstraintLayout reloadContainer,
            @NonNull FrameLayout webViewContainer) {
        this.rootView = rootView;
        this.editText = editText;
        this.reload = reload;
        this.reloadContainer = reloadContainer;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanorderfoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root belongs to no container
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanorderfoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scanorderfood, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanorderfoodBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // Each step writes its id into id before searching, so a break leaves id naming the view
        // that was missing; ids are tried as edit_text, reload, reload_container,
        // web_view_container, and the first miss ends the search, e.g. a missing reload is
        // reported even if web_view_container is missing too.
        missingId: {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.reload;
            Button reload = ViewBindings.findChildViewById(rootView, id);
            if (reload == null) {
                break missingId;
            }

            id = R.id.reload_container;
            ConstraintLayout reloadContainer = ViewBindings.findChildViewById(rootView, id);
            if (reloadContainer == null) {
                break missingId;
            }

            id = R.id.web_view_container;
            FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            // The cast requires the passed root itself to be a ConstraintLayout; bind on any other
            // view type fails here with ClassCastException even when all four children exist.
            return new ActivityScanorderfoodBinding((ConstraintLayout) rootView, editText, reload, reloadContainer,
                    webViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
