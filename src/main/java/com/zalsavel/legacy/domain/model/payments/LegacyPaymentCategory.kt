package com.zalsavel.legacy.domain.model.payments

/**
 * A category of payment providers (mobile, utilities, ...) with its icon.
 */
data class LegacyPaymentCategory(
    val id: String,
    val title: String,
    val categoryIconUrl: String
)
