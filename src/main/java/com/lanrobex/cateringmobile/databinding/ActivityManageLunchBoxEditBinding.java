/*
 * Holds typed, final references to the named views of the lunch box edit screen layout, so callers
 * can reach them without looking each one up again. A caller gets an instance from inflate, which
 * inflates the layout and hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind finds each child by resource id, in a fixed order, and wraps the header include
 * in its own nested binding. It builds the object only after every lookup has succeeded. The first
 * id it cannot find ends the search with a NullPointerException that names that id. Once built, no
 * field can be reassigned, so the instance stays tied to the one view tree it was bound to.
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
 * Each public field is one view from the layout, typed as bind declares it when it calls
 * findChildViewById. The class is final and its constructor private, so instances come only from
 * the static factories below, which pass in only views that were actually found.
 */
public final class ActivityManageLunchBoxEditBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is the same object passed to bind, cast to ConstraintLayout, and
     * is reached only through getRoot, the one method the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btSave;

    @NonNull
    public final CardView cVCashRegister;

    @NonNull
    public final CardView cVScan;

    @NonNull
    public final CardView cardView1;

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
    public final ConstraintLayout clUnit;

    @NonNull
    public final CardView cvBonusPoints;

    @NonNull
    public final CardView cvDiscount;

    @NonNull
    public final CardView cvRelevancyAdd;

    @NonNull
    public final EditText etBonusPoints;

    @NonNull
    public final EditText etDetail;

    @NonNull
    public final EditText etDiscount;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNumbering;

    @NonNull
    public final EditText etPurchasePrice;

    /**
     * Despite the et prefix, this is held as a TextView, matching the type bind uses to look it
     * up. Callers get only TextView methods through this field. A change to the widget's type
     * would have to change this declaration, the constructor parameter and the lookup in bind
     * together.
     */
    @NonNull
    public final TextView etRelevancyAdd;

    @NonNull
    public final EditText etRetailPrice;

    @NonNull
    public final EditText etShortcodes;

    @NonNull
    public final EditText etSort;

    @NonNull
    public final EditText etSpecs;

    /**
     * Like etRelevancyAdd, this is typed TextView rather than EditText. Keep this declaration, its
     * constructor parameter and its lookup in bind on the same type, or the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final TextView etUnit;

    @NonNull
    public final EditText etVipDiscount;

    /**
     * Not a view but a nested binding over the included header layout. bind builds it by passing
     * the include's root view to LayoutActivityTitleBinding.bind, and the header's own children
     * are reached through that binding's fields.
     */
    @NonNull
    public final LayoutActivityTitleBinding incHeader;

    @NonNull
    public final ImageView ivImageSelectAdd;

    @NonNull
    public final ImageView ivImageSelectBorder;

    @NonNull
    public final ImageView ivImageSelectDel;

    @NonNull
    public final ImageView ivNumberingScan;

    @NonNull
    public final ImageView ivUnitArrow;

    @NonNull
    public final LinearLayout llBonusPoints;

    @NonNull
    public final LinearLayout llCashRegister;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llPrompt;

    @NonNull
    public final LinearLayout llScan;

    /**
     * The RecyclerView is only located here. No adapter or layout manager is attached in this
     * class, so the code that owns the screen supplies them.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The four SwitchButton fields are found by id like any other view. Nothing in this class sets
     * their checked state or listeners, so they start as the layout defines them.
     */
    @NonNull
    public final SwitchButton switchBonusPoints;

    @NonNull
    public final SwitchButton switchCashRegister;

    @NonNull
    public final SwitchButton switchDiscount;

    @NonNull
    public final SwitchButton switchScan;

    @NonNull
    public final TextView tvBonusPoints;

    @NonNull
    public final TextView tvBonusPointsPrompt;

    @NonNull
    public final TextView tvBonusPointsRequired;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDiscountPrompt;

    @NonNull
    public final TextView tvDiscountRequired;

    @NonNull
    public final TextView tvImage1;

    @NonNull
    public final TextView tvImage2;

    @NonNull
    public final TextView tvImageSelectAdd;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameRequired;

    @NonNull
    public final TextView tvNumbering;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvPurchasePrice;

    @NonNull
    public final TextView tvPurchasePriceUnit;

    @NonNull
    public final TextView tvRelevancy;

    @NonNull
    public final TextView tvRelevancyPromptName;

    @NonNull
    public final TextView tvRelevancyPromptNumber;

    @NonNull
    public final TextView tvRetailPrice;

    @NonNull
    public final TextView tvRetailPriceRequired;

    @NonNull
    public final TextView tvRetailPriceUnit;

    @NonNull
    public final TextView tvShortcodes;

    @NonNull
    public final TextView tvShortcodesRequired;

    @NonNull
    public final TextView tvSort1;

    @NonNull
    public final TextView tvSortRequired;

    @NonNull
    public final TextView tvSpecs;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvUnitRequired;

    @NonNull
    public final TextView tvVipDiscount;

    @NonNull
    public final TextView tvVipDiscountUnit;

    /**
     * These three are held as plain View, so the lookups in bind only require that a view with
     * each id exists; any concrete class is accepted.
     */
    @NonNull
    public final View viewRelevancy;

    @NonNull
    public final View viewRelevancyLine;

    @NonNull
    public final View viewRelevancyLine1;

    /**
     * Takes every view by position and stores it unchanged. Many neighbouring parameters share a
     * type (for example, long runs of TextView). A reordering here or in the call at the end of
     * bind would still compile but would wire, say, the view found for tvName into tvNameRequired.
     * The parameter list, the assignments and that call must keep the same order.
     */
    private ActivityManageLunchBoxEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
            @NonNull CardView cVCashRegister, @NonNull CardView cVScan, @NonNull CardView cardView1,
            @NonNull ConstraintLayout clBonusPoints, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout clImage,
            @NonNull ConstraintLayout clRelevancyEdit, @NonNull ConstraintLayout clUnit,
            @NonNull CardView cvBonusPoints, @NonNull CardView cvDiscount, @NonNull CardView cvRelevancyAdd,
            @NonNull EditText etBonusPoints, @NonNull EditText etDetail, @NonNull EditText etDiscount,
            @NonNull EditText etName, @NonNull EditText etNumbering, @NonNull EditText etPurchasePrice,
            @NonNull TextView etRelevancyAdd, @NonNull EditText etRetailPrice, @NonNull EditText etShortcodes,
            @NonNull EditText etSort, @NonNull EditText etSpecs, @NonNull TextView etUnit,
            @NonNull EditText etVipDiscount, @NonNull LayoutActivityTitleBinding incHeader,
            @NonNull ImageView ivImageSelectAdd, @NonNull ImageView ivImageSelectBorder,
            @NonNull ImageView ivImageSelectDel, @NonNull ImageView ivNumberingScan,
            @NonNull ImageView ivUnitArrow, @NonNull LinearLayout llBonusPoints,
            @NonNull LinearLayout llCashRegister, @NonNull LinearLayout llDiscount,
            @NonNull LinearLayout llPrompt, @NonNull LinearLayout llScan, @NonNull RecyclerView rv,
            @NonNull SwitchButton switchBonusPoints, @NonNull SwitchButton switchCashRegister,
            @NonNull SwitchButton switchDiscount, @NonNull SwitchButton switchScan,
            @NonNull TextView tvBonusPoints, @NonNull TextView tvBonusPointsPrompt,
            @NonNull TextView tvBonusPointsRequired, @NonNull TextView tvDetail, @NonNull TextView tvDiscount,
            @NonNull TextView tvDiscountPrompt, @NonNull TextView tvDiscountRequired,
            @NonNull TextView tvImage1, @NonNull TextView tvImage2, @NonNull TextView tvImageSelectAdd,
            @NonNull TextView tvName, @NonNull TextView tvNameRequired, @NonNull TextView tvNumbering,
            @NonNull TextView tvPrompt, @NonNull TextView tvPurchasePrice,
            @NonNull TextView tvPurchasePriceUnit, @NonNull TextView tvRelevancy,
            @NonNull TextView tvRelevancyPromptName, @NonNull TextView tvRelevancyPromptNumber,
            @NonNull TextView tvRetailPrice, @NonNull TextView tvRetailPriceRequired,
            @NonNull TextView tvRetailPriceUnit, @NonNull TextView tvShortcodes,
            @NonNull TextView tvShortcodesRequired, @NonNull TextView tvSort1,
            @NonNull TextView tvSortRequired, @NonNull TextView tvSpecs, @NonNull TextView tvUnit,
            @NonNull TextView tvUnitRequired, @NonNull TextView tvVipDiscount,
            @NonNull TextView tvVipDiscountUnit, @NonNull View viewRelevancy,
            @NonNull View viewRelevancyLine, @NonNull View viewRelevancyLine1) {
        // No null checks happen here. The NonNull promise rests on bind having broken out on every
        // missing view before it reaches this constructor.
        this.rootView = rootView;
        this.btSave = btSave;
        this.cVCashRegister = cVCashRegister;
        this.cVScan = cVScan;
        this.cardView1 = cardView1;
        this.clBonusPoints = clBonusPoints;
        this.clBottom = clBottom;
        this.clDiscount = clDiscount;
        this.clImage = clImage;
        this.clRelevancyEdit = clRelevancyEdit;
        this.clUnit = clUnit;
        this.cvBonusPoints = cvBonusPoints;
        this.cvDiscount = cvDiscount;
        this.cvRelevancyAdd = cvRelevancyAdd;
        this.etBonusPoints = etBonusPoints;
        this.etDetail = etDetail;
        this.etDiscount = etDiscount;
        this.etName = etName;
        this.etNumbering = etNumbering;
        this.etPurchasePrice = etPurchasePrice;
        this.etRelevancyAdd = etRelevancyAdd;
        this.etRetailPrice = etRetailPrice;
        this.etShortcodes = etShortcodes;
        this.etSort = etSort;
        this.etSpecs = etSpecs;
        this.etUnit = etUnit;
        this.etVipDiscount = etVipDiscount;
        this.incHeader = incHeader;
        this.ivImageSelectAdd = ivImageSelectAdd;
        this.ivImageSelectBorder = ivImageSelectBorder;
        this.ivImageSelectDel = ivImageSelectDel;
        this.ivNumberingScan = ivNumberingScan;
        this.ivUnitArrow = ivUnitArrow;
        this.llBonusPoints = llBonusPoints;
        this.llCashRegister = llCashRegister;
        this.llDiscount = llDiscount;
        this.llPrompt = llPrompt;
        this.llScan = llScan;
        this.rv = rv;
        this.switchBonusPoints = switchBonusPoints;
        this.switchCashRegister = switchCashRegister;
        this.switchDiscount = switchDiscount;
        this.switchScan = switchScan;
        this.tvBonusPoints = tvBonusPoints;
        this.tvBonusPointsPrompt = tvBonusPointsPrompt;
        this.tvBonusPointsRequired = tvBonusPointsRequired;
        this.tvDetail = tvDetail;
        this.tvDiscount = tvDiscount;
        this.tvDiscountPrompt = tvDiscountPrompt;
        this.tvDiscountRequired = tvDiscountRequired;
        this.tvImage1 = tvImage1;
        this.tvImage2 = tvImage2;
        this.tvImageSelectAdd = tvImageSelectAdd;
        this.tvName = tvName;
        this.tvNameRequired = tvNameRequired;
        this.tvNumbering = tvNumbering;
        this.tvPrompt = tvPrompt;
        this.tvPurchasePrice = tvPurchasePrice;
        this.tvPurchasePriceUnit = tvPurchasePriceUnit;
        this.tvRelevancy = tvRelevancy;
        this.tvRelevancyPromptName = tvRelevancyPromptName;
        this.tvRelevancyPromptNumber = tvRelevancyPromptNumber;
        this.tvRetailPrice = tvRetailPrice;
        this.tvRetailPriceRequired = tvRetailPriceRequired;
        this.tvRetailPriceUnit = tvRetailPriceUnit;
        this.tvShortcodes = tvShortcodes;
        this.tvShortcodesRequired = tvShortcodesRequired;
        this.tvSort1 = tvSort1;
        this.tvSortRequired = tvSortRequired;
        this.tvSpecs = tvSpecs;
        this.tvUnit = tvUnit;
        this.tvUnitRequired = tvUnitRequired;
        this.tvVipDiscount = tvVipDiscount;
        this.tvVipDiscountUnit = tvVipDiscountUnit;
        this.viewRelevancy = viewRelevancy;
        this.viewRelevancyLine = viewRelevancyLine;
        this.viewRelevancyLine1 = viewRelevancyLine1;
    }

    /**
     * Returns the exact root that bind received, not a copy. It is the outermost view of the
     * layout, which a caller hands to whatever displays the screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and without attaching. With a null parent,
     * LayoutInflater creates no layout params for the root from its layout_ attributes. A caller
     * that needs those params should use the three-argument form with a parent.
     */
    @NonNull
    public static ActivityManageLunchBoxEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced to add the view. When attachToParent is false, parent may be null and is used,
     * if present, only for layout params.
     */
    @NonNull
    public static ActivityManageLunchBoxEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // true would make inflate return parent instead of the layout's root, and bind needs the
        // layout's root. Parent is still passed so the root's layout params are built against it;
        // attachment then happens by hand below.
        View root = inflater.inflate(R.layout.activity_manage_lunch_box_edit, parent, false);
        // With attachToParent false, as in the one-argument overload, this branch is skipped and
        // the root stays detached for the caller to place.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment. If bind then throws for a missing view, root has already
        // been added to parent and stays there.
        return bind(root);
    }

    /**
     * Finds every named child under rootView in a fixed order and returns a binding only when all
     * are present. The labeled block missingId acts as a forward jump: each failed lookup breaks
     * out of it, which skips the return and lands on the throw at the end.
     */
    @NonNull
    public static ActivityManageLunchBoxEditBinding bind(@NonNull View rootView) {
        // id is declared outside the block and set before each lookup. After a break it still
        // holds the id that was not found, and the exception message depends on this.
        int id;
        // Any break from this label means at least one view is absent. Lookups after the failing
        // one are never tried, so the message reports only the first missing id in this order.
        missingId: {
            // findChildViewById searches the views inside rootView for this id and returns null
            // when none matches. Its generic result is cast to the local's declared type, so a
            // view of an incompatible class fails with ClassCastException at the assignment
            // instead of reaching the null check.
            id = R.id.btSave;
            Button btSave = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout had no btSave, id would hold R.id.btSave here and the break
            // would skip every later lookup. The throw would then name btSave even if other views
            // were also missing.
            if (btSave == null) {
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

            id = R.id.clUnit;
            ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
            if (clUnit == null) {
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

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etNumbering;
            EditText etNumbering = ViewBindings.findChildViewById(rootView, id);
            if (etNumbering == null) {
                break missingId;
            }

            id = R.id.etPurchasePrice;
            EditText etPurchasePrice = ViewBindings.findChildViewById(rootView, id);
            if (etPurchasePrice == null) {
                break missingId;
            }

            // Looked up as a TextView, the same type as its field and constructor parameter.
            // Changing one of the three without the others breaks compilation or this assignment.
            id = R.id.etRelevancyAdd;
            TextView etRelevancyAdd = ViewBindings.findChildViewById(rootView, id);
            if (etRelevancyAdd == null) {
                break missingId;
            }

            id = R.id.etRetailPrice;
            EditText etRetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (etRetailPrice == null) {
                break missingId;
            }

            id = R.id.etShortcodes;
            EditText etShortcodes = ViewBindings.findChildViewById(rootView, id);
            if (etShortcodes == null) {
                break missingId;
            }

            id = R.id.etSort;
            EditText etSort = ViewBindings.findChildViewById(rootView, id);
            if (etSort == null) {
                break missingId;
            }

            id = R.id.etSpecs;
            EditText etSpecs = ViewBindings.findChildViewById(rootView, id);
            if (etSpecs == null) {
                break missingId;
            }

            id = R.id.etUnit;
            TextView etUnit = ViewBindings.findChildViewById(rootView, id);
            if (etUnit == null) {
                break missingId;
            }

            id = R.id.etVipDiscount;
            EditText etVipDiscount = ViewBindings.findChildViewById(rootView, id);
            if (etVipDiscount == null) {
                break missingId;
            }

            // The include is first looked up as a plain View, so its absence is caught by the same
            // null check and error message as any other id.
            id = R.id.incHeader;
            View _incHeader = ViewBindings.findChildViewById(rootView, id);
            if (_incHeader == null) {
                break missingId;
            }
            // Reached only once the include exists. Whatever LayoutActivityTitleBinding.bind
            // requires of the header's own children is checked by that call, not by this method's
            // missingId label, and it runs before the remaining ids below are looked up.
            LayoutActivityTitleBinding incHeader = LayoutActivityTitleBinding.bind(_incHeader);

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

            id = R.id.ivNumberingScan;
            ImageView ivNumberingScan = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberingScan == null) {
                break missingId;
            }

            id = R.id.ivUnitArrow;
            ImageView ivUnitArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivUnitArrow == null) {
                break missingId;
            }

            id = R.id.llBonusPoints;
            LinearLayout llBonusPoints = ViewBindings.findChildViewById(rootView, id);
            if (llBonusPoints == null) {
                break missingId;
            }

            id = R.id.llCashRegister;
            LinearLayout llCashRegister = ViewBindings.findChildViewById(rootView, id);
            if (llCashRegister == null) {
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

            id = R.id.llScan;
            LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
            if (llScan == null) {
                break missingId;
            }

            // The list is only found here; nothing about its contents or layout manager is
            // checked.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The switches are typed by their widget class, so a layout that put a different
            // widget class under these ids would fail at the assignment with ClassCastException.
            id = R.id.switchBonusPoints;
            SwitchButton switchBonusPoints = ViewBindings.findChildViewById(rootView, id);
            if (switchBonusPoints == null) {
                break missingId;
            }

            id = R.id.switchCashRegister;
            SwitchButton switchCashRegister = ViewBindings.findChildViewById(rootView, id);
            if (switchCashRegister == null) {
                break missingId;
            }

            id = R.id.switchDiscount;
            SwitchButton switchDiscount = ViewBindings.findChildViewById(rootView, id);
            if (switchDiscount == null) {
                break missingId;
            }

            id = R.id.switchScan;
            SwitchButton switchScan = ViewBindings.findChildViewById(rootView, id);
            if (switchScan == null) {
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

            id = R.id.tvImage1;
            TextView tvImage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvImage1 == null) {
                break missingId;
            }

            id = R.id.tvImage2;
            TextView tvImage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvImage2 == null) {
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

            id = R.id.tvNumbering;
            TextView tvNumbering = ViewBindings.findChildViewById(rootView, id);
            if (tvNumbering == null) {
                break missingId;
            }

            id = R.id.tvPrompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tvPurchasePrice;
            TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchasePrice == null) {
                break missingId;
            }

            id = R.id.tvPurchasePriceUnit;
            TextView tvPurchasePriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchasePriceUnit == null) {
                break missingId;
            }

            id = R.id.tvRelevancy;
            TextView tvRelevancy = ViewBindings.findChildViewById(rootView, id);
            if (tvRelevancy == null) {
                break missingId;
            }

            id = R.id.tvRelevancyPromptName;
            TextView tvRelevancyPromptName = ViewBindings.findChildViewById(rootView, id);
            if (tvRelevancyPromptName == null) {
                break missingId;
            }

            id = R.id.tvRelevancyPromptNumber;
            TextView tvRelevancyPromptNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRelevancyPromptNumber == null) {
                break missingId;
            }

            id = R.id.tvRetailPrice;
            TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailPrice == null) {
                break missingId;
            }

            id = R.id.tvRetailPriceRequired;
            TextView tvRetailPriceRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailPriceRequired == null) {
                break missingId;
            }

            id = R.id.tvRetailPriceUnit;
            TextView tvRetailPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailPriceUnit == null) {
                break missingId;
            }

            id = R.id.tvShortcodes;
            TextView tvShortcodes = ViewBindings.findChildViewById(rootView, id);
            if (tvShortcodes == null) {
                break missingId;
            }

            id = R.id.tvShortcodesRequired;
            TextView tvShortcodesRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvShortcodesRequired == null) {
                break missingId;
            }

            id = R.id.tvSort1;
            TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSort1 == null) {
                break missingId;
            }

            id = R.id.tvSortRequired;
            TextView tvSortRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvSortRequired == null) {
                break missingId;
            }

            id = R.id.tvSpecs;
            TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecs == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvUnitRequired;
            TextView tvUnitRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitRequired == null) {
                break missingId;
            }

            id = R.id.tvVipDiscount;
            TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDiscount == null) {
                break missingId;
            }

            id = R.id.tvVipDiscountUnit;
            TextView tvVipDiscountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDiscountUnit == null) {
                break missingId;
            }

            // Plain View lookups pass for any widget class; only a missing id stops binding.
            id = R.id.viewRelevancy;
            View viewRelevancy = ViewBindings.findChildViewById(rootView, id);
            if (viewRelevancy == null) {
                break missingId;
            }

            id = R.id.viewRelevancyLine;
            View viewRelevancyLine = ViewBindings.findChildViewById(rootView, id);
            if (viewRelevancyLine == null) {
                break missingId;
            }

            id = R.id.viewRelevancyLine1;
            View viewRelevancyLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewRelevancyLine1 == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. rootView is cast to ConstraintLayout here,
            // after every child was found. A root of another class therefore fails with
            // ClassCastException only at this point, and only when all ids were present. The
            // arguments must follow the constructor's parameter order exactly.
            return new ActivityManageLunchBoxEditBinding((ConstraintLayout) rootView, btSave, cVCashRegister,
                    cVScan, cardView1, clBonusPoints, clBottom, clDiscount, clImage, clRelevancyEdit,
                    clUnit, cvBonusPoints, cvDiscount, cvRelevancyAdd, etBonusPoints, etDetail,
                    etDiscount, etName, etNumbering, etPurchasePrice, etRelevancyAdd, etRetailPrice,
                    etShortcodes, etSort, etSpecs, etUnit, etVipDiscount, incHeader, ivImageSelectAdd,
                    ivImageSelectBorder, ivImageSelectDel, ivNumberingScan, ivUnitArrow, llBonusPoints,
                    llCashRegister, llDiscount, llPrompt, llScan, rv, switchBonusPoints, switchCashRegister,
                    switchDiscount, switchScan, tvBonusPoints, tvBonusPointsPrompt, tvBonusPointsRequired,
                    tvDetail, tvDiscount, tvDiscountPrompt, tvDiscountRequired, tvImage1, tvImage2,
                    tvImageSelectAdd, tvName, tvNameRequired, tvNumbering, tvPrompt, tvPurchasePrice,
                    tvPurchasePriceUnit, tvRelevancy, tvRelevancyPromptName, tvRelevancyPromptNumber,
                    tvRetailPrice, tvRetailPriceRequired, tvRetailPriceUnit, tvShortcodes,
                    tvShortcodesRequired, tvSort1, tvSortRequired, tvSpecs, tvUnit, tvUnitRequired,
                    tvVipDiscount, tvVipDiscountUnit, viewRelevancy, viewRelevancyLine, viewRelevancyLine1);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so for a missing btSave the message ends in id/btSave. If the
        // id had no name in rootView's resources, getResourceName would throw
        // Resources.NotFoundException instead of this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
