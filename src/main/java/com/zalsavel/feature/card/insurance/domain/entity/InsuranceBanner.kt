/*
 * Immutable value with a required icon URL, title and description, held as the optional banner of
 * an insurance.
 */
package com.zalsavel.feature.card.insurance.domain.entity

data class InsuranceBanner(
    val iconUrl: String,
    val title: String,
    val description: String
)
