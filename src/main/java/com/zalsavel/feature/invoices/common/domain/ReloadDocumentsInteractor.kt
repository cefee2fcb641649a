/*
 * Reloads the subscription documents without the cache and reports progress as LcenState events,
 * discarding the documents themselves.
 */
package com.zalsavel.feature.invoices.common.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class ReloadDocumentsInteractor @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> {
        // ignoreElements drops every emitted list and keeps only completion or error, so this
        // Completable ends only if getAllLive completes.
        val completable = subscriptionsRepository.getAllLive(skipCache = true).ignoreElements()
        return completable.toLcenEventObservable().scheduleIoToUi(threadScheduler)
    }
}
