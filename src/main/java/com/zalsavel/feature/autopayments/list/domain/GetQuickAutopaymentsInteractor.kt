/*
 * Provides at most the first five autopayments from each list emitted by
 * AutopaymentsRepository.getAll, or one empty list when the list feature is off. The result gets
 * its threading from scheduleIoToUi.
 */
package com.zalsavel.feature.autopayments.list.domain

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import javax.inject.Inject

class GetQuickAutopaymentsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AutopaymentsRepository
) {

    operator fun invoke(): Observable<List<Autopayment>> =
        (if (flipperPointIsEnabled(Features.autopaymentsListFeature)) {
            repository.getAll()
        } else {
            Observable.just(emptyList())
        })
            .map(this::takeFirstFive)
            .scheduleIoToUi(scheduler)

    /**
     * This runs on every emission. take(5) keeps the order and returns shorter lists whole, so 8
     * items give the first 5 and 3 items give all 3.
     */
    private fun takeFirstFive(source: List<Autopayment>): List<Autopayment> =
        source.take(5)
}
