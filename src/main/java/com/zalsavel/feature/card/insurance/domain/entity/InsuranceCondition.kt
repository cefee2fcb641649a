package com.zalsavel.feature.card.insurance.domain.entity

/**
 * One condition, with a required header and hint strings plus an optional icon, description, link
 * text and URL.
 */
data class InsuranceCondition(
    val iconUrl: String?,
    val header: String,
    val description: String?,
    val hints: List<String>,
    val urlText: String?,
    val url: String?
)
