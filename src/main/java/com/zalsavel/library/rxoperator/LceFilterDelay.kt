package com.zalsavel.library.rxoperator

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

/**
 * Holds back a loading item (matched by [loadingItemPredicate]) for [acceptableContentItemDelay] ms and drops it
 * if a content item arrives in the meantime. Once a loading item has been emitted, the next content item is delayed
 * until at least [minDelayFromLoadingItem] ms have passed since that emission.
 */
fun <T : Any> Observable<T>.lceFilterDelay(
        loadingItemPredicate: (item: T) -> Boolean,
        acceptableContentItemDelay: Long,
        minDelayFromLoadingItem: Long,
        scheduler: Scheduler = Schedulers.computation()
): Observable<T> =
        RxJavaPlugins.onAssembly(ObservableLceFilterDelay<T>(
                this,
                loadingItemPredicate,
                acceptableContentItemDelay,
                minDelayFromLoadingItem,
                scheduler
        ))
