/*
 * Refreshes the shown age of self-service orders once a minute. A message with what 100 recomputes
 * each order's display time and elapsed time from a clock adjusted by the view model's offset. It
 * then reposts the same success state and schedules itself again after 60000 ms. The loop stops
 * once the view model is gone or the state is not a non-empty success, and a first message 100
 * must be sent to start it.
 */
package com.lanrobex.cateringmobile.business.takeorder.vm

import android.os.Handler
import android.os.Message
import com.library.lucklibrary.util.TimeUtil
import com.lanrobex.cateringmobile.api.Async
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder
import java.lang.ref.WeakReference

/**
 * @Description:计时器Handler
 */
class TickHandler(viewModel: TakeOrderFreshViewModel) : Handler() {

    /**
     * A weak reference, so pending delayed messages do not keep a cleared view model alive.
     */
    private val viewModelWeakRef = WeakReference(viewModel)


    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val viewModel = viewModelWeakRef.get() ?: return
        when (msg.what) {
            100 -> {
                val oldOrdersSucc = viewModel.orderResultLiveData.value as? Async.Success<List<SelfServiceOrder>> ?: return
                val orders = oldOrdersSucc.data
                if (orders.isNullOrEmpty()) return
                // Device time is corrected by the offset: a clock reading of 1,000,000 with an
                // offset of 5,000 gives 995,000.
                val diffTime = System.currentTimeMillis() - viewModel.systemTimeOffset
                orders.forEach {
                    val createTime = TimeUtil.parseTime(it.createTime.toString(), "yyyyMMddHHmmss")
                    it.createTimeShow = TimeUtil.formatTakeOrderTime(createTime, diffTime)
                    it.createTimePassed = diffTime - createTime
                }
                // The orders are changed in place, so the same Success instance is reposted to
                // make observers redraw.
                viewModel.orderResultLiveData.postValue(oldOrdersSucc)
                sendEmptyMessageDelayed(100, 1000 * 60)
            }

        }
    }
}
