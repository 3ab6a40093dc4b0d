/*
 * Binds the activity_table_staff layout, a LinearLayout root, to an AppCompatButton, a
 * RecyclerView and the binding of an included title layout. Both inflate methods end in bind. bind
 * finds the children in the order conform_update, incHeader, rc and passes them to the private
 * constructor. A missing child makes bind throw with that child's resource name, so a returned
 * binding never lacks a field.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ActivityTableStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton conformUpdate;

  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final RecyclerView rc;

  private ActivityTableStaffBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton conformUpdate, @NonNull LayoutActivityTitleBinding incHeader,
      @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.conformUpdate = conformUpdate;
    this.incHeader = incHeader;
    this.rc = rc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root for bind. A true attachToParent
    // then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_table_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableStaffBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.conform_update;
      AppCompatButton conformUpdate = ViewBindings.findChildViewById(rootView, id);
      if (conformUpdate == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // Wrapping happens right after the view is found and before rc is looked up, so if this call
      // throws, rc is never checked.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityTableStaffBinding((LinearLayout) rootView, conformUpdate,
          binding_incHeader, rc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
