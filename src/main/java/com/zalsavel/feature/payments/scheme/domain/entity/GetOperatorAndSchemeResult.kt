/*
 * Pairs a PhoneOperator with a PaymentScheme so that one value can carry both.
 */
package com.zalsavel.feature.payments.scheme.domain.entity

import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PhoneOperator

data class GetOperatorAndSchemeResult(
    val phoneOperator: PhoneOperator,
    val scheme: PaymentScheme
)
