/*
 * Turns an autopayments refresh into a stream of LcenState events for the UI, subscribing on the
 * IO side and delivering on the UI side through the injected scheduler.
 */
package com.zalsavel.feature.products.quickActions.domain.autopayments

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.autopayments.AutopaymentsFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchAutopaymentsInteractor @Inject constructor(
    private val autopayments: AutopaymentsFeature,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * skipCache is forwarded unchanged to the feature's fetch. The states carry Unit, so callers
     * learn only progress and outcome and read the autopayments from the live stream.
     */
    operator fun invoke(skipCache: Boolean): Observable<LcenState<Unit>> =
        autopayments.fetch(skipCache)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
