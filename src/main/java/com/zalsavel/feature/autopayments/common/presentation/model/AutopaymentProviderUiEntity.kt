/*
 * Holds a provider's display name and its optional merchant and fallback icons.
 */
package com.zalsavel.feature.autopayments.common.presentation.model

public data class AutopaymentProviderUiEntity(
    val name: String,
    val merchantIcon: String?,
    val fallbackIcon: String?
)
