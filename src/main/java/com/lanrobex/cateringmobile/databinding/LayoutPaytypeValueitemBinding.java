/*
 * Binds layout_paytype_valueitem to its ConstraintLayout root and four child views: an EditText,
 * two TextViews and a plain View. inflate creates the tree and bind resolves et_item_value,
 * tv_item_info, tv_item_title and v_item in that order. If any one is absent, bind throws instead
 * of returning a partial binding.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutPaytypeValueitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding; callers read and write its text directly.
   */
  @NonNull
  public final EditText etItemValue;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vItem;

  private LayoutPaytypeValueitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etItemValue, @NonNull TextView tvItemInfo, @NonNull TextView tvItemTitle,
      @NonNull View vItem) {
    this.rootView = rootView;
    this.etItemValue = etItemValue;
    this.tvItemInfo = tvItemInfo;
    this.tvItemTitle = tvItemTitle;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaytypeValueitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaytypeValueitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_paytype_valueitem, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaytypeValueitemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: et_item_value is checked first, v_item
    // last.
    missingId: {
      id = R.id.et_item_value;
      EditText etItemValue = ViewBindings.findChildViewById(rootView, id);
      if (etItemValue == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_item;
      View vItem = ViewBindings.findChildViewById(rootView, id);
      if (vItem == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutPaytypeValueitemBinding((ConstraintLayout) rootView, etItemValue, tvItemInfo,
          tvItemTitle, vItem);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
