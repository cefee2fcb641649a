/*
 * Fetches one DetailedMoneyOperation by its operation id from ServiceProvidersRepository and
 * returns it as a Single rescheduled with scheduleIoToUi. The id is passed through as given,
 * without validation.
 */
package com.zalsavel.feature.serviceproviders.domain

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetPaymentDetailsInteractor @Inject constructor(
    private val repository: ServiceProvidersRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(operationId: String): Single<DetailedMoneyOperation> {
        return repository.getDetailedOperation(operationId)
            .scheduleIoToUi(scheduler)
    }
}
