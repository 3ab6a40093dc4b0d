/*
 * Applies the Nth-item promotion (actType 7) to cart lines and order-detail lines, and works out
 * each good's per-unit reduction and tag. calculateDiscountGoods and calculateGoodDetail both
 * group the listed goods of each activity, one group per listed id (nthActComputeType 0) or one
 * merged group (type 1). Each group then either keeps an existing changeActGoodList choice through
 * a handleChangeActGood overload or has its cheapest units marked as discounted. Goods, each
 * activity's isSelect and the passed list are changed in place, and split-off lines are added to
 * that list. calculateGoodInfo sets activityPrice, which calculateActivityAmount later sums into
 * realReduceAmount.
 */
package com.lanrobex.cateringmobile.business.cart.util

import android.text.TextUtils
import com.library.lucklibrary.util.DoubleCalculator
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.OrderDetailBean
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 第N份优惠活动（actType 为 7）的计算
 */
object Activity7Calculator {

    /**
     * 计算商品数据时，折扣活动逻辑
     */
    fun calculateDiscountGoods(
        goodList: MutableList<GoodInfoSelected>?,
        activities: List<ActivityBean>?,
        memberInfo: MemberInfo?,
        calcWeighableGoodsMode: Int
    ) {
        // 过滤出查询条件内符合的商品
        if (goodList.isNullOrEmpty()) {
            // Nothing to do for a null or empty cart; activity flags are left as they are.
            return
        }

        // With no activities, every line loses its promotion flag, but discountCount and prices
        // are not touched here.
        if (activities.isNullOrEmpty()) {
            goodList.forEach { it.activityEnable = false }
            return
        }

        // Maps each matching activity to its groups of lines; the LinkedHashMap keeps activities
        // in the order given, so they are processed in that order.
        val actGoodMap = LinkedHashMap<ActivityBean, List<MutableList<GoodInfoSelected>>>()
        activities.forEach { pluActivity ->
            if (pluActivity.actType == 7) {
                // Only actType 7 activities with a non-empty nthActGoods are grouped; the return
                // skips to the next activity. The id list is split on commas with no trimming, so
                // ids must equal goodsData.id exactly.
                pluActivity.nthActGoods.let {
                    if (TextUtils.isEmpty(it)) return@forEach
                    val actGoods = it!!.split(',')
                    when (pluActivity.nthActComputeType) {
                        // Type 0 makes one group per listed id, in nthActGoods order, holding
                        // every line of that good; ids with no line in the cart give no group.
                        // Every line needs goodsData or the !! throws.
                        0 -> {
                            // 分隔指定N 折商品
                            val waitList = mutableListOf<MutableList<GoodInfoSelected>>()
                            actGoods.forEach {
                                val actGoods = mutableListOf<GoodInfoSelected>()
                                goodList.forEach { goodInfo ->
                                    if (goodInfo.goodsData!!.id == it) {
                                        actGoods.add(goodInfo)
                                    }
                                }
                                if (actGoods.isNotEmpty()) {
                                    waitList.add(actGoods)
                                }
                            }
                            if (waitList.isNotEmpty()) {
                                actGoodMap[pluActivity] = waitList
                            }
                        }
                        // Type 1 puts all lines of any listed good into one group, so the Nth
                        // count runs across different goods.
                        1 -> {
                            // 合并同组N 折商品
                            val matchGoods = mutableListOf<GoodInfoSelected>()
                            goodList.forEach { goodInfo ->
                                if (actGoods.contains(goodInfo.goodsData!!.id)) {
                                    matchGoods.add(goodInfo)
                                }
                            }
                            if (matchGoods.isNotEmpty()) {
                                val waitList = mutableListOf<MutableList<GoodInfoSelected>>()
                                waitList.add(matchGoods)
                                actGoodMap[pluActivity] = waitList
                            }
                        }
                    }
                }
            }
        }

        actGoodMap.forEach { (activity, goods) ->
            if (goods.isEmpty()) {
                activity.isSelect = false
            } else {
                // An activity marked isNotUse clears the discount on all its lines but leaves
                // isSelect as it was.
                if (activity.isNotUse) {
                    for (actGood in goods) {
                        for (good in actGood) {
                            good.activityEnable = false
                            good.discountCount = 0
                        }
                    }
                } else {
                    // Marked selected first; the branches below may turn it off again.
                    activity.isSelect = true
                    val changeGoods = activity.changeActGoodList
                    // When changeActGoodList holds ids, the discountCount already on the lines is
                    // kept and only checked and split by handleChangeActGood; otherwise the
                    // discounted units are chosen automatically below.
                    if (!changeGoods.isNullOrEmpty()) {
                        when (activity.nthActComputeType) {
                            0 -> {
                                // For type 0 each chosen id goes to the group whose first line has
                                // that id; the return moves on to the next chosen id after the
                                // first match. Groups with no chosen id are not touched.
                                changeGoods.forEach {
                                    for (actGood in goods) {
                                        if (actGood.isNotEmpty()) {
                                            if (it == actGood[0].goodsData!!.id) {
                                                handleChangeActGood(
                                                    actGood,
                                                    memberInfo,
                                                    goodList,
                                                    activity,
                                                    calcWeighableGoodsMode
                                                )
                                                return@forEach
                                            }
                                        }
                                    }
                                }
                            }
                            1 -> {
                                // Type 1 has just one group, so it is handled whole.
                                handleChangeActGood(
                                    goods[0],
                                    memberInfo,
                                    goodList,
                                    activity,
                                    calcWeighableGoodsMode
                                )
                            }
                        }
                    } else {
                        // Becomes true once any group reaches nthActComputeCopies units; it
                        // decides isSelect at the end.
                        var isAct = false
                        for (actGood in goods) {
                            // 按价格排序时使用排除促销商品的实际数量
                            var actualQuantity = 0
                            // Flags are cleared first so that lines the loop below does not reach
                            // end up undiscounted. Only lines with isModify 0 are counted, and a
                            // weighable line counts as one unit whatever its count.
                            actGood.forEach {
                                it.activityEnable = false
                                if (it.isModify == 0) {
                                    if (it.goodsData!!.isWeightGood) {
                                        actualQuantity++
                                    } else {
                                        actualQuantity += it.count
                                    }
                                }
                            }

                            var discountCount = actualQuantity

                            if (discountCount >= activity.nthActComputeCopies) {
                                isAct = true
                            }

                            // Orders lines by unit price (discountPrice plus flavorDiscountPrice)
                            // from dearest to cheapest; at equal price the line with the larger
                            // count comes first, a weighable line counting as 1. The cheapest
                            // units thus sit at the end, where the loop below starts.
                            val sortList =
                                actGood.sortedWith { good1: GoodInfoSelected, good2: GoodInfoSelected ->
                                    val good1Price = good1.discountPrice + good1.flavorDiscountPrice
                                    val good2Price = good2.discountPrice + good2.flavorDiscountPrice
                                    if (good1Price == good2Price) {
                                        val good1Count =
                                            if (good1.goodsData!!.isWeightGood) 1 else good1.count
                                        val good2Count =
                                            if (good2.goodsData!!.isWeightGood) 1 else good2.count
                                        good2Count - good1Count
                                    } else if (good1Price - good2Price > 0.0) {
                                        -1
                                    } else {
                                        1
                                    }
                                }
                            // The sorted order is written back into the group list itself.
                            actGood.clear()
                            (actGood.addAll(sortList))

                            // 计算可优惠商品数量
                            discountCount /= activity.nthActComputeCopies
                            // One unit is discounted for each full nthActComputeCopies units, by
                            // integer division. Example: copies 2, line A at 30 x1 and line B at
                            // 20 x3 give 4 units, so 2 are discounted, and walking from the end B
                            // gets both. Below the threshold the quotient is 0 and the loop stops
                            // at once.
                            for (index in actGood.size - 1 downTo 0) {
                                if (discountCount <= 0) {
                                    break
                                }
                                val goodInfo = actGood[index]
                                // Modified lines (isModify not 0) never take the discount.
                                if (goodInfo.isModify != 0) {
                                    continue
                                }

                                // A weighable or single-unit line takes exactly one discounted
                                // unit.
                                if (goodInfo.goodsData!!.isWeightGood || goodInfo.count == 1) {
                                    discountCount--
                                    goodInfo.activityEnable = true
                                    goodInfo.discountCount = 1
                                } else {
                                    // A line whose whole count fits in the remaining allowance is
                                    // discounted entirely.
                                    if (goodInfo.count <= discountCount) {
                                        goodInfo.activityEnable = true
                                        goodInfo.discountCount = goodInfo.count
                                        discountCount -= goodInfo.count
                                    } else {
                                        // Otherwise the line is split: the copy carries the
                                        // remaining discounted units and is appended to goodList,
                                        // while the original keeps the rest without discount. In
                                        // the example, B x3 becomes a discounted copy x2 and B x1.
                                        // The copy is priced with the five-argument
                                        // calcProductPrice, passing null fourth.
                                        val data = goodInfo.copy()
                                        data.activityEnable = true
                                        data.count = discountCount
                                        data.discountCount = discountCount
                                        goodList.add(data)

                                        goodInfo.count = goodInfo.count - discountCount
                                        discountCount = 0
                                        goodInfo.discountCount = 0
                                        CalcProductPrice.calcProductPrice(
                                            data,
                                            memberInfo,
                                            activities,
                                            null,
                                            calcWeighableGoodsMode
                                        )
                                    }
                                }

                                // Every line visited is repriced with the four-argument overload
                                // once its flags are set.
                                CalcProductPrice.calcProductPrice(
                                    goodInfo,
                                    memberInfo,
                                    activities,
                                    calcWeighableGoodsMode
                                )
                            }
                        }

                        // Selected only if at least one group met the threshold.
                        activity.isSelect = isAct
                    }
                }
            }
        }
    }

