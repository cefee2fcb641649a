/*
 * Builds a comma-separated office address, with the title first only when non-blank.
 */
package com.zalsavel.feature.cardreissue.presentation.confirmation.mapper

import com.zalsavel.domain.entity.Point

internal fun Point.Office.toAddress() = buildString {
    pointTitle?.takeIf { it.isNotBlank() }?.let { append(it).append(", ") }
    append(city).append(", ").append(street)
}
