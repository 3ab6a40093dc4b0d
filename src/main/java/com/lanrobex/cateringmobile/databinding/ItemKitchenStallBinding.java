/*
 * Wraps the item_kitchen_stall layout, whose root is a FrameLayout, in a holder with typed fields
 * for the stall's area, name and ticket texts and a checked-state image. inflate builds the tree
 * and hands the root to bind. bind finds the four children in order and returns the holder only if
 * all of them exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemKitchenStallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView stallArea;

  @NonNull
  public final ImageView stallChecked;

  @NonNull
  public final TextView stallName;

  @NonNull
  public final TextView stallTicket;

  private ItemKitchenStallBinding(@NonNull FrameLayout rootView, @NonNull TextView stallArea,
      @NonNull ImageView stallChecked, @NonNull TextView stallName,
      @NonNull TextView stallTicket) {
    this.rootView = rootView;
    this.stallArea = stallArea;
    this.stallChecked = stallChecked;
    this.stallName = stallName;
    this.stallTicket = stallTicket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Declares FrameLayout as the return type instead of plain View, so callers can use
    // FrameLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemKitchenStallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitchenStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attachment waits for addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_kitchen_stall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitchenStallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stall_area;
      TextView stallArea = ViewBindings.findChildViewById(rootView, id);
      if (stallArea == null) {
        break missingId;
      }

      id = R.id.stall_checked;
      ImageView stallChecked = ViewBindings.findChildViewById(rootView, id);
      if (stallChecked == null) {
        break missingId;
      }

      id = R.id.stall_name;
      TextView stallName = ViewBindings.findChildViewById(rootView, id);
      if (stallName == null) {
        break missingId;
      }

      id = R.id.stall_ticket;
      TextView stallTicket = ViewBindings.findChildViewById(rootView, id);
      if (stallTicket == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching getRoot's declared type, or this cast throws
      // ClassCastException.
      return new ItemKitchenStallBinding((FrameLayout) rootView, stallArea, stallChecked, stallName,
          stallTicket);
    }
    // For example, a layout lacking stall_ticket passes the first three checks and reports
    // package:id/stall_ticket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
