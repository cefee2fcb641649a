/*
 * Holds the relation predicates used to pick a source. matchesSourceAndDestination also requires a
 * non-blank sourceId, so a null or blank id never matches exactly.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.transfers.ProductRelations

internal fun ProductRelations.matchesSourceAndDestination(
    sourceId: String?,
    destinationId: String?
): Boolean {
    return sourceId?.isNotBlank() == true && this.sourceId == sourceId && this.destinationIds.contains(
        destinationId
    )
}

internal fun ProductRelations.destinationIdsContain(destinationId: String?): Boolean =
    this.destinationIds.contains(destinationId)
