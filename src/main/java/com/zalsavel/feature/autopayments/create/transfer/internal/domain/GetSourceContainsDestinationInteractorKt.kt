/*
 * Helpers that match a ProductRelations entry against ids. matchesSourceAndDestination is false
 * for a null or blank sourceId, so the caller falls back to destination-only matching through
 * containsDestination.
 */
@file:JvmName("GetSourceContainsDestinationInteractorKt")

package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.domain.entity.transfers.ProductRelations

internal fun ProductRelations.matchesSourceAndDestination(
    sourceId: String?,
    destinationId: String
): Boolean =
    !sourceId.isNullOrBlank() &&
        this.sourceId == sourceId &&
        containsDestination(destinationId)

internal fun ProductRelations.containsDestination(destinationId: String): Boolean =
    destinationId in this.destinationIds
