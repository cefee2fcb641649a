/*
 * Chooses the source product for a transfer by loading every source-to-destination relation and
 * picking a source id that fits the requested destination, returned as an Optional through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.metaloperations.domain

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetSourceContainsDestinationInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(sourceId: String?, destinationId: String?): Single<Optional<String>> =
        repository.fetchSourcesAndDestinationsIds()
            .map { resolveSourceId(destinationId, sourceId, it) }
            .scheduleIoToUi(scheduler)

    /**
     * Prefers a relation matching both ids, then the first relation that lists the destination;
     * with relations A:{X} and B:{X,Y}, source B and destination X gives B, source C gives A, and
     * destination Z gives None.
     */
    private fun resolveSourceId(
        destinationId: String?,
        sourceId: String?,
        sourcesAndDestinations: List<ProductRelations>
    ): Optional<String> =
        if (destinationId != null) {
            (sourcesAndDestinations.firstOrNull { containsQueriedSource(it, sourceId, destinationId) }
                ?: sourcesAndDestinations.firstOrNull { it.destinationIds.contains(destinationId) })
                ?.sourceId.toOptional()
        } else {
            // Without a destination, the given source id is kept as it is, or None when it is
            // null.
            sourceId.toOptional()
        }
}