    /**
     * 处理换购
     */
    private fun handleChangeActGood(
        actGood: List<GoodInfoSelected>,
        memberInfo: MemberInfo?,
        goodList: MutableList<GoodInfoSelected>,
        activity7: ActivityBean,
        calcWeighableGoodsMode: Int
    ) {
        // Totals the group's unmodified units, counting a weighable line as one.
        var actGoodTotalCount = 0
        actGood.forEach {
            if (it.isModify != 0) {
                return@forEach
            }
            if (it.goodsData!!.isWeightGood) {
                actGoodTotalCount++
            } else {
                actGoodTotalCount += it.count
            }
        }

        // Below nthActComputeCopies the earlier choice no longer holds: unmodified lines lose
        // their discount and the choice is dropped from the activity, by the group's good id for
        // type 0 or wholly for type 1. isSelect stays as the caller set it.
        if (actGoodTotalCount < activity7.nthActComputeCopies) {
            // 不满足优惠
            actGood.forEach {
                if (it.isModify != 0) {
                    return@forEach
                }
                it.activityEnable = false
                it.discountCount = 0
            }
            if (activity7.nthActComputeType == 0) {
                val removeAct = actGood[0].goodsData!!.id
                activity7.removeChangeActGood(removeAct)
            } else if (activity7.nthActComputeType == 1) {
                activity7.clearChangeActGood()
            }
        } else {
            // 满足优惠
            var discountTotal = 0
            // Otherwise each unmodified line is reshaped so its activityEnable matches its
            // discountCount, splitting lines whose count is larger.
            actGood.forEach {
                if (it.isModify != 0) {
                    return@forEach
                }
                if (it.discountCount > 0) {
                    if (it.activityEnable) {
                        // An enabled line holding more units than its discountCount is split: the
                        // copy keeps the extra units undiscounted and goes to the front of
                        // goodList, and the original shrinks to exactly discountCount.
                        if (it.discountCount < it.count) {
                            // 拆为两个商品
                            val newGood = it.copy()
                            newGood.count -= newGood.discountCount
                            newGood.activityEnable = false
                            newGood.discountCount = 0
                            CalcProductPrice.calcProductPrice(
                                newGood,
                                memberInfo,
                                calcWeighableGoodsMode
                            )
                            goodList.add(0, newGood)
                            it.count = it.discountCount
                        }
                    } else {
                        // A line not yet enabled is enabled whole when its discountCount covers
                        // its count.
                        if (it.discountCount >= it.count) {
                            // 商品全部使用活动
                            it.activityEnable = true
                        } else {
                            // 拆为两个商品
                            val newGood = it.copy()
                            // Otherwise an enabled copy with discountCount units is appended and
                            // the original keeps the rest undiscounted. The units go into
                            // discountTotal before discountCount is zeroed, so the add below adds
                            // nothing more. Example: count 5, discountCount 2 gives an enabled
                            // copy of 2 and an original of 3, adding 2.
                            newGood.count = it.discountCount
                            newGood.activityEnable = true
                            CalcProductPrice.calcProductPrice(
                                newGood,
                                memberInfo,
                                calcWeighableGoodsMode
                            )
                            goodList.add(newGood)
                            it.count = it.count - it.discountCount
                            discountTotal += it.discountCount
                            it.discountCount = 0
                        }
                    }
                    discountTotal += it.discountCount
                } else {
                    // Lines with no discountCount lose any leftover enable flag.
                    if (it.activityEnable) {
                        it.activityEnable = false
                        it.discountCount = 0
                    }
                }
                // Each unmodified line is repriced after its change; modified lines return early
                // and keep their price.
                CalcProductPrice.calcProductPrice(
                    it,
                    memberInfo,
                    calcWeighableGoodsMode
                )
            }
            // If no unit ended up discounted, the activity is deselected.
            if (discountTotal == 0) {
                activity7.isSelect = false
            }
        }
    }

