package com.zalsavel.legacy.domain.model.payments

/**
 * A company that takes payments, shown in a payment category.
 */
data class PaymentProvider(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val categoryId: String? = null,
    val categoryIconUrl: String? = null,
    val subscriptionAvailable: Boolean
)
