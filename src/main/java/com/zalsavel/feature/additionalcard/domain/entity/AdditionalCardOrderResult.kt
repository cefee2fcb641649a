/*
 * Holds an id, a title and a list of informational message strings.
 */
package com.zalsavel.feature.additionalcard.domain.entity

data class AdditionalCardOrderResult(
    val id: String,
    val title: String,
    val infoMessages: List<String>
)
