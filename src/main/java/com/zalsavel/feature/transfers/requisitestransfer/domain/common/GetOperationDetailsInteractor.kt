/*
 * Requests money operation details for idDigital only to learn whether the request succeeds.
 * ignoreElement discards the returned details, so callers see just completion or error, delivered
 * through scheduleIoToUi.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class GetOperationDetailsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val moneyOperationsFeature: MoneyOperationsFeature,
) {
    operator fun invoke(idDigital: String): Completable {
        return moneyOperationsFeature.getMoneyOperationDetails(idDigital)
            .ignoreElement()
            .scheduleIoToUi(scheduler)
    }
}
