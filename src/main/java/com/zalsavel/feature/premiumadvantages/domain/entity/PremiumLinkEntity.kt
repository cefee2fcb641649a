/*
 * Immutable value pairing a link's text and URL with an integer position.
 */
package com.zalsavel.feature.premiumadvantages.domain.entity

data class PremiumLinkEntity(
    val position: Int,
    val text: String,
    val url: String,
)
