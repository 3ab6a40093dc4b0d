/*
 * Holds typed references to the views of the activity_manage_combo_edit layout, so callers read
 * fields instead of searching the tree themselves. Control enters through one of the inflate
 * methods or straight through bind. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each required child and passes them all to the private
 * constructor. Every public field is final and set once, so a binding stays tied to the single
 * view tree it was built from, and inflating again yields a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lanrobex.cateringmobile.R;

/**
 * Every field comes from one view tree, and a missing view fails the whole construction instead of
 * leaving a null field. Code holding an instance can therefore use any field without null checks.
 */
public final class ActivityManageComboEditBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is private and reached through getRoot, which returns it
   * as a ConstraintLayout; bind casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clBonusPoints;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clRelevancyEdit;

  @NonNull
  public final CardView cvBonusPoints;

  @NonNull
  public final CardView cvDiscount;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvRelevancyAdd;

  @NonNull
  public final EditText etBonusPoints;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etDiscount;

  /**
   * Despite the prefix, its declared type is TextView, matching the lookup in bind, so only
   * TextView methods are available on it. Changing the layout element's type means changing this
   * field and that lookup together.
   */
  @NonNull
  public final TextView etDishesAdd;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  /**
   * Not a view but the nested binding for the header. bind finds that header's root by id and
   * wraps it with LayoutActivityTitleBinding.bind, so the header's own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutActivityTitleBinding incHeader;

  @NonNull
  public final ImageView ivDishesArrow;

  @NonNull
  public final ImageView ivImageSelectAdd;

  @NonNull
  public final ImageView ivImageSelectBorder;

  @NonNull
  public final ImageView ivImageSelectDel;

  @NonNull
  public final LinearLayout llBonusPoints;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llPrompt;

  /**
   * The list view found under id rv. This binding sets no adapter or layout manager, so the caller
   * must supply both before the list shows any items.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library. Like switchDiscount, it is
   * assigned from an untyped lookup in bind, so a layout element of another class would make that
   * assignment throw ClassCastException.
   */
  @NonNull
  public final SwitchButton switchBonusPoints;

  @NonNull
  public final SwitchButton switchDiscount;

  @NonNull
  public final TextView tvBonusPoints;

  @NonNull
  public final TextView tvBonusPointsPrompt;

  @NonNull
  public final TextView tvBonusPointsRequired;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrompt;

  @NonNull
  public final TextView tvDiscountRequired;

  @NonNull
  public final TextView tvDishes;

  @NonNull
  public final TextView tvDishesPromptName;

  @NonNull
  public final TextView tvDishesPromptNumber;

  @NonNull
  public final TextView tvDishesPromptPrice;

  @NonNull
  public final TextView tvDishesRequired;

  @NonNull
  public final TextView tvImage1;

  @NonNull
  public final TextView tvImageSelectAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameRequired;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRequired;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final View viewDishes;

  @NonNull
  public final View viewDishesLine;

  @NonNull
  public final View viewDishesLine1;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check there. Parameters follow the field order, which is also the order bind passes them
   * in. With so many arguments of one type, swapping two TextView arguments would still compile
   * but would wire fields to the wrong views.
   */
  private ActivityManageComboEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull ConstraintLayout clBonusPoints, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout clImage,
      @NonNull ConstraintLayout clRelevancyEdit, @NonNull CardView cvBonusPoints,
      @NonNull CardView cvDiscount, @NonNull CardView cvImage, @NonNull CardView cvRelevancyAdd,
      @NonNull EditText etBonusPoints, @NonNull EditText etCode, @NonNull EditText etDetail,
      @NonNull EditText etDiscount, @NonNull TextView etDishesAdd, @NonNull EditText etName,
      @NonNull EditText etPrice, @NonNull LayoutActivityTitleBinding incHeader,
      @NonNull ImageView ivDishesArrow, @NonNull ImageView ivImageSelectAdd,
      @NonNull ImageView ivImageSelectBorder, @NonNull ImageView ivImageSelectDel,
      @NonNull LinearLayout llBonusPoints, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llPrompt, @NonNull RecyclerView rv,
      @NonNull SwitchButton switchBonusPoints, @NonNull SwitchButton switchDiscount,
      @NonNull TextView tvBonusPoints, @NonNull TextView tvBonusPointsPrompt,
      @NonNull TextView tvBonusPointsRequired, @NonNull TextView tvCode, @NonNull TextView tvDetail,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrompt,
      @NonNull TextView tvDiscountRequired, @NonNull TextView tvDishes,
      @NonNull TextView tvDishesPromptName, @NonNull TextView tvDishesPromptNumber,
      @NonNull TextView tvDishesPromptPrice, @NonNull TextView tvDishesRequired,
      @NonNull TextView tvImage1, @NonNull TextView tvImageSelectAdd, @NonNull TextView tvName,
      @NonNull TextView tvNameRequired, @NonNull TextView tvPrice, @NonNull TextView tvPriceRequired,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvPrompt, @NonNull View viewDishes,
      @NonNull View viewDishesLine, @NonNull View viewDishesLine1) {
    // Plain assignments with no checks, so the binding holds the very view objects that live in
    // the tree under rootView.
    this.rootView = rootView;
    this.btSave = btSave;
    this.clBonusPoints = clBonusPoints;
    this.clBottom = clBottom;
    this.clDiscount = clDiscount;
    this.clImage = clImage;
    this.clRelevancyEdit = clRelevancyEdit;
    this.cvBonusPoints = cvBonusPoints;
    this.cvDiscount = cvDiscount;
    this.cvImage = cvImage;
    this.cvRelevancyAdd = cvRelevancyAdd;
    this.etBonusPoints = etBonusPoints;
    this.etCode = etCode;
    this.etDetail = etDetail;
    this.etDiscount = etDiscount;
    this.etDishesAdd = etDishesAdd;
    this.etName = etName;
    this.etPrice = etPrice;
    this.incHeader = incHeader;
    this.ivDishesArrow = ivDishesArrow;
    this.ivImageSelectAdd = ivImageSelectAdd;
    this.ivImageSelectBorder = ivImageSelectBorder;
    this.ivImageSelectDel = ivImageSelectDel;
    this.llBonusPoints = llBonusPoints;
    this.llDiscount = llDiscount;
    this.llPrompt = llPrompt;
    this.rv = rv;
    this.switchBonusPoints = switchBonusPoints;
    this.switchDiscount = switchDiscount;
    this.tvBonusPoints = tvBonusPoints;
    this.tvBonusPointsPrompt = tvBonusPointsPrompt;
    this.tvBonusPointsRequired = tvBonusPointsRequired;
    this.tvCode = tvCode;
    this.tvDetail = tvDetail;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrompt = tvDiscountPrompt;
    this.tvDiscountRequired = tvDiscountRequired;
    this.tvDishes = tvDishes;
    this.tvDishesPromptName = tvDishesPromptName;
    this.tvDishesPromptNumber = tvDishesPromptNumber;
    this.tvDishesPromptPrice = tvDishesPromptPrice;
    this.tvDishesRequired = tvDishesRequired;
    this.tvImage1 = tvImage1;
    this.tvImageSelectAdd = tvImageSelectAdd;
    this.tvName = tvName;
    this.tvNameRequired = tvNameRequired;
    this.tvPrice = tvPrice;
    this.tvPriceRequired = tvPriceRequired;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPrompt = tvPrompt;
    this.viewDishes = viewDishes;
    this.viewDishesLine = viewDishesLine;
    this.viewDishesLine1 = viewDishesLine1;
  }

  /**
   * Returns the same root object on every call. Adding it to a parent or a window shows the whole
   * layout, since all bound views were found below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container from which to build layout parameters for
   * the root. The layout_ attributes on the root element are therefore not applied to it here.
   */
  @NonNull
  public static ActivityManageComboEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityManageComboEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
    // from the parent's type without adding it. It also makes inflate return the layout's own root
    // instead of the parent, and bind needs that root as the start of its lookups.
    View root = inflater.inflate(R.layout.activity_manage_combo_edit, parent, false);
    // Attaching is done here by hand instead of by the inflater. The root is appended as the last
    // child of parent, keeping the LayoutParams made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs for both attached and detached roots, so a layout missing a required view makes inflate
    // throw too. When attached, the root stays in parent even if bind then throws.
    return bind(root);
  }

  /**
   * Works on any already inflated tree that matches this layout: the root must be a
   * ConstraintLayout and each id looked up below must exist under it.
   */
  @NonNull
  public static ActivityManageComboEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error message.
    int id;
    // The return at the end of this block is reached only when all lookups succeed. Any break
    // skips it and falls through to the throw below, so the method never returns a partly filled
    // binding.
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if btSave and
      // tvPrompt were both absent, only btSave would be reported. findChildViewById searches the
      // views below rootView, not rootView itself.
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clBonusPoints;
      ConstraintLayout clBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (clBonusPoints == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clDiscount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.clRelevancyEdit;
      ConstraintLayout clRelevancyEdit = ViewBindings.findChildViewById(rootView, id);
      if (clRelevancyEdit == null) {
        break missingId;
      }

      id = R.id.cvBonusPoints;
      CardView cvBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvBonusPoints == null) {
        break missingId;
      }

      id = R.id.cvDiscount;
      CardView cvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cvDiscount == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cvRelevancyAdd;
      CardView cvRelevancyAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvRelevancyAdd == null) {
        break missingId;
      }

      id = R.id.etBonusPoints;
      EditText etBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (etBonusPoints == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etDetail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.etDishesAdd;
      TextView etDishesAdd = ViewBindings.findChildViewById(rootView, id);
      if (etDishesAdd == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.incHeader;
      // The header's root is fetched untyped and checked for null like the other views before its
      // own binding is built from it.
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The nested binding is built at this point in the sequence, before the views after it are
      // checked. The constructor receives this object, not the raw view.
      LayoutActivityTitleBinding binding_incHeader = LayoutActivityTitleBinding.bind(incHeader);

      id = R.id.ivDishesArrow;
      ImageView ivDishesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDishesArrow == null) {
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

      id = R.id.llBonusPoints;
      LinearLayout llBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (llBonusPoints == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llPrompt;
      LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.switchBonusPoints;
      SwitchButton switchBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (switchBonusPoints == null) {
        break missingId;
      }

      id = R.id.switchDiscount;
      SwitchButton switchDiscount = ViewBindings.findChildViewById(rootView, id);
      if (switchDiscount == null) {
        break missingId;
      }

      id = R.id.tvBonusPoints;
      TextView tvBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoints == null) {
        break missingId;
      }

      id = R.id.tvBonusPointsPrompt;
      TextView tvBonusPointsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointsPrompt == null) {
        break missingId;
      }

      id = R.id.tvBonusPointsRequired;
      TextView tvBonusPointsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointsRequired == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrompt;
      TextView tvDiscountPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrompt == null) {
        break missingId;
      }

      id = R.id.tvDiscountRequired;
      TextView tvDiscountRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRequired == null) {
        break missingId;
      }

      id = R.id.tvDishes;
      TextView tvDishes = ViewBindings.findChildViewById(rootView, id);
      if (tvDishes == null) {
        break missingId;
      }

      id = R.id.tvDishesPromptName;
      TextView tvDishesPromptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesPromptName == null) {
        break missingId;
      }

      id = R.id.tvDishesPromptNumber;
      TextView tvDishesPromptNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesPromptNumber == null) {
        break missingId;
      }

      id = R.id.tvDishesPromptPrice;
      TextView tvDishesPromptPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesPromptPrice == null) {
        break missingId;
      }

      id = R.id.tvDishesRequired;
      TextView tvDishesRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesRequired == null) {
        break missingId;
      }

      id = R.id.tvImage1;
      TextView tvImage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImage1 == null) {
        break missingId;
      }

      id = R.id.tvImageSelectAdd;
      TextView tvImageSelectAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSelectAdd == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRequired;
      TextView tvPriceRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRequired == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.viewDishes;
      View viewDishes = ViewBindings.findChildViewById(rootView, id);
      if (viewDishes == null) {
        break missingId;
      }

      id = R.id.viewDishesLine;
      View viewDishesLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDishesLine == null) {
        break missingId;
      }

      id = R.id.viewDishesLine1;
      View viewDishesLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDishesLine1 == null) {
        break missingId;
      }

      // The root cast is unchecked until here. A root of another class, such as a LinearLayout,
      // throws ClassCastException even though every child lookup passed. The views go to the
      // constructor in the same order as its parameters.
      return new ActivityManageComboEditBinding((ConstraintLayout) rootView, btSave, clBonusPoints,
          clBottom, clDiscount, clImage, clRelevancyEdit, cvBonusPoints, cvDiscount, cvImage,
          cvRelevancyAdd, etBonusPoints, etCode, etDetail, etDiscount, etDishesAdd, etName, etPrice,
          binding_incHeader, ivDishesArrow, ivImageSelectAdd, ivImageSelectBorder, ivImageSelectDel,
          llBonusPoints, llDiscount, llPrompt, rv, switchBonusPoints, switchDiscount, tvBonusPoints,
          tvBonusPointsPrompt, tvBonusPointsRequired, tvCode, tvDetail, tvDiscount,
          tvDiscountPrompt, tvDiscountRequired, tvDishes, tvDishesPromptName, tvDishesPromptNumber,
          tvDishesPromptPrice, tvDishesRequired, tvImage1, tvImageSelectAdd, tvName, tvNameRequired,
          tvPrice, tvPriceRequired, tvPriceUnit, tvPrompt, viewDishes, viewDishesLine,
          viewDishesLine1);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.lanrobex.cateringmobile:id/btSave if the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with the resource name in the message so the failing view can
    // be located in the layout. NullPointerException is unchecked, so callers of inflate and bind
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
