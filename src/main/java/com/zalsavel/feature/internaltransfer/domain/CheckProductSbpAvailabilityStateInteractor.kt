/*
 * Reports SBP availability for a transfer: whether the source is among the SBP-capable sources and
 * whether the destination is an external account. The product lookup and the SBP source list are
 * fetched together with Single.zip and merged by buildSbpAvailabilityState, then scheduled through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.feature.internaltransfer.domain.entity.SbpAvailabilityState
import com.zalsavel.feature.internaltransfer.domain.utils.fetchSourceAndDestination
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.ExternalAccountProduct
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CheckProductSbpAvailabilityStateInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(
        sourceId: String,
        destinationId: String,
    ): Single<SbpAvailabilityState> {
        val single = Single.zip(
            fetchSourceAndDestination(repository, sourceId, destinationId),
            repository.fetchSbpSources().onErrorReturnItem(emptyList()),
            BiFunction { sourceAndDestination, sbpSources ->
                buildSbpAvailabilityState(sourceAndDestination, sbpSources)
            }
        )

        return single.scheduleIoToUi(scheduler)
    }

    private fun buildSbpAvailabilityState(
        sourceAndDestination: Pair<BankProduct, BankProduct>,
        sbpSources: List<BankProduct>,
    ): SbpAvailabilityState {
        val (source, destination) = sourceAndDestination
        // Matching is by bankProductId rather than object equality, and duplicates do no harm
        // since only membership is tested.
        val availableSourceIds = sbpSources.map { it.bankProductId }

        val isSbpSource = availableSourceIds.contains(source.bankProductId)
        val isSbpDestination = destination is ExternalAccountProduct

        return SbpAvailabilityState(
            isSourceSupportSbp = isSbpSource,
            destinationIsSbp = isSbpDestination,
        )
    }
}
