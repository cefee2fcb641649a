/*
 * Resolves the source product id that fits an optional source id and destination id. invoke loads
 * every ProductRelations entry from the repository, maps the list through findSourceId and applies
 * scheduleIoToUi. The answer is wrapped in Optional, so "no matching source" is an ordinary None
 * value rather than a failure of the Single.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetSourceContainsDestinationInteractor @Inject constructor(
    private val repository: InternalTransferAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(sourceId: String?, destinationId: String?): Single<Optional<String>> =
        repository.fetchSourcesAndDestinationsIds()
            .map { relations ->
                findSourceId(
                    destinationId = destinationId,
                    sourceId = sourceId,
                    relations = relations
                )
            }
            .scheduleIoToUi(scheduler)

    /**
     * Checks run in this order. With no destination, the given sourceId is returned unchanged,
     * even if it is null or blank. Otherwise a relation matching both ids wins, and failing that,
     * the first relation in list order that holds the destination. Example: with relations A→{X}
     * and B→{X,Y}, source B with destination X gives B, source C with destination X gives A, and
     * destination Z gives None.
     */
    private fun findSourceId(
        destinationId: String?,
        sourceId: String?,
        relations: List<ProductRelations>
    ): Optional<String> {
        val sourceProductId = when {
            destinationId == null -> sourceId
            else ->
                // If source exists, try to find relation by source and destination id.
                (relations.find { productRelation ->
                    productRelation.matchesSourceAndDestination(
                        sourceId = sourceId,
                        destinationId = destinationId
                    )
                }
                    // If source does not exist, or source-destination relation does not exist, find relation by destination id.
                    ?: relations.find { productRelations -> productRelations.containsDestination(destinationId) })
                    ?.sourceId
        }

        return sourceProductId.toOptional()
    }
}
