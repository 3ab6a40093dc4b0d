/*
 * Binds the header row of the combo goods selection, R.layout.item_combo_selectgoods_header, to
 * its single TextView goodName. bind looks that one ID up among the root's descendants. If it is
 * absent, the break leads to a NullPointerException naming good_name; otherwise the root is cast
 * to ConstraintLayout and wrapped.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemComboSelectgoodsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodName;

  private ItemComboSelectgoodsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodName) {
    this.rootView = rootView;
    this.goodName = goodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboSelectgoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent layout params and
    // the header stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboSelectgoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the header root as the returned view; addView below attaches it only when asked,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.item_combo_selectgoods_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboSelectgoodsHeaderBinding bind(@NonNull View rootView) {
    // Only one ID is looked up, so whenever the break is taken id holds R.id.good_name.
    int id;
    missingId: {
      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      return new ItemComboSelectgoodsHeaderBinding((ConstraintLayout) rootView, goodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
