/*
 * Wraps the view tree of the activity_manage_dishes_scan layout in one object with a typed field
 * for each required child. Both inflate overloads end in bind, and bind is the only place views
 * are looked up. It finds every id in a fixed order under the given root, wraps the incHeader view
 * in a LayoutActivityTitleBinding, and only then calls the private constructor. If any lookup
 * returns null, bind throws instead of returning, so a caller never holds a partly filled binding.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityManageDishesScanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before
   * construction if any of them is missing.
   */
  @NonNull
  public final Button btDone;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSaveNext;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds the LayoutActivityTitleBinding that bind builds from the incHeader view, not the view
   * itself.
   */
  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView rvDishes;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSelectImage;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final View vSelectImage;

  @NonNull
  public final View vTakePhoto;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references as given and
   * checks nothing itself.
   */
  private ActivityManageDishesScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDone,
      @NonNull Button btSave, @NonNull Button btSaveNext, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clMenu,
      @NonNull ExpandableListView elv, @NonNull EmptyView emptyView,
      @NonNull LayoutActivityTitleBinding incHeader, @NonNull ImageView ivInfo,
      @NonNull RecyclerView rvDishes, @NonNull SmartRefreshLayout srl, @NonNull TextView tvCancel,
      @NonNull TextView tvInfo, @NonNull TextView tvSelectImage, @NonNull TextView tvTakePhoto,
      @NonNull View vSelectImage, @NonNull View vTakePhoto) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.btSave = btSave;
    this.btSaveNext = btSaveNext;
    this.clBottom = clBottom;
    this.clEdit = clEdit;
    this.clMenu = clMenu;
    this.elv = elv;
    this.emptyView = emptyView;
    this.incHeader = incHeader;
    this.ivInfo = ivInfo;
    this.rvDishes = rvDishes;
    this.srl = srl;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvSelectImage = tvSelectImage;
    this.tvTakePhoto = tvTakePhoto;
    this.vSelectImage = vSelectImage;
    this.vTakePhoto = vTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so no parent is available to resolve
   * the root's layout parameters.
   */
  @NonNull
  public static ActivityManageDishesScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done afterwards by hand. Passing
   * parent still lets the root's layout parameters be resolved. attachToParent true requires a
   * non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static ActivityManageDishesScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_dishes_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so both paths give the same
    // field values.
    return bind(root);
  }

  /**
   * Returns a binding only if every required child is found under rootView; otherwise it throws
   * NullPointerException naming the first id that failed.
   */
  @NonNull
  public static ActivityManageDishesScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw
    // below, with id still holding the failed lookup. For example, if btDone and btSave are found
    // but btSaveNext is not, id is R.id.btSaveNext and no later id is tried.
    missingId: {
      id = R.id.btDone;
      Button btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btSaveNext;
      Button btSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (btSaveNext == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clMenu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.elv;
      ExpandableListView elv = ViewBindings.findChildViewById(rootView, id);
      if (elv == null) {
        break missingId;
      }

      // The resource id is spelled empty_view while the field is emptyView; the layout must define
      // the id spelling.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The header is fetched as a plain View and passed to LayoutActivityTitleBinding.bind before
      // the remaining ids are checked, so anything that call throws surfaces ahead of a later
      // missing id.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rvDishes;
      RecyclerView rvDishes = ViewBindings.findChildViewById(rootView, id);
      if (rvDishes == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSelectImage;
      TextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImage == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.vSelectImage;
      View vSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (vSelectImage == null) {
        break missingId;
      }

      id = R.id.vTakePhoto;
      View vTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (vTakePhoto == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; a root that is not a
      // ConstraintLayout fails at this cast with ClassCastException.
      return new ActivityManageDishesScanBinding((ConstraintLayout) rootView, btDone, btSave,
          btSaveNext, clBottom, clEdit, clMenu, elv, emptyView, binding_incHeader, ivInfo, rvDishes,
          srl, tvCancel, tvInfo, tvSelectImage, tvTakePhoto, vSelectImage, vTakePhoto);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
