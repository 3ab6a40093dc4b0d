/*
 * Wraps the scan screen's layout, a ConstraintLayout root holding the included flHead header and
 * the ZXingView zxv from the bingoogolapple QR code library. Both inflate overloads inflate that
 * layout, add it to a parent only on request, and hand the result to bind. bind looks up each
 * required child under the root and either returns a binding holding them all or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lanrobex.cateringmobile.R;

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding object of the included header layout rather than a view, so the header's
     * own children are reached through that binding's fields.
     */
    @NonNull
    public final IncludeCommonHeadBlackbgBinding flHead;

    @NonNull
    public final ZXingView zxv;

    private ActivityScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeCommonHeadBlackbgBinding flHead, @NonNull ZXingView zxv) {
        this.rootView = rootView;
        this.flHead = flHead;
        this.zxv = zxv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would otherwise return the
        // parent and bind would then search the wrong root; parent only supplies layout params
        // here.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.flHead;
            View flHead = ViewBindings.findChildViewById(rootView, id);
            if (flHead == null) {
                break missingId;
            }
            // The header binding is built before zxv is looked up, so anything thrown while
            // binding the included layout surfaces before a missing zxv could be reported.
            IncludeCommonHeadBlackbgBinding binding_flHead = IncludeCommonHeadBlackbgBinding.bind(flHead);

            id = R.id.zxv;
            ZXingView zxv = ViewBindings.findChildViewById(rootView, id);
            if (zxv == null) {
                break missingId;
            }

            return new ActivityScanBinding((ConstraintLayout) rootView, binding_flHead, zxv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
