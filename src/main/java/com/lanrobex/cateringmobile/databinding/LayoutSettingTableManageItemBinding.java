/*
 * Binds a LinearLayout-rooted row from R.layout.layout_setting_table_manage_item that contains a
 * RecyclerView and three TextViews. inflate produces the root and passes it to bind. bind looks up
 * the four ids in order and throws a NullPointerException naming the first one not found. On
 * success it builds the binding, with the root cast to LinearLayout.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutSettingTableManageItemBinding implements ViewBinding {
    /**
     * The row's root as a LinearLayout, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is held; this binding sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView rcRoomList;

    @NonNull
    public final TextView tvAllSelect;

    @NonNull
    public final TextView tvRegionName;

    @NonNull
    public final TextView tvSelectRoomNumber;

    private LayoutSettingTableManageItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcRoomList, @NonNull TextView tvAllSelect,
            @NonNull TextView tvRegionName, @NonNull TextView tvSelectRoomNumber) {
        this.rootView = rootView;
        this.rcRoomList = rcRoomList;
        this.tvAllSelect = tvAllSelect;
        this.tvRegionName = tvRegionName;
        this.tvSelectRoomNumber = tvSelectRoomNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingTableManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingTableManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value for bind; a true parent attachment is
        // done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_setting_table_manage_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingTableManageItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves id on that view; e.g. if tvRegionName, the third of four, is
        // missing, tvSelectRoomNumber is never looked up.
        missingId: {
            id = R.id.rcRoomList;
            RecyclerView rcRoomList = ViewBindings.findChildViewById(rootView, id);
            if (rcRoomList == null) {
                break missingId;
            }

            id = R.id.tvAllSelect;
            TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }

            id = R.id.tvRegionName;
            TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionName == null) {
                break missingId;
            }

            id = R.id.tvSelectRoomNumber;
            TextView tvSelectRoomNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectRoomNumber == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutSettingTableManageItemBinding((LinearLayout) rootView, rcRoomList,
                    tvAllSelect, tvRegionName, tvSelectRoomNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
