/*
 * Immutable value pairing a title with text for one compensation state.
 */
package com.zalsavel.feature.spendbonuses.domain.entity

data class CompensationStatus(
    val title: String,
    val text: String,
)
