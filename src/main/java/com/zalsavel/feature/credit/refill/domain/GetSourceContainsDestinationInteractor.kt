/*
 * Resolves which source id should be preselected for a destination, using the repository's
 * source-to-destinations relations. The result is emitted once as an Optional, scheduled through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.credit.refill.domain

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetSourceContainsDestinationInteractor
@Inject constructor(
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler
) {

    // Example: relations A→{B} and C→{D} with sourceId A and destinationId D. The first search
    // fails because A lacks D, and the second returns C. If no relation holds D, the result is
    // None and sourceId is dropped. The elvis fallback to sourceId applies only when destinationId
    // is null.
    operator fun invoke(sourceId: String?, destinationId: String?): Single<Optional<String>> =
        repository.fetchSourcesAndDestinationsIds()
            .map {
                // Prefers the given source if it holds the destination, otherwise any source that does
                destinationId
                    ?.let { destinationIdValue ->
                        (it.find { relation ->
                            relation.matches(sourceId, destinationIdValue)
                        } ?: it.find { relation ->
                            relation.hasDestination(destinationIdValue)
                        })
                            ?.sourceId
                            .toOptional()
                    }
                    ?: sourceId.toOptional()
            }
            .scheduleIoToUi(scheduler)
}

private fun ProductRelations.hasDestination(destinationId: String): Boolean =
    destinationIds.contains(destinationId)

/**
 * A null or blank sourceId never matches, so the search falls through to hasDestination.
 */
private fun ProductRelations.matches(sourceId: String?, destinationId: String): Boolean =
    !sourceId.isNullOrBlank() &&
        this.sourceId == sourceId &&
        destinationIds.contains(destinationId)
