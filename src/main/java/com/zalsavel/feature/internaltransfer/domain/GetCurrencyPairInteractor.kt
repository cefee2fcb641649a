/*
 * Gets the currency pair for a source and destination product through the shared getCurrencyPair
 * helper, backed by the transfer repository, and applies scheduleIoToUi.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.internaltransfer.domain.utils.getCurrencyPair
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetCurrencyPairInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: InternalTransferRepository
) {

    /**
     * Both ids go to the helper unchanged, and any error from the helper reaches the subscriber as
     * the Single's error.
     */
    operator fun invoke(sourceId: String, destinationId: String): Single<CurrencyPair> =
        getCurrencyPair(repository, sourceId, destinationId)
            .scheduleIoToUi(scheduler)
}
