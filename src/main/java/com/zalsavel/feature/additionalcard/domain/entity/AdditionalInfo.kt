/*
 * Holds an optional title and description for one additional info entry.
 */
package com.zalsavel.feature.additionalcard.domain.entity

data class AdditionalInfo(
    val title: String?,
    val description: String?
)
