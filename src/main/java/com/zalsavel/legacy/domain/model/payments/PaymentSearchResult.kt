package com.zalsavel.legacy.domain.model.payments

/**
 * The providers that a search found, with the service type they belong to.
 */
data class PaymentSearchResult(
    val serviceTypeId: String,
    val providers: List<PaymentProvider>,
    val serviceTypeName: String? = null
)
