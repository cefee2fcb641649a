/*
 * Provides the live autopayments list, gated by the autopayments list feature flag, and schedules
 * it with scheduleIoToUi.
 */
package com.zalsavel.feature.moneyoperations.list.domain.autopayments

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Observable

import javax.inject.Inject

class GetAutopaymentsLiveInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<List<Autopayment>> {
        // The flag is read once per invoke call, not per emission. When it is off, the repository
        // is never subscribed and subscribers get one empty list followed by completion.
        val observable = if (flipperPointIsEnabled(Features.autopaymentsListFeature)) {
            repository
                .getAutopaymentsLive()
        } else {
            Observable.just(emptyList())
        }
        return observable.scheduleIoToUi(threadScheduler)
    }
}
