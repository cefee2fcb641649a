/*
 * Starts a reload of debt and threshold autopayments and reports its progress as an Observable of
 * LcenState. toLcenEventObservable converts the Completable into that stream, and scheduleIoToUi
 * applies the threading.
 */
package com.zalsavel.feature.autopayments.list.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class FetchDebtAndThresholdAutopaymentsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AutopaymentsRepository
) {

    operator fun invoke(): Observable<LcenState<Unit>> =
        (if (flipperPointIsEnabled(Features.autopaymentsListFeature)) {
            repository.fetchDebtAndThreshold(true)
        } else {
            Completable.complete()
        })
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
