/*
 * Builds the default payment scheme used for the "-1" provider: the empty scheme with a
 * phone-and-operator field followed by an amount field, flagged as the final step. The
 * @file:JvmName fixes the Java-visible class name of these top-level functions.
 */
@file:JvmName("GetProviderPaymentSchemeInteractorKt")

package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.PaymentSchemeFieldParams

/**
 * Every property other than fields and isLastStep is kept from PaymentScheme.empty. The list order
 * puts account before amount. Each call constructs new field objects.
 */
internal fun defaultPaymentScheme(): PaymentScheme {
    return PaymentScheme.empty.copy(
        fields = listOf(accountField(), amountField()),
        isLastStep = true
    )
}

/**
 * The field keyed "amount" has min and max both 0 and no preset amount. The currency is fixed to
 * RUR.
 */
private fun amountField(): PaymentSchemeField.Sendable.Amount.Common {
    // These params differ from those in accountField only in the key. Both pass Int.MAX_VALUE in
    // the same position and leave the same nullable slots null.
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
        defaultValue = 0,
        currentValue = 0,
        minValue = 0,
        maxValue = 0,
        currency = Money.Currency.RUR
    )
}

/**
 * The field keyed "account" has an empty value and no preselected operator.
 */
private fun accountField(): PaymentSchemeField.Sendable.PhoneAndOperator {
    // The phone operator stays null and the mask check starts false, so the user must fill in the
    // number before the field can count as correct.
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
        defaultValue = "",
        currentValue = "",
        phoneOperator = null,
        isMaskCheckCorrect = false,
        isFocused = false,
        maskForSending = null
    )
}
