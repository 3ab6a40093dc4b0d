/*
 * Lists group-purchase coupons passed in through the "couponList" intent extra. Swiping a row
 * reveals a delete button, and the row is removed once the user confirms in a dialog. When the
 * screen closes, the edited list goes back to the caller as the activity result. couponList is the
 * one list that fills the adapter, takes deletions and is returned. type comes from the generated
 * autowired class and picks the mode of the adapter factory.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.pay.adapter.GroupCouponAdapterFactory
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.databinding.ActivityGroupPurchaseListBinding
import com.lanrobex.commonui.R
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class GroupCouponListActivity : BaseActivity<ActivityGroupPurchaseListBinding>(ActivityGroupPurchaseListBinding::inflate){
    lateinit var adapter: JMultiTypeAdapter<GroupPurchaseModel>

    @JvmField
    var type:Int = 0

    val couponList = ArrayList<GroupPurchaseModel>()
    override fun initView() {
        binding.titleContainer.tvTitle.text = "平台券"
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        adapter = JMultiTypeAdapter(GroupCouponAdapterFactory(type)){_,_,_ ->
        }
        binding.recyclerView.setOnItemMenuClickListener {menuBridge, adapterPosition ->
            CommonConformDialog.Builder(this)
                .setTitle("确认删除团购券？")
                .setMessage("团购券已核销，删除后，需到核销记录中撤销")
                .setConformListener {
                    // adapterPosition is used as an index into couponList, which relies on the
                    // adapter showing exactly this list in the same order.
                    couponList.removeAt(adapterPosition)
                    adapter.addRefreshData(couponList)
                    // Collapses the swipe menu of the deleted row after the list has been updated.
                    menuBridge.closeMenu()
                }.build().show()
        }
        binding.recyclerView.setSwipeMenuCreator { _, swipeMenu, _ ->
            val deleteItem = SwipeMenuItem(this).apply {
                // -1 is MATCH_PARENT, so the delete button fills the full row height.
                setHeight(-1)
                setWidth(com.library.lucklibrary.util.ScreenUtils.dip2Px(66f).toInt())
                setText("删除")
                setTextColorResource(com.lanrobex.cateringmobile.R.color.white)
                setBackgroundColorResource(com.lanrobex.cateringmobile.R.color.color_FF4D48)
            }
            swipeMenu.addMenuItem(deleteItem)
        }
        // The transparent divider only adds about 10dp of spacing between coupon rows.
        binding.recyclerView.addItemDecoration(DefaultItemDecoration(resources.getColor(com.lanrobex.commonui.R.color.transparent),-1,com.library.lucklibrary.util.ScreenUtils.dip2Px(10f)))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The typed overload exists from Android 13 (TIRAMISU); older versions need the untyped,
        // deprecated call.
        val list = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getParcelableArrayListExtra("couponList", GroupPurchaseModel::class.java)
        }else{
            intent.getParcelableArrayListExtra<GroupPurchaseModel>("couponList")
        }
        // A missing extra leaves couponList empty rather than failing.
        list?.run { couponList.addAll(this) }
        adapter.addRefreshData(couponList)

    }

    /**
     * Overridden so that every call to finish(), including the title back arrow, returns the
     * current list with RESULT_OK, even when nothing was deleted.
     */
    override fun finish() {
        val intent = Intent().apply {
            this.putParcelableArrayListExtra("couponList", couponList)
        }
        setResult(Activity.RESULT_OK,intent)
        super.finish()
    }
}
