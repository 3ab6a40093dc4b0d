/*
 * Gives typed access to the printer ticket selection layout: a Button, a FrameLayout, the included
 * title bar and a RecyclerView. inflate creates the layout and hands its root to bind, which
 * checks btSave, flSave, incHeader and rc in that order and throws on the first one missing;
 * otherwise it builds the binding through the private constructor.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityPrinterTicketsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final RecyclerView rc;

  private ActivityPrinterTicketsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull FrameLayout flSave,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.flSave = flSave;
    this.incHeader = incHeader;
    this.rc = rc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterTicketsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterTicketsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that bind receives the inflated layout itself,
    // not the parent; a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_printer_tickets_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterTicketsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null leaves its ID in id and jumps past the return to the
    // error report.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // Only the include's own root is checked here; the title layout's contents are left to
      // LayoutActivityTitleBinding.bind.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ActivityPrinterTicketsSelectBinding((ConstraintLayout) rootView, btSave, flSave,
          binding_incHeader, rc);
    }
    // The numeric ID is turned into its resource name so the message says which view is missing,
    // for example one ending in id/rc when only the rc view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