    /**
     * 计算商品列表信息时，优惠活动信息
     */
    fun calculateGoodDetail(
        goodDetails: ArrayList<OrderDetailBean>,
        activities: List<ActivityBean>?,
        memberInfo: MemberInfo?,
        calcWeighableGoodsMode: Int
    ): List<Pair<String, Int>> {
        // 过滤出查询条件内符合的商品
        if (goodDetails.isEmpty()) {
            // Empty details or no activities give an empty result and leave every flag untouched.
            return emptyList()
        }

        if (activities.isNullOrEmpty()) {
            return emptyList()
        }

        // Groups detail lines per activity the same way as calculateDiscountGoods, matching on
        // dataInfo.goodsData.id, which every line must have.
        val actGoodMap = LinkedHashMap<ActivityBean, List<MutableList<OrderDetailBean>>>()
        activities.forEach { pluActivity ->
            if (pluActivity.actType == 7) {
                pluActivity.nthActGoods.let {
                    if (TextUtils.isEmpty(it)) return@forEach
                    val actGoods = it!!.split(',')
                    when (pluActivity.nthActComputeType) {
                        0 -> {
                            // 分隔指定N 折商品
                            val waitList = mutableListOf<MutableList<OrderDetailBean>>()
                            actGoods.forEach {
                                val actGoods = mutableListOf<OrderDetailBean>()
                                goodDetails.forEach { goodInfo ->
                                    if (goodInfo.dataInfo.goodsData!!.id == it) {
                                        actGoods.add(goodInfo)
                                    }
                                }
                                if (actGoods.isNotEmpty()) {
                                    waitList.add(actGoods)
                                }
                            }
                            if (waitList.isNotEmpty()) {
                                actGoodMap[pluActivity] = waitList
                            }
                        }
                        1 -> {
                            // 合并同组N 折商品
                            val matchGoods = mutableListOf<OrderDetailBean>()
                            goodDetails.forEach { goodInfo ->
                                if (actGoods.contains(goodInfo.dataInfo.goodsData!!.id)) {
                                    matchGoods.add(goodInfo)
                                }
                            }
                            if (matchGoods.isNotEmpty()) {
                                val waitList = mutableListOf<MutableList<OrderDetailBean>>()
                                waitList.add(matchGoods)
                                actGoodMap[pluActivity] = waitList
                            }
                        }
                    }
                }
            }
        }
        // Collects one (restaurantDetailID, count) pair for each line split off during this call,
        // in the order the splits happen; this is the return value.
        val list = mutableListOf<Pair<String, Int>>()
        actGoodMap.forEach { (activity, actGoods) ->
            if (actGoods.isEmpty()) {
                activity.isSelect = false
            } else {
                // isNotUse clears the discount on each line's dataInfo and leaves isSelect
                // unchanged.
                if (activity.isNotUse) {
                    for (actGood in actGoods) {
                        for (good in actGood) {
                            good.dataInfo.activityEnable = false
                            good.dataInfo.discountCount = 0
                        }
                    }
                } else {
                    activity.isSelect = true
                    val changeGoods = activity.changeActGoodList
                    if (!changeGoods.isNullOrEmpty()) {
                        when (activity.nthActComputeType) {
                            0 -> {
                                // Same matching as the cart version: each chosen id goes to the
                                // first group whose first line has that id, and any split pairs go
                                // into the shared result list.
                                changeGoods.forEach {
                                    for (actGood in actGoods) {
                                        if (actGood.isNotEmpty()) {
                                            if (it == actGood[0].dataInfo.goodsData!!.id) {
                                                handleChangeActGood(
                                                    actGood,
                                                    memberInfo,
                                                    goodDetails,
                                                    activity,
                                                    list,
                                                    calcWeighableGoodsMode
                                                )
                                                return@forEach
                                            }
                                        }
                                    }
                                }
                            }
                            1 -> {
                                handleChangeActGood(
                                    actGoods[0],
                                    memberInfo,
                                    goodDetails,
                                    activity,
                                    list,
                                    calcWeighableGoodsMode
                                )
                            }
                        }
                    } else {
                        var isAct = false
                        for (actGood in actGoods) {
                            // 按价格排序时使用排除促销商品的实际数量
                            var actualQuantity = 0
                            // Unlike the cart version, only lines that were enabled lose
                            // activity7Id and discountCount here; activityEnable itself is not
                            // cleared at this step.
                            actGood.forEach {
                                val dataInfo = it.dataInfo
                                if (dataInfo.activityEnable) {
                                    dataInfo.activity7Id = null
                                    dataInfo.discountCount = 0
                                }
                                if (dataInfo.isModify == 0) {
                                    if (dataInfo.goodsData!!.isWeightGood) {
                                        actualQuantity++
                                    } else {
                                        actualQuantity += dataInfo.count
                                    }
                                }
                            }

                            var discountCount = actualQuantity

                            // A group below nthActComputeCopies units is fully disabled and
                            // skipped, so it is neither sorted nor repriced.
                            if (discountCount >= activity.nthActComputeCopies) {
                                isAct = true
                            } else {
                                for (it in actGood) {
                                    it.dataInfo.activityEnable = false
                                    it.dataInfo.discountCount = 0
                                }
                                continue
                            }

                            // Sorts from dearest to cheapest unit price; unlike the cart version
                            // there is no count tie-break.
                            val sortList = actGood.sortedWith { good1, good2 ->
                                val good1Price =
                                    good1.dataInfo.discountPrice + good1.dataInfo.flavorDiscountPrice
                                val good2Price =
                                    good2.dataInfo.discountPrice + good2.dataInfo.flavorDiscountPrice
                                if (good1Price - good2Price > 0.0) {
                                    -1
                                } else {
                                    1
                                }
                            }
                            actGood.clear()
                            (actGood.addAll(sortList))

                            var goodName = ""
                            actGood.forEach {
                                goodName =
                                    goodName + it.dataInfo.goodsData!!.goodsName + " " + it.dataInfo.count + " \n"
                            }

                            // 计算可优惠商品数量
                            discountCount /= activity.nthActComputeCopies
                            // Same allowance as the cart version, unmodified units divided by
                            // nthActComputeCopies and handed out from the cheapest line upward.
                            // Each discounted line is stamped with the activity id in activity7Id.
                            for (index in actGood.size - 1 downTo 0) {
                                if (discountCount <= 0) {
                                    break
                                }
                                val good = actGood[index]
                                val dataInfo = good.dataInfo
                                if (dataInfo.isModify != 0) {
                                    continue
                                }

                                if (dataInfo.goodsData!!.isWeightGood || dataInfo.count == 1) {
                                    discountCount--
                                    dataInfo.activityEnable = true
                                    dataInfo.activity7Id = activity.id
                                    dataInfo.discountCount = 1
                                } else {
                                    if (dataInfo.count <= discountCount) {
                                        dataInfo.activityEnable = true
                                        dataInfo.activity7Id = activity.id
                                        dataInfo.discountCount = dataInfo.count
                                        discountCount -= dataInfo.count
                                    } else {
                                        // A split gives the new line its own dataInfo carrying the
                                        // discounted units and activity7Id, so changing the
                                        // original's count does not touch it; the original keeps
                                        // the rest.
                                        val newDataInfo = dataInfo.copy()
                                        newDataInfo.count = discountCount
                                        newDataInfo.activityEnable = true
                                        newDataInfo.discountCount = discountCount
                                        newDataInfo.activity7Id = activity.id

                                        val newGood = good.copy()
                                        newGood.dataInfo = newDataInfo

                                        dataInfo.count = dataInfo.count - discountCount
                                        discountCount = 0

                                        // The split-off discounted line is reported by its
                                        // restaurantDetailID, which must not be null, and its
                                        // count.
                                        list.add(
                                            Pair(
                                                newDataInfo.restaurantDetailID!!,
                                                newDataInfo.count
                                            )
                                        )

                                        // The new line goes right after the original in the group;
                                        // since the loop walks indices downward, inserting at a
                                        // higher index leaves the lines still to visit where they
                                        // were. It is also appended to goodDetails.
                                        actGood.add(actGood.indexOf(good) + 1, newGood)
                                        goodDetails.add(newGood)

                                        CalcProductPrice.calcProductPrice(
                                            newDataInfo,
                                            memberInfo,
                                            calcWeighableGoodsMode
                                        )
                                    }
                                }

                                // Repriced with the three-argument overload, which takes no
                                // activity list.
                                CalcProductPrice.calcProductPrice(
                                    dataInfo,
                                    memberInfo,
                                    calcWeighableGoodsMode
                                )
                            }
                        }

                        // Selected only if at least one group met the threshold.
                        activity.isSelect = isAct
                    }
                }
            }
        }
        return list
    }

