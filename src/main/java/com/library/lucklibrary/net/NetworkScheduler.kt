/*
 * Supplies a transformer that subscribes and unsubscribes upstream on a shared pool of ten threads
 * and delivers results on the Android main thread.
 */
package com.library.lucklibrary.net

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors

object NetworkScheduler {

    var scheduler: Scheduler? = null

    @JvmStatic
    fun <T : Any> compose(): ObservableTransformer<T, T> {
        // The pool is created on the first compose call and reused by all later transformers; a
        // scheduler assigned earlier is used in its place.
        if (scheduler == null) {
            scheduler = Schedulers.from(Executors.newFixedThreadPool(10))
        }
        return ObservableTransformer { observable ->
            observable
                .subscribeOn(scheduler!!)
                .unsubscribeOn(scheduler!!)
                .observeOn(AndroidSchedulers.mainThread()) as Observable<T>
        }
    }

}
