/*
 * Binds a FrameLayout-rooted footer from R.layout.layout_table_room_footer_item that contains one
 * required TextView. inflate creates the root and hands it to bind. bind needs only that single
 * lookup and throws a NullPointerException naming the id if it fails.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutTableRoomFooterItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, so fl and getRoot() return one view.
     */
    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final TextView tvSetting;

    private LayoutTableRoomFooterItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fl, @NonNull TextView tvSetting) {
        this.rootView = rootView;
        this.fl = fl;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTableRoomFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTableRoomFooterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the footer root as the return value; when attachToParent is true, parent
        // must be non-null for addView below.
        View root = inflater.inflate(R.layout.layout_table_room_footer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTableRoomFooterItemBinding bind(@NonNull View rootView) {
        // The root view itself is the "fl" frame.
        FrameLayout fl = (FrameLayout) rootView;

        int id;
        // The only lookup is tvSetting, so the thrown message can name only that id.
        missingId: {
            id = R.id.tvSetting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            // rootView is cast twice, once into fl above and once here, so both constructor
            // arguments refer to the same FrameLayout.
            return new LayoutTableRoomFooterItemBinding((FrameLayout) rootView, fl, tvSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