    /**
     * 处理换购
     */
    private fun handleChangeActGood(
        actGood: List<OrderDetailBean>,
        memberInfo: MemberInfo?,
        goodList: MutableList<OrderDetailBean>,
        activity7: ActivityBean,
        result: MutableList<Pair<String, Int>>,
        calcWeighableGoodsMode: Int
    ) {
        // Unlike the cart overload there is no threshold check; existing discountCount values are
        // taken as given, and discountTotal adds each unmodified line's discountCount before any
        // split.
        var discountTotal = 0
        actGood.forEach {
            val dataInfo = it.dataInfo
            if (dataInfo.isModify != 0) {
                return@forEach
            }
            if (dataInfo.discountCount > 0) {
                discountTotal += dataInfo.discountCount
                if (dataInfo.activityEnable) {
                    // An enabled line with more units than discountCount splits its extra,
                    // undiscounted units into a new line at the front of goodList, reports it in
                    // result, and shrinks to discountCount.
                    if (dataInfo.discountCount < dataInfo.count) {
                        // 拆为两个商品
                        val newDataInfo = dataInfo.copy()
                        newDataInfo.count -= newDataInfo.discountCount
                        newDataInfo.activityEnable = false
                        newDataInfo.discountCount = 0
                        val newGood = it.copy()
                        newGood.dataInfo = newDataInfo
                        CalcProductPrice.calcProductPrice(
                            newDataInfo,
                            memberInfo,
                            calcWeighableGoodsMode
                        )
                        goodList.add(0, newGood)

                        result.add(Pair(newDataInfo.restaurantDetailID!!, newDataInfo.count))
                        dataInfo.count = dataInfo.discountCount
                    }
                } else {
                    // A line not yet enabled is enabled whole when discountCount covers its count;
                    // otherwise an enabled copy with discountCount units is appended and reported,
                    // and the original keeps the rest with discountCount 0.
                    if (dataInfo.discountCount >= dataInfo.count) {
                        // 商品全部使用活动
                        dataInfo.activityEnable = true
                    } else {
                        // 拆为两个商品
                        val newDataInfo = dataInfo.copy()
                        newDataInfo.count = dataInfo.discountCount
                        newDataInfo.activityEnable = true

                        val newGood = it.copy()
                        newGood.dataInfo = newDataInfo

                        CalcProductPrice.calcProductPrice(
                            newDataInfo,
                            memberInfo,
                            calcWeighableGoodsMode
                        )
                        goodList.add(newGood)
                        dataInfo.count = dataInfo.count - dataInfo.discountCount
                        dataInfo.discountCount = 0

                        result.add(Pair(newDataInfo.restaurantDetailID!!, newDataInfo.count))
                    }
                }
            } else {
                // Lines with no discountCount lose any leftover enable flag.
                if (dataInfo.activityEnable) {
                    dataInfo.activityEnable = false
                    dataInfo.discountCount = 0
                }
            }
            // Each unmodified line is repriced after its change.
            CalcProductPrice.calcProductPrice(
                dataInfo,
                memberInfo,
                calcWeighableGoodsMode
            )
        }
        // If no unmodified line held a discountCount, the activity is deselected.
        if (discountTotal == 0) {
            activity7.isSelect = false
        }
    }

