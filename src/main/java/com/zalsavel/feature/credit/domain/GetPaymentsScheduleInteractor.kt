/*
 * Loads the payment schedule for a credit account from PaymentsScheduleRepository and exposes the
 * single result as an LcenState stream, switched by scheduleIoToUi on the injected scheduler.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.credits.PaymentsSchedule
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetPaymentsScheduleInteractor @Inject constructor(
    private val paymentsScheduleRepository: PaymentsScheduleRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * contractNumber may be null and is forwarded as null; only accountNumber is required.
     */
    operator fun invoke(
        accountNumber: String,
        contractNumber: String?
    ): Observable<LcenState<PaymentsSchedule>> {
        return paymentsScheduleRepository.getPaymentsSchedule(accountNumber, contractNumber)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
