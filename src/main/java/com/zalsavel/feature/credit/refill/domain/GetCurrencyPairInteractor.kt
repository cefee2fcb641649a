/*
 * Resolves the currency pair for a source and destination product by delegating to the
 * getCurrencyPair helper with the repository, then schedules the Single with scheduleIoToUi.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.credit.refill.domain.utils.getCurrencyPair
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetCurrencyPairInteractor @Inject constructor(
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        sourceId: String,
        destinationId: String
    ): Single<CurrencyPair> {

        return getCurrencyPair(repository, sourceId, destinationId).scheduleIoToUi(scheduler)
    }
}