    /**
     * 计算商品信息时，优惠活动信息
     */
    fun calculateGoodInfo(goodInfo: GoodInfoSelected, activities: List<ActivityBean>?) {
        // Takes the first activity whose comma-separated nthActGoods contains the good's id;
        // actType is not checked, so the list passed should hold only Nth-item activities. A good
        // without goodsData matches nothing.
        var activity: ActivityBean? = null
        if (activities != null) {
            for (item in activities) {
                val p = item.nthActGoods?.split(',')?.contains(goodInfo.goodsData?.id) ?: false
                if (p) {
                    activity = item
                    break
                }
            }
        }
        if (activity != null) {
            val copies = activity!!.nthActComputeCopies
            val type = activity!!.nthActRule
            val reduceAmount = activity!!.nthActComputeAmount
            // The base is the unit price after discounts plus the flavour price; activityPrice
            // ends up as the amount taken off one unit, which calculateActivityAmount multiplies
            // by count.
            var discount = goodInfo.discountPrice + goodInfo.flavorDiscountPrice

            when (type) {
                // 减免金额
                1 -> {
                    // Rule 1 takes off nthActComputeAmount but never more than the base: base 12
                    // with amount 5 gives 5, base 4 with amount 5 gives 4.
                    goodInfo.activityPrice = if (BigDecimal.valueOf(discount).subtract(
                            BigDecimal.valueOf(reduceAmount)
                        ).setScale(2, RoundingMode.HALF_UP).toDouble() > 0.0
                    ) {
                        reduceAmount
                    } else {
                        discount
                    }
                    goodInfo.activityTag = "第${copies}份减$reduceAmount"
                }
                // 打折
                0 -> {
                    // Rule 0 treats nthActComputeAmount as the percentage of the price still paid.
                    // Base 20.0 with amount 80.0: discountAmount is 16.0, so activityPrice is 4.0
                    // and the tag reads 8.0折. A negative result is raised to 0.
                    val discountAmount = DoubleCalculator.multiply(discount, reduceAmount / 100)
                    val newPrice = DoubleCalculator.subtract(discount, discountAmount, 2)
                    goodInfo.activityPrice = Math.max(newPrice, 0.0)
                    goodInfo.activityTag =
                        "第${copies}份${BigDecimal.valueOf(
                            reduceAmount / 10
                        ).setScale(2, RoundingMode.HALF_UP).toDouble()}折"
                }
                // 固定价格
                2 -> {
                    // Rule 2 makes the Nth unit cost nthActComputeAmount, so the reduction is base
                    // minus that price, rounded to two places: base 20 at price 15 gives 5.
                    goodInfo.activityPrice =
                        BigDecimal.valueOf(discount - reduceAmount).setScale(2, RoundingMode.HALF_UP)
                            .toDouble()
                    goodInfo.activityTag = "第${copies}份${reduceAmount}元"
                }
                else -> {
                    // Any other rule gives no reduction and leaves activityTag unchanged.
                    goodInfo.activityPrice = 0.0
                }
            }

