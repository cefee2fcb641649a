/*
 * Resolves the CurrencyPair between a source and a destination product for a metal operation. It
 * delegates to the shared getCurrencyPair helper with the repository, and scheduleIoToUi then
 * applies the injected ThreadScheduler.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.metaloperations.domain.utils.getCurrencyPair
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetCurrencyPairInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: MetalOperationsRepository
) {

    operator fun invoke(
        sourceId: String,
        destinationId: String,
        operation: MetalOperation
    ): Single<CurrencyPair> {
        return getCurrencyPair(repository, sourceId, destinationId, operation)
            .scheduleIoToUi(scheduler)
    }
}
