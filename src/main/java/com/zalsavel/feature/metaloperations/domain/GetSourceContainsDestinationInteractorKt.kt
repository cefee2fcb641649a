/*
 * Checks whether a relation has the given source id and lists the destination; a null or blank
 * source id always yields false.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.transfers.ProductRelations

internal fun containsQueriedSource(
    productRelations: ProductRelations,
    sourceId: String?,
    destinationId: String?
) =
    if (sourceId.isNullOrBlank()) false
    else productRelations.sourceId == sourceId && productRelations.destinationIds.contains(destinationId)
