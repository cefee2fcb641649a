/*
 * Document type with a code, a description and an optional number, series and date.
 */
package com.zalsavel.domain.entity.transfers.requisites

import org.joda.time.DateTime

data class DocumentType(
    val code: String,
    val description: String,
    val number: String?,
    val series: String?,
    val date: DateTime?
) {
    /**
     * Returns null when there is no number; a missing series counts as empty text.
     */
    fun getSeriesWithNumber() = number?.let { "${series ?: ""}$it" }
}
