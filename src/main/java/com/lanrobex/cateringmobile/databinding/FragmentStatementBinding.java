/*
 * Binds the fragment_statement layout: bind looks up an EditText, a Button and a
 * FloatingActionButton under the root in that order, then builds the instance or throws naming the
 * first id it missed. Both inflate overloads end in bind, and the private constructor sets each
 * final field once.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrobex.cateringmobile.R;

/**
 * 对账
 */
public final class FragmentStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputUrl;

  @NonNull
  public final Button loadUrl;

  @NonNull
  public final FloatingActionButton refresh;

  private FragmentStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputUrl, @NonNull Button loadUrl,
      @NonNull FloatingActionButton refresh) {
    this.rootView = rootView;
    this.inputUrl = inputUrl;
    this.loadUrl = loadUrl;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is always the layout root; attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing; with
    // input_url and refresh both absent, input_url is reported.
    missingId: {
      id = R.id.input_url;
      EditText inputUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUrl == null) {
        break missingId;
      }

      id = R.id.load_url;
      Button loadUrl = ViewBindings.findChildViewById(rootView, id);
      if (loadUrl == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The assignment casts the found view, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      FloatingActionButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentStatementBinding((ConstraintLayout) rootView, inputUrl, loadUrl, refresh);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
