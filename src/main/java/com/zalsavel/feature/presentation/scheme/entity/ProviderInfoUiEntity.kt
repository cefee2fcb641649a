/*
 * Holds a safety acceptance flag and its text, plus four link strings for a provider.
 */
package com.zalsavel.feature.presentation.scheme.entity

data class ProviderInfoUiEntity(
    val safetyAccepted: Boolean,
    val safetyText: String,
    val limitsInfoLink: String,
    val faqLink: String,
    val quotationLink: String,
    val addressesLink: String,
)
