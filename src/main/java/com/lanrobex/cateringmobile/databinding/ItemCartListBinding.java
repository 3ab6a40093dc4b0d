/*
 * Binds the cart-list row layout to typed view references. inflate loads R.layout.item_cart_list,
 * optionally adds it to a parent, and hands the root to bind. bind looks up nineteen child views
 * by ID in a fixed order and stops at the first one that is absent. The private constructor runs
 * only after every lookup succeeds, so each public field of a returned binding is non-null. A
 * missing view ends in a NullPointerException naming that ID, and a root that is not a
 * ConstraintLayout fails the cast in bind.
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
import com.lanrobex.cateringmobile.common.widget.CounterView;
import com.lanrobex.cateringmobile.common.widget.VipPriceView;

public final class ItemCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comboFlag;

  @NonNull
  public final TextView comboInfo;

  /**
   * Typed as the project's CounterView, so bind throws ClassCastException if the view found under
   * counter_view is of another class.
   */
  @NonNull
  public final CounterView counterView;

  @NonNull
  public final TextView discountTag;

  @NonNull
  public final TextView flavorInfo;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodWeight;

  /**
   * The only child held as an ImageView; every other field except counterView and priceView is a
   * TextView.
   */
  @NonNull
  public final ImageView groupPurchaseFlag;

  @NonNull
  public final TextView mustFlag;

  @NonNull
  public final TextView noteInfo;

  @NonNull
  public final TextView packageFlag;

  @NonNull
  public final TextView packageInfo;

  @NonNull
  public final TextView presentFlag;

  @NonNull
  public final VipPriceView priceView;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView updateFlag;

  @NonNull
  public final TextView updatePrice;

  @NonNull
  public final TextView waitFlag;

  @NonNull
  public final TextView weightFlag;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only once all
   * nineteen lookups have returned non-null views.
   */
  private ItemCartListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comboFlag,
      @NonNull TextView comboInfo, @NonNull CounterView counterView,
      @NonNull TextView discountTag, @NonNull TextView flavorInfo, @NonNull TextView goodName,
      @NonNull TextView goodWeight, @NonNull ImageView groupPurchaseFlag, @NonNull TextView mustFlag,
      @NonNull TextView noteInfo, @NonNull TextView packageFlag, @NonNull TextView packageInfo,
      @NonNull TextView presentFlag, @NonNull VipPriceView priceView, @NonNull TextView totalPrice,
      @NonNull TextView updateFlag, @NonNull TextView updatePrice, @NonNull TextView waitFlag,
      @NonNull TextView weightFlag) {
    this.rootView = rootView;
    this.comboFlag = comboFlag;
    this.comboInfo = comboInfo;
    this.counterView = counterView;
    this.discountTag = discountTag;
    this.flavorInfo = flavorInfo;
    this.goodName = goodName;
    this.goodWeight = goodWeight;
    this.groupPurchaseFlag = groupPurchaseFlag;
    this.mustFlag = mustFlag;
    this.noteInfo = noteInfo;
    this.packageFlag = packageFlag;
    this.packageInfo = packageInfo;
    this.presentFlag = presentFlag;
    this.priceView = priceView;
    this.totalPrice = totalPrice;
    this.updateFlag = updateFlag;
    this.updatePrice = updatePrice;
    this.waitFlag = waitFlag;
    this.weightFlag = weightFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the row root itself rather than the parent;
    // the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_cart_list, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so callers passing true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the row already sits inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCartListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each break jumps past the return to the error path below; the block cannot finish normally
    // because its last statement returns.
    missingId: {
      id = R.id.combo_flag;
      // Searches the descendants of rootView for this ID; a null result means the layout has no
      // such view.
      TextView comboFlag = ViewBindings.findChildViewById(rootView, id);
      if (comboFlag == null) {
        break missingId;
      }

      id = R.id.combo_info;
      TextView comboInfo = ViewBindings.findChildViewById(rootView, id);
      if (comboInfo == null) {
        break missingId;
      }

      id = R.id.counter_view;
      CounterView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.discount_tag;
      TextView discountTag = ViewBindings.findChildViewById(rootView, id);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.flavor_info;
      TextView flavorInfo = ViewBindings.findChildViewById(rootView, id);
      if (flavorInfo == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_weight;
      TextView goodWeight = ViewBindings.findChildViewById(rootView, id);
      if (goodWeight == null) {
        break missingId;
      }

      id = R.id.group_purchase_flag;
      ImageView groupPurchaseFlag = ViewBindings.findChildViewById(rootView, id);
      if (groupPurchaseFlag == null) {
        break missingId;
      }

      id = R.id.must_flag;
      TextView mustFlag = ViewBindings.findChildViewById(rootView, id);
      if (mustFlag == null) {
        break missingId;
      }

      id = R.id.note_info;
      TextView noteInfo = ViewBindings.findChildViewById(rootView, id);
      if (noteInfo == null) {
        break missingId;
      }

      id = R.id.package_flag;
      TextView packageFlag = ViewBindings.findChildViewById(rootView, id);
      if (packageFlag == null) {
        break missingId;
      }

      id = R.id.package_info;
      TextView packageInfo = ViewBindings.findChildViewById(rootView, id);
      if (packageInfo == null) {
        break missingId;
      }

      id = R.id.present_flag;
      TextView presentFlag = ViewBindings.findChildViewById(rootView, id);
      if (presentFlag == null) {
        break missingId;
      }

      id = R.id.price_view;
      VipPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.update_flag;
      TextView updateFlag = ViewBindings.findChildViewById(rootView, id);
      if (updateFlag == null) {
        break missingId;
      }

      id = R.id.update_price;
      TextView updatePrice = ViewBindings.findChildViewById(rootView, id);
      if (updatePrice == null) {
        break missingId;
      }

      id = R.id.wait_flag;
      TextView waitFlag = ViewBindings.findChildViewById(rootView, id);
      if (waitFlag == null) {
        break missingId;
      }

      // Example: if weight_flag is absent, the eighteen earlier lookups pass, id becomes
      // R.id.weight_flag, the lookup returns null and the break hands that ID to the message
      // below.
      id = R.id.weight_flag;
      TextView weightFlag = ViewBindings.findChildViewById(rootView, id);
      if (weightFlag == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order, which is the same order the lookups ran
      // in.
      return new ItemCartListBinding((ConstraintLayout) rootView, comboFlag, comboInfo, counterView,
          discountTag, flavorInfo, goodName, goodWeight, groupPurchaseFlag, mustFlag, noteInfo,
          packageFlag, packageInfo, presentFlag, priceView, totalPrice, updateFlag, updatePrice,
          waitFlag, weightFlag);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the message ends
    // with something like id/weight_flag after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
