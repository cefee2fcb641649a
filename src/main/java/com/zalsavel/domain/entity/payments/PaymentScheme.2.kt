package com.zalsavel.domain.entity.payments

/**
 * Arguments are positional, so they must follow PaymentScheme's constructor order.
 */
internal fun EmptyPaymentScheme() = PaymentScheme(
    emptyList(),
    emptyList(),
    false,
    "",
    false,
    "",
    "",
    "",
    false,
    null,
    false,
    true
)
