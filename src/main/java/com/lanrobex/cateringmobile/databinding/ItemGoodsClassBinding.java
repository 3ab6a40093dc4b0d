/*
 * Holds typed references to the category name, count flag and title flag views of the
 * item_goods_class layout. inflate creates the layout and passes its root to bind, which checks
 * the three ids in order and throws a NullPointerException naming the first absent one. On success
 * every field is non-null and stays fixed for the life of the holder.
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

public final class ItemGoodsClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView countFlag;

  /**
   * Typed only as View, so callers get just the base View methods for this element unless they
   * cast it.
   */
  @NonNull
  public final View titleFlag;

  private ItemGoodsClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull TextView countFlag, @NonNull View titleFlag) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.countFlag = countFlag;
    this.titleFlag = titleFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.count_flag;
      TextView countFlag = ViewBindings.findChildViewById(rootView, id);
      if (countFlag == null) {
        break missingId;
      }

      id = R.id.title_flag;
      View titleFlag = ViewBindings.findChildViewById(rootView, id);
      if (titleFlag == null) {
        break missingId;
      }

      return new ItemGoodsClassBinding((ConstraintLayout) rootView, categoryName, countFlag,
          titleFlag);
    }
    // Control reaches here only through a break, so id is the lookup that failed. For example, a
    // missing count_flag gives a message ending in package:id/count_flag, which is the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
