/*
 * Binds a FrameLayout-rooted entry from R.layout.layout_setting_table_manage_item_item holding an
 * ImageView, a RelativeLayout and a TextView. inflate creates the root and hands it to bind, which
 * finds the three ids in order. A missing id ends the search with a NullPointerException naming
 * it; otherwise the private constructor gets all three views and the root cast to FrameLayout.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutSettingTableManageItemItemBinding implements ViewBinding {
    /**
     * The entry root as a FrameLayout, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivRooMSelect;

    @NonNull
    public final RelativeLayout rlChile;

    @NonNull
    public final TextView tvRoomName;

    private LayoutSettingTableManageItemItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivRooMSelect, @NonNull RelativeLayout rlChile,
            @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.ivRooMSelect = ivRooMSelect;
        this.rlChile = rlChile;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingTableManageItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingTableManageItemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the entry root that bind needs; if attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_setting_table_manage_item_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingTableManageItemItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so the thrown message names the missing view; e.g. if
        // rlChile, the second of three, is absent, tvRoomName is not looked up.
        missingId: {
            id = R.id.ivRooMSelect;
            ImageView ivRooMSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivRooMSelect == null) {
                break missingId;
            }

            id = R.id.rlChile;
            RelativeLayout rlChile = ViewBindings.findChildViewById(rootView, id);
            if (rlChile == null) {
                break missingId;
            }

            id = R.id.tvRoomName;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new LayoutSettingTableManageItemItemBinding((FrameLayout) rootView, ivRooMSelect,
                    rlChile, tvRoomName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
