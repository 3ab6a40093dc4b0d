/*
 * Binds a layout whose single required child is a RecyclerView, so a caller can attach an adapter
 * through comboList. inflate builds the tree and calls bind, which looks the list up by id and
 * throws with the resource name if it is absent. The root must be a ConstraintLayout for the final
 * cast to succeed.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView comboList;

  private LayoutComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView comboList) {
    this.rootView = rootView;
    this.comboList = comboList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComboBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // With one lookup, id can only hold combo_list when the block is left early.
    missingId: {
      id = R.id.combo_list;
      RecyclerView comboList = ViewBindings.findChildViewById(rootView, id);
      if (comboList == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing list is reported before a wrong root type.
      return new LayoutComboBinding((ConstraintLayout) rootView, comboList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: package:id/combo_list".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
