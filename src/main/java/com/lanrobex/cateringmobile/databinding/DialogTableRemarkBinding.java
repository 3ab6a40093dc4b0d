/*
 * Binds the dialog_table_remark layout, whose FrameLayout root holds an EditText and a TextView.
 * bind looks up those two children, throws with the resource name of the first one that is
 * missing, and otherwise builds the binding. Both inflate overloads reach bind in the same way.
 * The root is stored twice, once as rootView and once as fl.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class DialogTableRemarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Same object as rootView and getRoot(), and no separate lookup is made for it, so it can never
   * be the cause of the missing-view exception.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvOk;

  private DialogTableRemarkBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout fl, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.fl = fl;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_table_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableRemarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Only etInput and tvOk are searched for, so these two are the only ids whose absence can
      // raise the exception at the end.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The root layout itself is the "fl" view.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, the earlier cast for fl has already thrown
      // ClassCastException. That happens only after etInput was found, since a missing etInput
      // breaks out first.
      return new DialogTableRemarkBinding((FrameLayout) rootView, etInput, fl, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
