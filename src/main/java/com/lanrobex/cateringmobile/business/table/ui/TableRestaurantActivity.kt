/*
 * Shows the goods list for a table order and keeps the cart view model in step with what the user
 * picks. initView fetches the cart view model using the viewModelScope key and asks
 * TableRestaurantModel to build rows from goodsRestaurantBeans, the room's people count and the
 * member info. It then wires the adapter's row actions and calls initData to observe results. Rows
 * that arrive with a positive count are added to the cart straight away. Detail, weight and
 * counter interactions write back to the cart and to the row's GoodInfoCatering. roomB,
 * goodsRestaurantBeans and viewModelScope must be set before initView runs, because it reads them
 * at once.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.ui.dialog.GoodDetailDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputNumberDialog
import com.lanrobex.cateringmobile.business.table.adapter.MustGoodsAdapterFactory
import com.lanrobex.cateringmobile.business.table.bean.GoodsRestaurantBean
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.TableRestaurantUIWrapper
import com.lanrobex.cateringmobile.business.table.vm.TableRestaurantModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobile.databinding.ActivityTableRestaurantBinding
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JMultiTypeFAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class TableRestaurantActivity :
    BaseActivity<ActivityTableRestaurantBinding>(ActivityTableRestaurantBinding::inflate) {

    /**
     * When roomB is null, or its people count is null, the view model is given a people count of
     * 1.
     */
    @JvmField
    var roomB: RoomBean? = null

    @JvmField
    var goodsRestaurantBeans = arrayListOf<GoodsRestaurantBean>()

    /**
     * Key passed to shareViewModels to get the cart view model. When it equals
     * "cateringCartScope", the adapter factory gets 1 instead of 0.
     */
    @JvmField
    var viewModelScope = ""

    val viewModel by viewModels<TableRestaurantModel>()

    /**
     * Assigned first thing in initView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartViewModel: Lazy<CartUIViewModel>

    var goodsAdapter: JMultiTypeFAdapter<TableRestaurantUIWrapper, CommonBean>? = null

    private val cateringGoodList =
        mutableListOf<TableRestaurantUIWrapper>()

    override fun initView() {
        cartViewModel = shareViewModels(viewModelScope)

        // For example, a room with restaurantPeopleNum 4 gives 4, and a missing room gives 1.
        val restaurantPeopleNum = roomB?.restaurantPeopleNum ?: 1

        viewModel.initData(
            goodsRestaurantBeans,
            restaurantPeopleNum,
            cartViewModel.value.vipInfoLiveData.value?.toMemberInfo()
        )

        binding.conformUpdate.isEnabled = true
        // Close empties the cart with clearCart(true) before finishing. Confirm, by contrast,
        // finishes and leaves the cart as it is.
        binding.ivClose.setOnClickListener {
            cartViewModel.value.clearCart(true)
            finish()
        }
        binding.goodsRecyclerView.layoutManager = LinearLayoutManager(this)

        // TextUtils.equals does not throw on null, and it compares the contents of the strings.
        val cartScope = TextUtils.equals(viewModelScope, "cateringCartScope")
        goodsAdapter = JMultiTypeFAdapter(
            MustGoodsAdapterFactory(if (cartScope) 1 else 0),
            { holder: JViewHolder<*, *>, item: TableRestaurantUIWrapper, position: Int ->
                when (holder.binding) {
                    is ItemGoodsInfoCateringBinding -> {
                        // Halted or out-of-stock goods can't be opened
                        holder.itemView.setOnClickListener {
                            if (item.goodInfo?.isHaltSales == 1) {
                                return@setOnClickListener
                            }
                            // The stock limit applies only when isStockNum is 1. A stockNum of 0
                            // or below then blocks the click. The combo and flavor buttons call
                            // showGoodDetail directly, so only showGoodDetail's own stock check
                            // applies to them.
                            if (item.goodInfo?.isStockNum == 1 && item.goodInfo?.stockNum!! <= 0) {
                                return@setOnClickListener
                            }
                            showGoodDetail(item.goodInfo!!, position)
                        }

                        val itemBinding = holder.binding as ItemGoodsInfoCateringBinding

                        itemBinding.selectCombo.setOnClickListener {
                            showGoodDetail(item.goodInfo!!, position)
                        }

                        itemBinding.selectWeight.setOnClickListener {
                            showWeightDialog(item.goodInfo!!, position)
                        }

                        itemBinding.selectFlavor.setOnClickListener {
                            showGoodDetail(item.goodInfo!!, position)
                        }

                        // Count changes and taps on the counter are handed to separate handlers
                        // that get this activity and the row item.
                        itemBinding.counterView.setOnCountChangeListener(GoodsCountChangeHandler(this,item))
                        itemBinding.counterView.setOnCountClickListener(ShowCuisineNumberDialogAction(this,item,itemBinding))
                    }
                }
            },
            { _: JViewHolder<*, *>, _: CommonBean, _: Int -> })

        binding.goodsRecyclerView.adapter = goodsAdapter

        binding.conformUpdate.setOnClickListener {
            finish()

        }

        initData()
    }

    fun initData() {

        // The observer is tied to this activity's lifecycle. Empty and Loading are ignored, and
        // Error shows its message as a toast.
        viewModel.tableRestaurantResultLiveData.observe(this) {
            when (it) {
                is Async.Empty, is Async.Loading -> {}
                is Async.Error -> {
                    toast(this, it.msg!!)
                }
                is Async.Success -> {
                    // The success rows are appended to the adapter, and a footer holding a single
                    // empty CommonBean is set after them.
                    goodsAdapter?.addRefreshData(it.data)
                    cateringGoodList.addAll(it.data)

                    val footer = mutableListOf<CommonBean>()

                    footer.add(CommonBean())

                    goodsAdapter?.setFooter(footer)

                    // Goods that arrive with count > 0 go into the cart at once. Their flavor
                    // selection is collected from every flavor group item whose isSelected is 1.
                    // For example, groups [spicy✓, mild] and [hot✓] give [spicy, hot].
                    it.data.forEach {
                        val needAddGood = it.goodInfo ?: return@forEach

                        if (needAddGood.count > 0) {

                            val goodsFlavorList = needAddGood.goodsFlavorList
                            val flavorList = arrayListOf<TasteItemBean>()

                            goodsFlavorList?.forEach {
                                val list = it.itemList
                                list?.forEach {
                                    if (it.isSelected == 1) {
                                        flavorList.add(it)
                                    }
                                }
                            }

                            // selectFlavorList is overwritten only when at least one item is
                            // selected, so an empty result keeps the existing value.
                            if (flavorList.size > 0) {
                                needAddGood.selectFlavorList = flavorList
                            }

                            cartViewModel.value.addToCart(needAddGood)
                        }
                    }

                }
            }
        }

        // Every change event redraws the whole list with notifyDataSetChanged.
        viewModel.changeMustSelectNumberLiveData.observe(this) {
            goodsAdapter?.notifyDataSetChanged()
        }
    }

    private fun showGoodDetail(mustGoodInfo: GoodInfoCatering, position: Int) {
        var allowAdd = true
        // Stock is checked only when isStockNum is 1. count is the amount by which the cart would
        // exceed stock after this add.
        if (mustGoodInfo.isStockNum == 1) {
            val selectedCount =
                cartViewModel.value.getGoodsSelectedCount(mustGoodInfo.id, mustGoodInfo.goodsType, null)
            var count = 0.0
            if (mustGoodInfo.isWeightable == 1) {
                // For a weighable good the current cart amount is compared as it is. For example,
                // 2.5 selected against 2.0 in stock gives 0.5, which is blocked.
                count = selectedCount.minus(mustGoodInfo.stockNum)
            } else {
                // Otherwise one more unit is added, or startingSaleNum units when that is
                // positive. For example, 3 selected + 1 − 4 in stock gives 0, which is allowed,
                // while a stock of 3 gives 1, which is blocked.
                count = selectedCount + (if (mustGoodInfo.startingSaleNum > 0) mustGoodInfo.startingSaleNum else 1) - mustGoodInfo.stockNum
            }
            // The small tolerance keeps floating-point rounding from blocking an add that exactly
            // reaches the stock.
            if (count > 0.00001) {
                allowAdd = false
            }
        }
        if (allowAdd) {
            // The weighing mode is 1 when goOldVersion is set. Otherwise it comes from the
            // account's system arguments, falling back to 0 when they are absent.
            val weighALG = if (VersionStrategy.goOldVersion) {
                1
            } else {
                AccountManager.accountLiveData.value?.sysArguments?.calcWeighableGoodsMode ?: 0
            }
            GoodDetailDialog(this, mustGoodInfo, weighALG, cartViewModel.value).apply {
                setOnConformListener {
                    // Weighed, flavored or price-updated goods are added as cart entries. Any
                    // other good has its count updated in place.
                    if (it.isWeightGood || it.isFlavorGood || it.updatePrice) {
                        cartViewModel.value.addToCart(it)
                    } else {
                        cartViewModel.value.updateGoodCount(it, it.count)
                    }

                    // Copying the count back onto the row's good lets the list show the new
                    // number.
                    mustGoodInfo.count = it.count

                    viewModel.changeMustSelectNumber(goodsAdapter?.data as ArrayList<TableRestaurantUIWrapper>?)
                }
            }.show()
        } else {
            toast(this, "库存不足")
        }
    }

    /**
     * The input accepts up to 4 digits before the point and 3 after it, and the subtitle shows the
     * unit price per measure unit. The confirmed value goes to WeightInputHandler together with
     * the good, this activity and the row position.
     */
    private fun showWeightDialog(goodInfoCatering: GoodInfoCatering, position: Int) {
        InputNumberDialog.Builder(this)
            .title(goodInfoCatering.goodsName ?: "")
            .lengthAfterDot(3)
            .lengthBeforeDot(4)
            .subTitle("(单价￥${goodInfoCatering.price}/${goodInfoCatering.measureUnit ?: ""})")
            .setDialogType(1)
            .setConformListener(WeightInputHandler(goodInfoCatering,this,position))
            .build()
            .show()
    }
}
