/*
 * Inflates or wraps the activity_deregis_tration layout and keeps references to its included
 * header binding and two text views, one for the title and one for the content. inflate creates
 * the view tree and passes it to bind. bind first resolves and binds the include, then looks up
 * the two text views. Any absent id stops binding with a NullPointerException that names the view.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

/**
 * A view binding class for the layout file 'activity_deregis_tration.xml'
 */
public final class ActivityDeregisTrationBinding implements ViewBinding {
  /**
   * The header is held as its own binding for the included title layout, not as a plain view.
   */
  public final LayoutActivityTitleBinding incHeader;

  public final TextView tvContent;

  public final TextView tvTitle;

  private final ConstraintLayout rootView;

  private ActivityDeregisTrationBinding(ConstraintLayout rootView,
      LayoutActivityTitleBinding incHeader, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.incHeader = incHeader;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDeregisTrationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeregisTrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and only when requested; a null
    // parent with attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.activity_deregis_tration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeregisTrationBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the text views are checked, so the
      // nested binding is built even if a later lookup throws.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityDeregisTrationBinding((ConstraintLayout) rootView, binding_incHeader,
          tvContent, tvTitle);
    }
    // The resource name of the failed id is built into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
