/*
 * Holds typed references to the views of layout activity_manage_dishes_class_edit, so callers
 * reach them as fields instead of repeated lookups. Callers start with one of the inflate methods,
 * which build the view tree from that layout and pass its root to bind, or they call bind directly
 * on a root that was inflated elsewhere. bind finds each required child by id, wraps the included
 * header in its own binding, and only then calls the private constructor, which stores the
 * references. Once built, the object holds nothing but these final fields, and getRoot hands back
 * the root the lookups ran against.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lanrobex.cateringmobile.R;

/**
 * Instances exist only after bind has found every child it asks for, so no field is null once
 * construction returns and callers need no null checks on them.
 */
public final class ActivityManageDishesClassEditBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSaveAdd;

  @NonNull
  public final CardView cVCashRegister;

  @NonNull
  public final CardView cVScan;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clImageSelect;

  @NonNull
  public final ConstraintLayout clImageUnSelect;

  @NonNull
  public final ConstraintLayout clSubsidiary;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSort;

  /**
   * Declared as a plain TextView despite the et prefix, as is etType below, so EditText-specific
   * methods are not available on either without a cast.
   */
  @NonNull
  public final TextView etSubsidiary;

  @NonNull
  public final TextView etType;

  /**
   * Not a view but a nested binding, built in bind from the view whose id is incHeader; the
   * header's children are reached through its fields.
   */
  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final ImageView ivCashRegisterLock;

  @NonNull
  public final ImageView ivImageSelectAdd;

  @NonNull
  public final ImageView ivImageSelectBorder;

  @NonNull
  public final ImageView ivImageSelectDel;

  @NonNull
  public final ImageView ivImageUnSelectAdd;

  @NonNull
  public final ImageView ivImageUnSelectBorder;

  @NonNull
  public final ImageView ivImageUnSelectDel;

  @NonNull
  public final ImageView ivNameLock;

  @NonNull
  public final ImageView ivScanLock;

  @NonNull
  public final ImageView ivSortLock;

  @NonNull
  public final ImageView ivSubsidiaryArrow;

  @NonNull
  public final ImageView ivSubsidiaryLock;

  @NonNull
  public final ImageView ivTypeArrow;

  @NonNull
  public final ImageView ivTypeLock;

  @NonNull
  public final LinearLayout llCashRegister;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final LinearLayout llScan;

  /**
   * Its type comes from the com.kyleduo.switchbutton library rather than the Android framework, so
   * its checked-state API follows that library.
   */
  @NonNull
  public final SwitchButton switchCashRegister;

  @NonNull
  public final SwitchButton switchScan;

  @NonNull
  public final TextView tvImageSelect1;

  @NonNull
  public final TextView tvImageSelect2;

  @NonNull
  public final TextView tvImageSelectAdd;

  @NonNull
  public final TextView tvImageUnSelect1;

  @NonNull
  public final TextView tvImageUnSelect2;

  @NonNull
  public final TextView tvImageUnSelectAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameRequired;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSubsidiary1;

  @NonNull
  public final TextView tvSubsidiaryRequired;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeRequired;

  @NonNull
  public final View vImageSelect;

  @NonNull
  public final View vImageUnSelect;

  @NonNull
  public final View viewSubsidiary;

  /**
   * Private and called only from bind after every lookup has succeeded, so each argument has
   * already been checked for null; the constructor itself checks nothing.
   */
  private ActivityManageDishesClassEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSave, @NonNull Button btSaveAdd, @NonNull CardView cVCashRegister,
      @NonNull CardView cVScan, @NonNull CardView cardView1, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clImageSelect, @NonNull ConstraintLayout clImageUnSelect,
      @NonNull ConstraintLayout clSubsidiary, @NonNull ConstraintLayout clType,
      @NonNull EditText etName, @NonNull EditText etSort, @NonNull TextView etSubsidiary,
      @NonNull TextView etType, @NonNull LayoutActivityTitleBinding incHeader,
      @NonNull ImageView ivCashRegisterLock, @NonNull ImageView ivImageSelectAdd,
      @NonNull ImageView ivImageSelectBorder, @NonNull ImageView ivImageSelectDel,
      @NonNull ImageView ivImageUnSelectAdd, @NonNull ImageView ivImageUnSelectBorder,
      @NonNull ImageView ivImageUnSelectDel, @NonNull ImageView ivNameLock,
      @NonNull ImageView ivScanLock, @NonNull ImageView ivSortLock,
      @NonNull ImageView ivSubsidiaryArrow, @NonNull ImageView ivSubsidiaryLock,
      @NonNull ImageView ivTypeArrow, @NonNull ImageView ivTypeLock,
      @NonNull LinearLayout llCashRegister, @NonNull LinearLayout llPrompt,
      @NonNull LinearLayout llScan, @NonNull SwitchButton switchCashRegister,
      @NonNull SwitchButton switchScan, @NonNull TextView tvImageSelect1,
      @NonNull TextView tvImageSelect2, @NonNull TextView tvImageSelectAdd,
      @NonNull TextView tvImageUnSelect1, @NonNull TextView tvImageUnSelect2,
      @NonNull TextView tvImageUnSelectAdd, @NonNull TextView tvName,
      @NonNull TextView tvNameRequired, @NonNull TextView tvPrompt, @NonNull TextView tvSort1,
      @NonNull TextView tvSubsidiary1, @NonNull TextView tvSubsidiaryRequired,
      @NonNull TextView tvType, @NonNull TextView tvTypeRequired, @NonNull View vImageSelect,
      @NonNull View vImageUnSelect, @NonNull View viewSubsidiary) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btSaveAdd = btSaveAdd;
    this.cVCashRegister = cVCashRegister;
    this.cVScan = cVScan;
    this.cardView1 = cardView1;
    this.clBottom = clBottom;
    this.clImageSelect = clImageSelect;
    this.clImageUnSelect = clImageUnSelect;
    this.clSubsidiary = clSubsidiary;
    this.clType = clType;
    this.etName = etName;
    this.etSort = etSort;
    this.etSubsidiary = etSubsidiary;
    this.etType = etType;
    this.incHeader = incHeader;
    this.ivCashRegisterLock = ivCashRegisterLock;
    this.ivImageSelectAdd = ivImageSelectAdd;
    this.ivImageSelectBorder = ivImageSelectBorder;
    this.ivImageSelectDel = ivImageSelectDel;
    this.ivImageUnSelectAdd = ivImageUnSelectAdd;
    this.ivImageUnSelectBorder = ivImageUnSelectBorder;
    this.ivImageUnSelectDel = ivImageUnSelectDel;
    this.ivNameLock = ivNameLock;
    this.ivScanLock = ivScanLock;
    this.ivSortLock = ivSortLock;
    this.ivSubsidiaryArrow = ivSubsidiaryArrow;
    this.ivSubsidiaryLock = ivSubsidiaryLock;
    this.ivTypeArrow = ivTypeArrow;
    this.ivTypeLock = ivTypeLock;
    this.llCashRegister = llCashRegister;
    this.llPrompt = llPrompt;
    this.llScan = llScan;
    this.switchCashRegister = switchCashRegister;
    this.switchScan = switchScan;
    this.tvImageSelect1 = tvImageSelect1;
    this.tvImageSelect2 = tvImageSelect2;
    this.tvImageSelectAdd = tvImageSelectAdd;
    this.tvImageUnSelect1 = tvImageUnSelect1;
    this.tvImageUnSelect2 = tvImageUnSelect2;
    this.tvImageUnSelectAdd = tvImageUnSelectAdd;
    this.tvName = tvName;
    this.tvNameRequired = tvNameRequired;
    this.tvPrompt = tvPrompt;
    this.tvSort1 = tvSort1;
    this.tvSubsidiary1 = tvSubsidiary1;
    this.tvSubsidiaryRequired = tvSubsidiaryRequired;
    this.tvType = tvType;
    this.tvTypeRequired = tvTypeRequired;
    this.vImageSelect = vImageSelect;
    this.vImageUnSelect = vImageUnSelect;
    this.viewSubsidiary = viewSubsidiary;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so showing it displays the whole tree
   * that the public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: the tree is inflated without layout parameters taken from a parent
   * and is left detached.
   */
  @NonNull
  public static ActivityManageDishesClassEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageDishesClassEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies the root's
    // layout parameters; the actual add happens below and only when asked.
    View root = inflater.inflate(R.layout.activity_manage_dishes_class_edit, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere, as long as it is a ConstraintLayout
   * holding views with all the ids below; otherwise it throws rather than returning a partly
   * filled binding.
   */
  @NonNull
  public static ActivityManageDishesClassEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the failing resource id,
    // skipping the constructor and falling through to the exception. Success returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if btSave and
      // btSaveAdd are found but cVCashRegister is not, id holds R.id.cVCashRegister when the block
      // is left and the later views are never searched.
      id = R.id.btSave;
      // findChildViewById returns null when no child under rootView carries the id; the local's
      // declared type is not checked there, so a view of another class under this id fails with a
      // ClassCastException at this assignment instead of reaching the null check.
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btSaveAdd;
      Button btSaveAdd = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAdd == null) {
        break missingId;
      }

      id = R.id.cVCashRegister;
      CardView cVCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (cVCashRegister == null) {
        break missingId;
      }

      id = R.id.cVScan;
      CardView cVScan = ViewBindings.findChildViewById(rootView, id);
      if (cVScan == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clImageSelect;
      ConstraintLayout clImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (clImageSelect == null) {
        break missingId;
      }

      id = R.id.clImageUnSelect;
      ConstraintLayout clImageUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (clImageUnSelect == null) {
        break missingId;
      }

      id = R.id.clSubsidiary;
      ConstraintLayout clSubsidiary = ViewBindings.findChildViewById(rootView, id);
      if (clSubsidiary == null) {
        break missingId;
      }

      id = R.id.clType;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSort;
      EditText etSort = ViewBindings.findChildViewById(rootView, id);
      if (etSort == null) {
        break missingId;
      }

      id = R.id.etSubsidiary;
      TextView etSubsidiary = ViewBindings.findChildViewById(rootView, id);
      if (etSubsidiary == null) {
        break missingId;
      }

      id = R.id.etType;
      TextView etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.incHeader;
      // Looked up as a plain View because it is the root of an included layout, then wrapped in
      // its own binding just below.
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // Built before the remaining lookups continue, so the constructor receives the header
      // binding in place of the raw view.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.ivCashRegisterLock;
      ImageView ivCashRegisterLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCashRegisterLock == null) {
        break missingId;
      }

      id = R.id.ivImageSelectAdd;
      ImageView ivImageSelectAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelectAdd == null) {
        break missingId;
      }

      id = R.id.ivImageSelectBorder;
      ImageView ivImageSelectBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelectBorder == null) {
        break missingId;
      }

      id = R.id.ivImageSelectDel;
      ImageView ivImageSelectDel = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelectDel == null) {
        break missingId;
      }

      id = R.id.ivImageUnSelectAdd;
      ImageView ivImageUnSelectAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUnSelectAdd == null) {
        break missingId;
      }

      id = R.id.ivImageUnSelectBorder;
      ImageView ivImageUnSelectBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUnSelectBorder == null) {
        break missingId;
      }

      id = R.id.ivImageUnSelectDel;
      ImageView ivImageUnSelectDel = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUnSelectDel == null) {
        break missingId;
      }

      id = R.id.ivNameLock;
      ImageView ivNameLock = ViewBindings.findChildViewById(rootView, id);
      if (ivNameLock == null) {
        break missingId;
      }

      id = R.id.ivScanLock;
      ImageView ivScanLock = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLock == null) {
        break missingId;
      }

      id = R.id.ivSortLock;
      ImageView ivSortLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSortLock == null) {
        break missingId;
      }

      id = R.id.ivSubsidiaryArrow;
      ImageView ivSubsidiaryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidiaryArrow == null) {
        break missingId;
      }

      id = R.id.ivSubsidiaryLock;
      ImageView ivSubsidiaryLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidiaryLock == null) {
        break missingId;
      }

      id = R.id.ivTypeArrow;
      ImageView ivTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivTypeLock;
      ImageView ivTypeLock = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLock == null) {
        break missingId;
      }

      id = R.id.llCashRegister;
      LinearLayout llCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (llCashRegister == null) {
        break missingId;
      }

      id = R.id.llPrompt;
      LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.switchCashRegister;
      SwitchButton switchCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (switchCashRegister == null) {
        break missingId;
      }

      id = R.id.switchScan;
      SwitchButton switchScan = ViewBindings.findChildViewById(rootView, id);
      if (switchScan == null) {
        break missingId;
      }

      id = R.id.tvImageSelect1;
      TextView tvImageSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSelect1 == null) {
        break missingId;
      }

      id = R.id.tvImageSelect2;
      TextView tvImageSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSelect2 == null) {
        break missingId;
      }

      id = R.id.tvImageSelectAdd;
      TextView tvImageSelectAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSelectAdd == null) {
        break missingId;
      }

      id = R.id.tvImageUnSelect1;
      TextView tvImageUnSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageUnSelect1 == null) {
        break missingId;
      }

      id = R.id.tvImageUnSelect2;
      TextView tvImageUnSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageUnSelect2 == null) {
        break missingId;
      }

      id = R.id.tvImageUnSelectAdd;
      TextView tvImageUnSelectAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvImageUnSelectAdd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameRequired;
      TextView tvNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRequired == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvSort1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tvSubsidiary1;
      TextView tvSubsidiary1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidiary1 == null) {
        break missingId;
      }

      id = R.id.tvSubsidiaryRequired;
      TextView tvSubsidiaryRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidiaryRequired == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeRequired;
      TextView tvTypeRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRequired == null) {
        break missingId;
      }

      id = R.id.vImageSelect;
      View vImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (vImageSelect == null) {
        break missingId;
      }

      id = R.id.vImageUnSelect;
      View vImageUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (vImageUnSelect == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every lookup above found a non-null
      // view.
      id = R.id.viewSubsidiary;
      View viewSubsidiary = ViewBindings.findChildViewById(rootView, id);
      if (viewSubsidiary == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if rootView is some other type,
      // even when every id was found.
      return new ActivityManageDishesClassEditBinding((ConstraintLayout) rootView, btSave, btSaveAdd,
          cVCashRegister, cVScan, cardView1, clBottom, clImageSelect, clImageUnSelect, clSubsidiary,
          clType, etName, etSort, etSubsidiary, etType, binding_incHeader, ivCashRegisterLock,
          ivImageSelectAdd, ivImageSelectBorder, ivImageSelectDel, ivImageUnSelectAdd,
          ivImageUnSelectBorder, ivImageUnSelectDel, ivNameLock, ivScanLock, ivSortLock,
          ivSubsidiaryArrow, ivSubsidiaryLock, ivTypeArrow, ivTypeLock, llCashRegister, llPrompt,
          llScan, switchCashRegister, switchScan, tvImageSelect1, tvImageSelect2, tvImageSelectAdd,
          tvImageUnSelect1, tvImageUnSelect2, tvImageUnSelectAdd, tvName, tvNameRequired, tvPrompt,
          tvSort1, tvSubsidiary1, tvSubsidiaryRequired, tvType, tvTypeRequired, vImageSelect,
          vImageUnSelect, viewSubsidiary);
    }
    // Reached only through a break, so id is the first id that was not found; getResourceName
    // turns it into a readable name of the form package:id/entry, for example one ending in
    // id/cVCashRegister.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these ids therefore fails here, at binding time, with
    // the resource name in the message rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
