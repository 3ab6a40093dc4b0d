package com.library.lucklibrary.store

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.library.lucklibrary.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 基于SharedFlow的事件总线
 * One bus per key, whatever type is asked for. A plain bus delivers only to receivers registered
 * when the event is posted; a sticky bus (withStick) also hands its last event to later receivers.
 */
object FlowBus {

    private val busMap = mutableMapOf<String, EventBus<*>>()

    private val busStickMap = mutableMapOf<String, StickEventBus<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): EventBus<T> {
        return busMap.getOrPut(key) { EventBus<T>(key) } as EventBus<T>
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> withStick(key: String): StickEventBus<T> {
        return busStickMap.getOrPut(key) { StickEventBus<T>(key) } as StickEventBus<T>
    }

    open class EventBus<T>(private val key: String) : LifecycleObserver {

        private val events: MutableSharedFlow<T> by lazy { obtainEvent() }

        protected open fun obtainEvent(): MutableSharedFlow<T> =
            MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

        /**
         * 接收事件，owner销毁时停止。onNext runs on the owner's main-thread scope.
         */
        fun register(lifecycleOwner: LifecycleOwner, onNext: (T) -> Unit) {
            lifecycleOwner.lifecycle.addObserver(this)
            lifecycleOwner.lifecycleScope.launch {
                events.collect {
                    try {
                        try {
                            onNext(it)
                        } catch (e: NullPointerException) {
                            // A receiver of a non-null type (with<Any>) refuses a null event before
                            // its body runs: it is handed Unit, so every receiver gets the event.
                            if (it != null || e.message?.startsWith("Parameter specified as non-null") != true) throw e
                            @Suppress("UNCHECKED_CAST")
                            onNext(Unit as T)
                        }
                    } catch (e: Exception) {
                        LogUtils.e("FlowBus $key: ${e.message}")
                    }
                }
            }.invokeOnCompletion { onDestroy() }
        }

        /**
         * 在协程中发送事件
         */
        suspend fun post(value: T) {
            events.emit(value)
        }

        /**
         * 在scope中发送事件
         */
        fun post(scope: CoroutineScope, value: T) {
            scope.launch {
                events.emit(value)
            }
        }

        /**
         * Called through FlowBus_EventBus_LifecycleAdapter when a registered owner is destroyed,
         * and when a receiver's collector ends:
         * the bus is dropped once nobody collects from it any more.
         */
        @Suppress("DEPRECATION")
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            if (events.subscriptionCount.value <= 0) {
                synchronized(FlowBus) {
                    if (busMap[key] === this) busMap.remove(key)
                    if (busStickMap[key] === this) busStickMap.remove(key)
                }
            }
        }
    }

    class StickEventBus<T>(key: String) : EventBus<T>(key) {
        override fun obtainEvent(): MutableSharedFlow<T> =
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
    }
}
