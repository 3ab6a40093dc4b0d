/*
 * Wraps the take-order list layout and exposes its parts as typed fields: a pull-to-refresh root
 * holding a recycler list plus empty, error and loading views. Callers get an instance from
 * inflate, which builds the view tree and passes its root to bind, or they call bind on a tree
 * they already have. bind looks up each child by id and either returns a fully populated binding
 * or throws, so no field is left null.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTakeOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout's root element itself carries this
   * id.
   */
  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTakeOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull EmptyView emptyView,
      @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commonRefreshLayout = commonRefreshLayout;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than
    // parent, which bind needs. Attaching is done by hand afterwards, so passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_take_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      SmartRefreshLayout commonRefreshLayout = (SmartRefreshLayout) rootView;

      // id is set before each lookup so that, if the lookup fails, the break leaves it naming the
      // missing view for the message below.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTakeOrderListBinding((SmartRefreshLayout) rootView, commonRefreshLayout,
          emptyView, errorView, loadingView, recyclerView);
    }
    // For example, if the recycler is absent, id holds R.id.recycler_view and the message ends in
    // a name of the form package:id/recycler_view. Lookups run in field order, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
