/*
 * Observer whose four callbacks, onError included, do nothing, so subclasses override only the
 * events they care about.
 */
package com.lanrobex.cateringmobile.api

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 如果不关心 onSubscribe、onNext、onError、onComplete，则用EmptyObserver简化
 */
open class EmptyObserver<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) { }

    override fun onNext(t: T) { }

    override fun onError(e: Throwable) { }

    override fun onComplete() { }
}
