/*
 * Binds a counter widget made of a count TextView between decrease and increase ImageViews. bind
 * looks up count, decrease_count and increase_count as children, but takes increaseCl straight
 * from the root, so that field and getRoot() are the same ConstraintLayout object. The binding is
 * built only if all three lookups succeed; otherwise the first missing id is named in the thrown
 * exception.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ViewCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView decreaseCount;

  /**
   * Holds the root view, not a separate child; changes made through it affect the whole counter
   * layout.
   */
  @NonNull
  public final ConstraintLayout increaseCl;

  @NonNull
  public final ImageView increaseCount;

  private ViewCounterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView decreaseCount, @NonNull ConstraintLayout increaseCl,
      @NonNull ImageView increaseCount) {
    this.rootView = rootView;
    this.count = count;
    this.decreaseCount = decreaseCount;
    this.increaseCl = increaseCl;
    this.increaseCount = increaseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.decrease_count;
      ImageView decreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (decreaseCount == null) {
        break missingId;
      }

      // No lookup or null check is done here because the root itself is used, which is also why no
      // missing-view error can name increaseCl.
      ConstraintLayout increaseCl = (ConstraintLayout) rootView;

      // Example: with count and decrease_count present but increase_count absent, id moves from
      // R.id.decrease_count to R.id.increase_count here and the break reports increase_count.
      id = R.id.increase_count;
      ImageView increaseCount = ViewBindings.findChildViewById(rootView, id);
      if (increaseCount == null) {
        break missingId;
      }

      return new ViewCounterBinding((ConstraintLayout) rootView, count, decreaseCount, increaseCl,
          increaseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
