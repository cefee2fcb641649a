/*
 * Passes office points through unchanged between layers and formats one as a comma-separated
 * address line.
 */
package com.zalsavel.feature.cardreissue.presentation.info.mapper

import com.zalsavel.domain.entity.Point

internal fun Point.Office.toUiEntity(): Point.Office {
    return this
}

internal fun Point.Office.toDomainEntity(): Point.Office {
    return this
}

internal fun Point.Office.toAddress(): String {
    return buildString {
        // A blank title is skipped along with its separator, leaving just "city, street".
        pointTitle.takeIf { it.isNotBlank() }?.let {
            append(it)
            append(", ")
        }
        append(city).append(", ").append(street)
    }
}
