@file:JvmName("GetProviderPaymentSchemeInteractorKt")

package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.PaymentSchemeFieldParams

/**
 * The default scheme is a single last step holding the account field and then the amount field, in
 * that list order.
 */
internal fun defaultPaymentScheme(): PaymentScheme {
    return PaymentScheme.empty.copy(
        groups = listOf(accountField(), amountField()),
        lastStep = true
    )
}

/**
 * The field keyed "amount" has minLimit and maxLimit both 0 and no currencyCode or preset
 * amountValue. The currency is fixed to RUR.
 */
private fun amountField(): PaymentSchemeField.Sendable.Amount.Common {
    return PaymentSchemeField.Sendable.Amount.Common(
        params = PaymentSchemeFieldParams(
            "amount",
            false,
            "",
            null,
            true,
            false,
            null,
            null,
            null,
            null,
            null,
            Int.MAX_VALUE,
            false,
            false,
            false
        ),
        minLimit = 0,
        maxLimit = 0,
        currencyCode = null,
        amountValue = null,
        currency = Money.Currency.RUR
    )
}

/**
 * The field keyed "account" has an empty title and value and no preselected operator. Manual input
 * and the phonebook are both disabled.
 */
private fun accountField(): PaymentSchemeField.Sendable.PhoneAndOperator {
    return PaymentSchemeField.Sendable.PhoneAndOperator(
        params = PaymentSchemeFieldParams(
            "account",
            false,
            "",
            null,
            true,
            false,
            null,
            null,
            null,
            null,
            null,
            Int.MAX_VALUE,
            false,
            false,
            false
        ),
        title = "",
        value = "",
        operatorId = null,
        allowManualInput = false,
        showPhonebook = false,
        contacts = null
    )
}