            // activity7Id is set whenever an activity matched, so calculateActivityAmount can find
            // this good.
            goodInfo.activity7Id = activity!!.id
        }
    }

    /**
     * 计算商品的活动标签
     */
    fun calculateGoodInfoTag(
        goodInfo: GoodInfoCatering,
        activities: List<ActivityBean>?
    ) {
        // Same first-match lookup as calculateGoodInfo, but on GoodInfoCatering.id, and only
        // activityTag is written.
        var activity: ActivityBean? = null
        if (activities != null) {
            for (item in activities) {
                val p = item.nthActGoods?.split(',')?.contains(goodInfo.id) ?: false
                if (p) {
                    activity = item
                    break
                }
            }
        }
        if (activity != null) {
            val copies = activity!!.nthActComputeCopies
            val type = activity!!.nthActRule
            val reduceAmount = activity!!.nthActComputeAmount

            // Tag texts match those of calculateGoodInfo; rules other than 0, 1 and 2 leave the
            // tag as it was.
            when (type) {
                // 减免金额
                1 -> {
                    goodInfo.activityTag = "第${copies}份减$reduceAmount"
                }
                // 打折
                0 -> {
                    goodInfo.activityTag =
                        "第${copies}份${BigDecimal.valueOf(reduceAmount / 10).setScale(
                            2,
                            RoundingMode.HALF_UP
                        ).toDouble()}折"
                }
                // 固定价格
                2 -> {
                    goodInfo.activityTag = "第${copies}份${reduceAmount}元"
                }
            }
        }
    }

    // 计算优惠总金额
    fun calculateActivityAmount(activity: ActivityBean, selectedGoods: List<GoodInfoSelected>?) {
        // Other activity types are left untouched, realReduceAmount included.
        if (activity.actType != 7) {
            return
        }

        // An unused or unselected activity reduces nothing.
        if (activity.isNotUse || !activity.isSelect) {
            activity.realReduceAmount = 0.0
            return
        }

        // Reset before summing so repeated calls do not accumulate.
        activity.realReduceAmount = 0.0
        selectedGoods?.forEach {
            // Adds activityPrice times count for each enabled line stamped with this activity's
            // id; a line with activityPrice 4.0 and count 2 adds 8.0. A null list leaves the total
            // at 0.
            if (it.activity7Id == activity.id && it.activityEnable) {
                activity.realReduceAmount += DoubleCalculator.multiply(it.activityPrice, it.count.toDouble())
            }
        }
    }
}
