/*
 * Keeps an ordering cart: cartListLiveData holds the selected lines and cartMapLiveData mirrors
 * them as lists of catalog goods with counts, keyed by parent class id. Each edit method changes
 * these collections in place, reprices the lines it touches through CalcProductPrice, and then
 * reposts them. The cart observer in init rebuilds the display rows and saves the list as JSON in
 * KVStore. The rebuilt rows and any VIP change feed totalDataLiveData through calculateTotal. Bulk
 * operations address lines by the listOrder indexes from toOperationDishes, so the cart must not
 * change between the two calls. Group-coupon checks go to OrderPayApi and report through their own
 * LiveData.
 */
package com.lanrobex.cateringmobile.business.cart.vm

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper
import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper.CartGoodDiscountTitle
import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper.CartGoodHis
import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper.CartGoodNew
import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper.CartGoodTitle
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator
import com.lanrobex.cateringmobile.business.cart.util.findCombo
import com.lanrobex.cateringmobile.business.cart.util.generateConsumeLunchbox
import com.lanrobex.cateringmobile.business.cart.util.getParentClassId
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.pay.api.OrderPayApi
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.util.GsonUtil

class CartUIViewModel : ViewModel() {
    /**
     * The list of cart lines that all other state is derived from. Methods edit this same list
     * instance and then post it again, so observers fire even though the reference is unchanged.
     */
    val cartListLiveData: MutableLiveData<MutableList<GoodInfoSelected>> by lazy {
        MutableLiveData(mutableListOf())
    }
    /**
     * Counts per catalog good, grouped under getParentClassId(). addToCart, both updateGoodCount
     * overloads, deleteGood and deleteMulti change the matching entry together with the list line.
     * Entries whose count drops to zero or below are removed.
     */
    val cartMapLiveData: MutableLiveData<MutableMap<String, MutableList<GoodInfoCatering>>> by lazy {
        MutableLiveData(mutableMapOf())
    }
    /**
     * The rows that refreshCartList builds: plain lines, then an optional discount section, then
     * an optional recently-added section.
     */
    val cartListUILiveData: MediatorLiveData<MutableList<CartGoodWrapper>> by lazy {
        MediatorLiveData()
    }
    val vipInfoLiveData: MutableLiveData<VipInfo?> by lazy {
        MutableLiveData()
    }
    val dishNumberLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData()
    }
    val pageStateLiveData: MutableLiveData<Async<Any>> by lazy {
        MutableLiveData()
    }
    /**
     * Recomputed by calculateTotal whenever cartListUILiveData or vipInfoLiveData emits while this
     * mediator has an active observer. clearCart and clearAllData also post to it directly.
     */
    val totalDataLiveData: MediatorLiveData<CartHeaderBean?> by lazy {
        MediatorLiveData()
    }
    /**
     * True only when every cart line has isPack == 1, as computed by updatePackageAllState.
     * addToCart reads it to pack new lines automatically.
     */
    val packageAllLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val groupPurchaseLiveData: MutableLiveData<Pair<GroupPurchaseModel, GoodInfoSelected?>> by lazy {
        MutableLiveData()
    }
    val groupPurchaseMultiLiveData: MutableLiveData<List<GroupPurchaseModel>> by lazy {
        MutableLiveData()
    }
    val errorMsgLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
    val selectComboLiveData: MutableLiveData<List<GroupPurchaseModel>?> by lazy {
        MutableLiveData()
    }
    val singleDiscountLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    var isAddDish = false

    var stashedVoucherList: ArrayList<GroupPurchaseModel>? = null
    var groupPurchaseModel: List<GroupPurchaseModel>? = null
    var activityList: List<ActivityBean>? = null
    var roomBean: RoomBean? = null
    var singleDiscountModel: ManualDiscountModel? = null
    /**
     * Passed unchanged to every CalcProductPrice and Activity7Calculator call, so every line is
     * priced in the same mode.
     */
    var calcWeighableGoodsMode = 0

    /**
     * Goods shown under the recently-added title. They are also repriced in bindVipInfo and
     * updateSingleDiscount, but they are never part of the totals.
     */
    private val lastAddedGoodList: ArrayList<GoodInfoSelected> = ArrayList()
    /**
     * Returns the backing ArrayList itself, typed as read-only, so readers see changes made by
     * later bindLastAddedGoods calls.
     */
    val lastAddedGoods: List<GoodInfoSelected>
        get() = lastAddedGoodList

    init {
        // LiveData calls a new observer at once when it already holds a value, so this runs once
        // during construction with the empty list. In that run the UI rows are rebuilt and nothing
        // is persisted.
        cartListLiveData.observeForever { value: MutableList<GoodInfoSelected>? ->
            refreshCartList()
            if (value.isNullOrEmpty()) {
                return@observeForever
            }
            // The storage key depends on whether a room id is bound. clearCart writes to the same
            // two keys, so the two methods must keep choosing the key the same way.
            if (TextUtils.isEmpty(roomBean?.roomID)) {
                KVStore.put(
                    "cashier.product.selected.temp", GsonUtil.get().gson.toJson(value)
                )
            } else {
                KVStore.put(
                    "RoomGoodTemp_" + roomBean!!.roomID, GsonUtil.get().gson.toJson(value)
                )
            }
        }

        // Removing a source that was never added does nothing. These calls leave the mediator with
        // exactly one observer for each source.
        totalDataLiveData.removeSource(cartListUILiveData)
        totalDataLiveData.removeSource(vipInfoLiveData)
        totalDataLiveData.addSource(cartListUILiveData) {
            calculateTotal()
        }
        totalDataLiveData.addSource(vipInfoLiveData) {
            calculateTotal()
        }
    }

    /**
     * Reposts a non-empty cart so that its observers rebuild the rows and persist it. An empty or
     * null cart only switches the page state to Empty.
     */
    fun initCartList() {
        val value = cartListLiveData.value
        if (value.isNullOrEmpty()) {
            pageStateLiveData.postValue(Async.Empty)
        } else {
            pageStateLiveData.postValue(Async.Success(Any()))
            cartListLiveData.postValue(value!!)
        }
    }

    /**
     * The existing row list is cleared and refilled rather than replaced. The same instance is
     * then posted, so anything holding the old reference sees the new rows.
     */
    fun refreshCartList() {
        val value = if (cartListUILiveData.value == null) {
            mutableListOf<CartGoodWrapper>()
        } else {
            cartListUILiveData.value!!.apply {
                clear()
            }
        }
        // Activity7Calculator runs only when no room is bound and manual discount is off. It runs
        // before the split below, which sorts lines by their activityEnable flag.
        if (roomBean == null && singleDiscountModel?.isManualDiscount != 1) {
            Activity7Calculator.calculateDiscountGoods(
                cartListLiveData.value,
                activityList,
                vipInfoLiveData.value?.toMemberInfo(),
                calcWeighableGoodsMode
            )
        }
        val goodsUIList = mutableListOf<GoodInfoSelected>()
        val discountGoodsUIList = mutableListOf<GoodInfoSelected>()
        cartListLiveData.value?.let {
            for (goodInfo in it) {
                if (!goodInfo.activityEnable) {
                    goodsUIList.add(goodInfo)
                } else {
                    discountGoodsUIList.add(goodInfo)
                }
            }
        }

        // Order of the rows: lines without activityEnable come first. If any lines have
        // activityEnable, CartGoodDiscountTitle follows, then those lines. If the history list is
        // not empty, CartGoodTitle follows, then the history lines. For example, two plain lines,
        // one activity line and an empty history give the rows New, New, DiscountTitle, New.
        for (good in goodsUIList) {
            value.add(CartGoodNew(good))
        }
        if (discountGoodsUIList.isNotEmpty()) {
            value.add(CartGoodDiscountTitle)
            for (it in discountGoodsUIList) {
                value.add(CartGoodNew(it))
            }
        }
        if (lastAddedGoodList.isNotEmpty()) {
            value.add(CartGoodTitle)
            for (hs in lastAddedGoodList) {
                value.add(CartGoodHis(hs))
            }
        }

        cartListUILiveData.postValue(value)
    }

    fun injectActivityList(activityList: List<ActivityBean>?) {
        this.activityList = activityList
    }

    fun bindRoomBean(room: RoomBean?) {
        roomBean = room
    }

    /**
     * Replaces the history with copies whose activityEnable is false. refreshCartList therefore
     * never treats them as activity lines, and the caller's objects are not stored.
     */
    fun bindLastAddedGoods(goodList: List<GoodInfoSelected>?) {
        lastAddedGoodList.clear()
        goodList?.let {
            for (item: GoodInfoSelected in it) {
                lastAddedGoodList.add(item.copy(activityEnable = false))
            }
        }
    }

    /**
     * postValue applies later, so vipInfoLiveData.value still holds the old member here. For that
     * reason the new vipInfo is passed directly to each repricing call, for both the cart lines
     * and the history lines.
     */
    fun bindVipInfo(vipInfo: VipInfo?) {
        vipInfoLiveData.postValue(vipInfo)

        val cartGoodsList = cartListLiveData.value ?: return
        for (selected: GoodInfoSelected in cartGoodsList) {
            CalcProductPrice.calcProductPrice(
                selected,
                vipInfo?.toMemberInfo(),
                activityList,
                singleDiscountModel,
                calcWeighableGoodsMode
            )
        }
        for (selected: GoodInfoSelected in lastAddedGoodList) {
            CalcProductPrice.calcProductPrice(
                selected,
                vipInfo?.toMemberInfo(),
                activityList,
                singleDiscountModel,
                calcWeighableGoodsMode
            )
        }
    }

    fun bindDishNumber(dishNumber: String?) {
        dishNumberLiveData.postValue(dishNumber)
    }

    /**
     * Stores the list and also posts it, possibly null, to selectComboLiveData.
     */
    fun bindGroupPurchaseModel(groupPurchaseModel: List<GroupPurchaseModel>?) {
        this.groupPurchaseModel = groupPurchaseModel
        selectComboLiveData.postValue(groupPurchaseModel)
    }

    fun stashVoucherList(voucherList: ArrayList<GroupPurchaseModel>?) {
        stashedVoucherList = voucherList
    }

    /**
     * Sends OrderId as an empty string when no room is bound. Failures post the server message to
     * errorMsgLiveData. Success posts a pair: the verified coupon model, and whatever findCombo
     * returns for the current cart lines, which may be null.
     */
    fun verifyGroupCoupon(authPlatform: Int, couponCode: String) {
        val context = mutableMapOf<String, String>()
        context["OrderId"] = roomBean?.orderID ?: ""
        context["SearchInterface"] = "0"
        context["Authplat"] = authPlatform.toString()
        context["CouponCode"] = couponCode
        HttpClient.getInstance().create(OrderPayApi::class.java)
            .writeOffGroupCoupon(context)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<GroupPurchaseModel, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    errorMsgLiveData.postValue(message)
                }

                override fun businessSuccess(result: BaseResponseBean<GroupPurchaseModel, String, String>) {
                    groupPurchaseLiveData.postValue(
                        Pair(
                            result.data!!, result.data?.findCombo(cartListLiveData.value)
                        )
                    )
                }
            })

    }

    /**
     * Success posts the returned list, which may be null, to groupPurchaseMultiLiveData. Failures
     * post the message to errorMsgLiveData, as verifyGroupCoupon does.
     */
    fun writeOffMultiCoupon(prepareId: String, writeOffCount: Int) {
        val context = mutableMapOf<String, String>()
        context["PrepareID"] = prepareId
        context["WriteOffCount"] = writeOffCount.toString()
        HttpClient.getInstance().create(OrderPayApi::class.java)
            .writeOffMultiGroupCoupon(context)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<GroupPurchaseModel>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    errorMsgLiveData.postValue(message)
                }

                override fun businessSuccess(result: BaseResponseBean<List<GroupPurchaseModel>, String, String>) {
                    groupPurchaseMultiLiveData.postValue(result.data)
                }
            })
    }

    /**
     * Goods with a count of zero or less are only logged and are not added. Otherwise a new line
     * is always appended; merging with an existing line is done by updateGoodCount before it calls
     * this method.
     */
    fun addToCart(goodInfo: GoodInfoCatering) {
        if (goodInfo.count <= 0) {
            LogUtils.d("添加了数量小于0的商品 count = " + goodInfo.count)
            return
        }
        // When the cart value is null, a fresh list is used. That list becomes the cart value once
        // it is posted.
        val value = cartListLiveData.value ?: arrayListOf()
        val good: GoodInfoSelected = goodInfo.toGoodInfoSelected()
        // Packing a line prices it inside packGood. The line is then priced again below with the
        // same inputs.
        if (packageAllLiveData.value == true) {
            packGood(good, true)
        }
        val vipInfo = vipInfoLiveData.value
        CalcProductPrice.calcProductPrice(
            good,
            vipInfo?.toMemberInfo(),
            activityList,
            singleDiscountModel,
            calcWeighableGoodsMode
        )
        value.add(good)
        cartListLiveData.postValue(value)

        // update cartMapLiveData
        val map = cartMapLiveData.value ?: mutableMapOf()
        addGoodToMap(goodInfo, map)
        cartMapLiveData.postValue(map)
        printCart()
    }

    fun clearCart(manually: Boolean = true) {
        cartListLiveData.postValue(ArrayList())
        cartMapLiveData.postValue(mutableMapOf())
        totalDataLiveData.postValue(CartHeaderBean())
        if (manually) {
            if (TextUtils.isEmpty(roomBean?.roomID)) {
                KVStore.put("cashier.product.selected.temp", "")
            } else {
                KVStore.put("RoomGoodTemp_" + roomBean!!.roomID, "")
            }
        }
    }

    /**
     * count is a change, not a new total. For example, a line with count 2 and a change of -2
     * reaches 0 and is removed from the list. The map entry with the same id under its parent
     * class is reduced by the same amount and removed once it reaches zero or below.
     */
    fun updateGoodCount(goodInfo: GoodInfoSelected, count: Int) {
        goodInfo.count += count
        if (goodInfo.count <= 0) {
            cartListLiveData.value?.remove(goodInfo)
        }
        val map = cartMapLiveData.value
        map?.entries?.firstOrNull {
            it.key == goodInfo.goodsData.getParentClassId()
        }?.let {
            it.value.firstOrNull { g ->
                g.id == goodInfo.goodsData?.id
            }?.let { g ->
                g.count += count
                if (g.count <= 0) {
                    it.value.remove(g)
                }
            }
        }

        val vipInfo = vipInfoLiveData.value
        // Repricing also runs for a line that was just removed. That only touches the detached
        // object.
        CalcProductPrice.calcProductPrice(
            goodInfo,
            vipInfo?.toMemberInfo(),
            activityList,
            singleDiscountModel,
            calcWeighableGoodsMode
        )
        cartListLiveData.postValue(cartListLiveData.value)
        cartMapLiveData.postValue(map)
    }

    /**
     * Matches an existing line before changing anything. Combo goods match when their JSON is
     * identical with count forced to 1, so any other differing field, such as the note, makes a
     * separate line. Other goods match on id and only when isModify == 0.
     */
    fun updateGoodCount(goodInfo: GoodInfoCatering, count: Int) {
        if (count == 0) return
        val value = cartListLiveData.value
        val map = cartMapLiveData.value
        val good = value?.firstOrNull {
            if (it.goodsData?.isComboGood == true) {
                // combo goods are compared by content with the count normalized
                TextUtils.equals(
                    GsonUtil.get().gson.toJson(it.goodsData!!.copy(count = 1)),
                    GsonUtil.get().gson.toJson(goodInfo.copy(count = 1))
                )
            } else {
                it.goodsData?.id == goodInfo.id && (it.isModify == 0)
            }
        }
        if (good == null) {
            // When no line matched, a positive change is added as a new line whose count is the
            // change itself. A negative change falls back to the first line with the same id,
            // whatever its isModify.
            if (count > 0) {
                goodInfo.count = count
                addToCart(goodInfo)
            } else {
                value?.firstOrNull {
                    it.goodsData?.id == goodInfo.id
                }?.let {
                    it.count += count
                    if (it.count <= 0) {
                        value.remove(it)
                    }
                    map?.get(goodInfo.getParentClassId())?.firstOrNull { g ->
                        g.id == goodInfo.id
                    }?.let { g ->
                        g.count += count
                        if (g.count <= 0) {
                            map[goodInfo.getParentClassId()]?.remove(g)
                        }
                    }
                    // Lines with isModify == 1 have their totalPrice set to discountPrice times
                    // countOrWeight, rounded half-up to 2 places, before repricing. For example,
                    // 12.5 × 3 gives 37.5.
                    if (it.isModify == 1) it.totalPrice = CommonUtils.doubleHalfUp(it.discountPrice * it.countOrWeight, 2)
                    CalcProductPrice.calcProductPrice(
                        it,
                        vipInfoLiveData.value?.toMemberInfo(),
                        activityList,
                        singleDiscountModel,
                        calcWeighableGoodsMode
                    )
                    cartListLiveData.postValue(value)
                    cartMapLiveData.postValue(map)
                }
            }
        } else {
            // The matched line also takes the note from goodInfo, so a repeated add replaces the
            // note already on the line.
            good.count += count
            good.note = goodInfo.note
            if (good.count <= 0) {
                value?.remove(good)
            }
            map?.entries?.firstOrNull {
                it.key == goodInfo.getParentClassId()
            }?.let {
                it.value.firstOrNull { g ->
                    g.id == goodInfo.id
                }?.let { g ->
                    g.count += count
                    if (g.count <= 0) {
                        it.value.remove(g)
                    }
                }
            }

            val vipInfo = vipInfoLiveData.value
            CalcProductPrice.calcProductPrice(
                good,
                vipInfo?.toMemberInfo(),
                activityList,
                singleDiscountModel,
                calcWeighableGoodsMode
            )
            cartListLiveData.postValue(value)
            cartMapLiveData.postValue(map)
            printCart()
        }
    }

    /**
     * Returns true if any line has isMustGoods == 1. An empty or null cart gives false.
     */
    fun containsMustGoods(): Boolean {
        var containsMustGoods = false
        cartListLiveData.value?.forEach {
            if (it.isMustGoods == 1) {
                containsMustGoods = true
            }
        }
        return containsMustGoods
    }

    /**
     * Sums how much of one good the cart already holds. The id and type are taken from goodsInfo
     * when they are not passed. currentGoodsInfo, if given, is excluded by equality, so the line
     * being edited does not count itself.
     */
    fun getGoodsSelectedCount(
        currentGoodsID: String?,
        currentGoodsType: Int?,
        goodsInfo: GoodInfoSelected?,
        currentGoodsInfo: GoodInfoSelected? = null
    ): Double {
        var hasSameGoodsID = currentGoodsID
        var type = currentGoodsType ?: 0
        if (hasSameGoodsID == null && goodsInfo != null) {
            hasSameGoodsID = goodsInfo.goodsData?.id
        }
        if (type == 0 && goodsInfo != null && goodsInfo.goodsData != null) {
            type = goodsInfo.goodsData!!.goodsType
        }
        var selectedCount = 0.0

        // Without any id to look for, the result is 0.0.
        if (hasSameGoodsID == null) {
            return selectedCount
        }
        cartListLiveData.value?.forEach { selected ->
            currentGoodsInfo?.let {
                if (it == selected) {
                    return@forEach //等同continue
                }
            }

            var isInCombo = false
            // When the target type is not 5, a type-5 line adds from its comboGoodsList instead:
            // sub-item count × line count. For example, a combo line with count 2 holding a
            // sub-item count of 3 adds 6. Such a line is never counted by its own id.
            if (type != 5 && selected.goodsData?.goodsType == 5) {
                isInCombo = true
                selected.comboGoodsList?.forEach { combo ->
                    if (combo.goodsID != null && combo.goodsID == hasSameGoodsID) {
                        selectedCount += combo.count * selected.count
                    }
                }
            }

            // Direct matches add countOrWeight rather than count, so weighed lines add their
            // weight.
            if (!isInCombo && selected.goodsData?.id != null && selected.goodsData?.id == hasSameGoodsID) {
                selectedCount += selected.countOrWeight
            }
        }
        return selectedCount
    }

    /**
     * Packs or unpacks every line, repricing each one inside packGood. The flag is then recomputed
     * from the changed lines, and the list is reposted.
     */
    fun packageAll(packageAll: Boolean) {
        val value = cartListLiveData.value ?: return
        value.forEach {
            packGood(it, packageAll)
        }
        updatePackageAllState()
        cartListLiveData.postValue(value)
    }

    /**
     * The listOrder values must still be valid cart indexes, so the cart must not change after
     * toOperationDishes built them. Each listed line is packed; none is unpacked.
     */
    fun packMulti(list: List<DishesOperationUiBean>) {
        val value = cartListLiveData.value ?: return
        list.forEach {
            packGood(value[it.listOrder])
        }
        cartListLiveData.postValue(value)
        updatePackageAllState()
    }

    fun deleteMulti(list: List<DishesOperationUiBean>) {
        val value = cartListLiveData.value ?: return
        val map = cartMapLiveData.value
        // Walks the selection from the end. Removing a later index first leaves the earlier
        // indexes valid, given that the list is in ascending listOrder, which is how
        // toOperationDishes builds it.
        for (i in list.size - 1 downTo 0) {
            val good = value.removeAt(list[i].listOrder)
            map?.run {
                get(good.goodsData?.getParentClassId())
            }?.firstOrNull {
                it.id == good.goodsData?.id
            }?.let {
                // The map count is reduced by the line count truncated to Int. For example, a line
                // count of 2.5 takes 2 off the map entry.
                it.count -= good.count.toInt()
                if (it.count <= 0) {
                    map[good.goodsData?.getParentClassId()]?.remove(it)
                }
            }
        }
        cartListLiveData.postValue(value)
        cartMapLiveData.postValue(map)
    }

    /**
     * Sets the same remark on every selected line, then reposts the cart.
     */
    fun remarkMulti(list: List<DishesOperationUiBean>, remark: String) {
        val value = cartListLiveData.value ?: return
        list.forEach {
            value[it.listOrder].note = remark
        }
        cartListLiveData.postValue(value)
    }

    /**
     * Marks every selected line as complimentary, using the same reason for all of them.
     */
    fun complimentaryMulti(list: List<DishesOperationUiBean>, remark: String? = null) {
        val value = cartListLiveData.value ?: return
        list.forEach {
            complimentaryGood(value[it.listOrder], true, remark)
        }
        cartListLiveData.postValue(value)
    }

    fun waitCallMulti(list: List<DishesOperationUiBean>) {
        val value = cartListLiveData.value ?: return
        list.forEach {
            // 3: waiting to be called
            value[it.listOrder].state = 3
        }
        cartListLiveData.postValue(value)
    }

    fun waitCallGood(goodInfo: GoodInfoSelected, waitCall: Boolean) {
        // 3: waiting to be called, 0: normal
        if (waitCall) {
            goodInfo.state = 3
        } else {
            goodInfo.state = 0
        }
    }

    /**
     * Packing attaches a lunchbox built by generateConsumeLunchbox, and unpacking drops it. In
     * both cases the line is repriced, so any lunchbox cost follows the flag. No list is posted
     * here; callers post it.
     */
    fun packGood(goodInfo: GoodInfoSelected, packageGood: Boolean = true) {
        goodInfo.isPack = if (packageGood) 1 else 0
        if (packageGood) {
            goodInfo.lunchboxInfo = goodInfo.generateConsumeLunchbox()
        } else {
            goodInfo.lunchboxInfo = null
        }
        val vipInfo = vipInfoLiveData.value
        CalcProductPrice.calcProductPrice(
            goodInfo,
            vipInfo?.toMemberInfo(),
            activityList,
            singleDiscountModel,
            calcWeighableGoodsMode
        )
    }

    /**
     * Setting complimentary zeroes the prices and does not reprice. Undoing it resets isModify,
     * the set-discount fields and discountValue to 100, and then reprices from scratch.
     */
    fun complimentaryGood(goodInfo: GoodInfoSelected, comp: Boolean, reason: String? = null) {
        if (comp) {
            goodInfo.isModify = 2
            goodInfo.presentNote = reason
            goodInfo.discountPrice = 0.0 //赠送商品优惠价设置为0.0
            goodInfo.totalPrice = 0.0 // 赠送商品的商品原价也要设置成0.00
        } else {
            goodInfo.isModify = 0
            goodInfo.presentNote = null
            goodInfo.isSetDiscount = 0
            goodInfo.discountValue = 100
            goodInfo.discountReason = null
            val vipInfo = vipInfoLiveData.value
            CalcProductPrice.calcProductPrice(
                goodInfo,
                vipInfo?.toMemberInfo(),
                activityList,
                singleDiscountModel,
                calcWeighableGoodsMode
            )
        }
    }

    /**
     * Splits one unit off a line with a count of at least 2. For example, a count of 3 becomes a
     * line with 2 and a new line with 1, and both are priced on their own. The change is published
     * with setValue, so this method must run on the main thread.
     */
    fun separateGood(goodInfoSelected: GoodInfoSelected) {
        if (goodInfoSelected.count.toInt() <= 1) return
        goodInfoSelected.count = goodInfoSelected.count - 1
        val vipInfo = vipInfoLiveData.value
        CalcProductPrice.calcProductPrice(
            goodInfoSelected,
            vipInfo?.toMemberInfo(),
            activityList,
            singleDiscountModel,
            calcWeighableGoodsMode
        )
        val separateGood = goodInfoSelected.copy()
        separateGood.count = 1

        val vipInfo1 = vipInfoLiveData.value
        CalcProductPrice.calcProductPrice(
            separateGood,
            vipInfo1?.toMemberInfo(),
            activityList,
            singleDiscountModel,
            calcWeighableGoodsMode
        )
        cartListLiveData.value?.add(separateGood)
        cartListLiveData.value = cartListLiveData.value
    }

    /**
     * Removes the line and reduces the matching map entry by the line count truncated to Int. The
     * entry is dropped once its count reaches zero or below.
     */
    fun deleteGood(goodInfoSelected: GoodInfoSelected) {
        val value = cartListLiveData.value
        value?.remove(goodInfoSelected)
        cartListLiveData.postValue(value)

        val map = cartMapLiveData.value
        map?.get(
            goodInfoSelected.goodsData?.getParentClassId()
        )?.firstOrNull {
            it.id == goodInfoSelected.goodsData?.id
        }?.let {
            it.count -= goodInfoSelected.count.toInt()
            if (it.count <= 0) {
                map[goodInfoSelected.goodsData?.getParentClassId()]?.remove(it)
            }
        }
        cartMapLiveData.postValue(map)
    }

    /**
     * Totals either the given list or the current cart. With neither, nothing is posted. The
     * header is built with a flag telling whether no room is bound.
     */
    fun calculateTotal(goodList: List<GoodInfoSelected?>? = null) {
        val valueList = goodList ?: cartListLiveData.value ?: return
        val cartHeaderBean = CartHeaderBean(roomBean == null)
        var comboGroupTotalAmount = 0.0
        // comboGroupTotalAmount sums the discountPrice of the lines that carry a
        // groupPurchaseModel. For example, lines at 30.0 and 20.0 give 50.0. Under goOldVersion,
        // each line's flavorDiscountPrice is subtracted first.
        valueList.forEach {
            if (it?.groupPurchaseModel != null) {
                //老版本需要减去口味优惠金额
                if(VersionStrategy.goOldVersion) {
                    comboGroupTotalAmount += (it.discountPrice - it.flavorDiscountPrice)
                } else {
                    comboGroupTotalAmount += it.discountPrice
                }
            }
        }
        val memberInfo = vipInfoLiveData.value?.toMemberInfo()
        CalcProductPrice.calcProductTotalPrice(
            valueList,
            memberInfo,
            singleDiscountModel,
            calcWeighableGoodsMode
        ) { _, totalPrice, discountPrice, totalPoint, _, totalCount ->
            cartHeaderBean.apply {
                this.totalCount = totalCount.toInt()
                this.totalPrice = totalPrice
                this.discountPrice = discountPrice
                this.totalPoint = totalPoint
                // activity7Price is always computed from the cart, even when goodList was passed.
                // It is 0.0 while manual discount is on.
                this.activity7Price =
                    if (singleDiscountModel?.isManualDiscount == 1) 0.0 else CalcProductPrice.calcActivity7(
                        cartListLiveData.value
                    )
                // Keeps a bill note already in the header. Only when there is none does it fall
                // back to the room remark.
                this.billNote = totalDataLiveData.value?.billNote ?: roomBean?.remark
                this.comboGroupTotalAmount = comboGroupTotalAmount
            }
        }
        totalDataLiveData.postValue(cartHeaderBean)
    }

    /**
     * Starts from true, so an empty or null cart reports true.
     */
    fun updatePackageAllState() {
        var allIsPack = true
        cartListLiveData.value?.forEach {
            if (it.isPack != 1) {
                allIsPack = false
            }
        }
        packageAllLiveData.postValue(allIsPack)
    }

    /**
     * Reprices cart and history lines with the current single-discount settings. refreshCartList
     * then posts the rows, which leads to new totals.
     */
    fun updateSingleDiscount() {
        val value = cartListLiveData.value ?: return
        value.forEach {
            val vipInfo = vipInfoLiveData.value
            CalcProductPrice.calcProductPrice(
                it,
                vipInfo?.toMemberInfo(),
                activityList,
                singleDiscountModel,
                calcWeighableGoodsMode
            )
        }
        lastAddedGoodList.forEach {
            val vipInfo = vipInfoLiveData.value
            CalcProductPrice.calcProductPrice(
                it,
                vipInfo?.toMemberInfo(),
                activityList,
                singleDiscountModel,
                calcWeighableGoodsMode
            )
        }
        refreshCartList()
    }

    /**
     * Collects the lines eligible for one operation type. Each entry's listOrder is set to that
     * line's cart index, in ascending order. Type 1 takes unpacked lines. Type 7 takes lines that
     * are neither isModify == 2 nor coupon-bound. Type 3 takes lines whose state is not 3. Types 5
     * and 6 take every line. Lines whose toDishesOperationBean returns null are skipped.
     */
    fun toOperationDishes(type: Int): ArrayList<DishesOperationUiBean> {
        val arrayList = ArrayList<DishesOperationUiBean>()
        cartListLiveData.value?.forEachIndexed { index, selected ->
            if (type == 1 && selected.isPack != 1) {
                selected.toDishesOperationBean()?.let {
                    it.listOrder = index
                    arrayList.add(it)
                }
            } else if (type == 7 && selected.isModify != 2 && selected.groupPurchaseModel == null) {
                selected.toDishesOperationBean()?.let {
                    it.listOrder = index
                    arrayList.add(it)
                }
            } else if (type == 3 && selected.state != 3) {
                selected.toDishesOperationBean()?.let {
                    it.listOrder = index
                    arrayList.add(it)
                }
            } else if (type == 5 || type == 6) {
                selected.toDishesOperationBean()?.let {
                    it.listOrder = index
                    arrayList.add(it)
                }
            }
        }
        return arrayList
    }

    /**
     * Goods with isTemporaryMake are always appended as a new copy. Other goods merge into an
     * entry that equals them: the count is added, the note is replaced, and the entry is dropped
     * when its count reaches zero or below. The list is written back under its key so that a new
     * category is stored.
     */
    private fun addGoodToMap(
        goodInfo: GoodInfoCatering, map: MutableMap<String, MutableList<GoodInfoCatering>>
    ) {
        val key = goodInfo.getParentClassId()
        val category = map[key] ?: mutableListOf()
        if (goodInfo.isTemporaryMake) {
            category.add(goodInfo.copy())
        } else {
            val index = category.indexOf(goodInfo)
            if (index > -1) {
                category[index].count += goodInfo.count
                category[index].note = goodInfo.note
                if (category[index].count <= 0) {
                    category.remove(category[index])
                }
            } else {
                category.add(goodInfo.copy())
            }
        }
        map[key] = category
    }

    /**
     * Debug output of both structures, one line per good, to check that the list and the map
     * agree.
     */
    private fun printCart() {
        var str = ">>>>>list data ["
        cartListLiveData.value?.forEach {
            str += "${it.goodsData!!.goodsName}, count=${it.count}, "
        }
        LogUtils.d("$str]")

        str = ">>>>>map data ["
        cartMapLiveData.value?.entries?.forEach {
            it.value.forEach { g ->
                str += "${g.goodsName}, count=${g.count}, "
            }
        }
        LogUtils.d("$str]")
    }

    /**
     * clearCart(false) leaves the persisted cart untouched. singleDiscountModel is reset in place
     * rather than set to null, so any other holder of the same instance also sees the discount
     * turned off.
     */
    fun clearAllData() {
        clearCart(false)
        vipInfoLiveData.postValue(null)
        dishNumberLiveData.postValue(null)
        totalDataLiveData.postValue(null)
        packageAllLiveData.postValue(false)
        stashedVoucherList = null
        groupPurchaseModel = null
        roomBean = null
        singleDiscountModel?.let {
            it.isManualDiscount = 0
            it.discountRatio = 0.00
            it.discountAmount = 0.00
        }
        singleDiscountLiveData.postValue(false)
    }

    /**
     * Because clearAllData does not clear storage, the saved cart outlives this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        clearAllData()
    }
}
