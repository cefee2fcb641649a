/*
 * Tags a payment scheme as Recognized or Unknown; either variant exposes scheme without matching
 * on it.
 */
package com.zalsavel.domain.entity.codescan

import com.zalsavel.domain.entity.payments.PaymentScheme

sealed class SchemeResult {
    abstract val scheme: PaymentScheme

    data class Recognized(override val scheme: PaymentScheme) : SchemeResult()
    data class Unknown(override val scheme: PaymentScheme) : SchemeResult()
}
