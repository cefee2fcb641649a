/*
 * Triggers the repository's availability fetch and reports its progress as LcenState events. The
 * fetch produces no value, so the state carries Unit.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

/**
 * Use case that fetches autopayment availability state.
 */
class FetchAutopaymentAvailabilityInteractor @Inject constructor(
    private val repository: RequisitesTransferAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> {
        // Unlike AutopaymentAvailabilityInteractor, which returns a Boolean flag, this reports
        // only completion or failure.
        return repository.fetchAutopaymentAvailability()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
