/*
 * Carries the identifiers, accounts, amount and preset data needed to work with one payment
 * scheme. Callers either set the fields directly or call from(), which copies provider, category
 * and session data out of a loaded PaymentScheme and derives an amount preset from its "amount"
 * field.
 */
package com.zalsavel.legacy.model.app.scheme.other

import com.zalsavel.legacy.domain.model.payments.charges.ChargeSchemeData
import com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme
import com.zalsavel.legacy.domain.model.payments.scheme.PaymentSchemeFieldsPresetData
import com.zalsavel.legacy.domain.model.payments.scheme.field.AmountField
import com.zalsavel.legacy.model.app.Money
import java.io.Serializable

/**
 * Java serialization of an instance also serializes the nested scheme, preset and charge data, so
 * those types must be serializable for it to succeed.
 */
data class SchemeParams(
    val schemeId: String,
    val title: String? = null,
    val providerName: String? = null,
    val providerIconUrl: String? = null,
    val providerCategoryIconUrl: String? = null,
    val isAuthZone: Boolean = true,
    //принудительно заданный счет списания
    val accountFrom: String? = null,
    //счет зачисления
    val accountTo: String? = null,
    val customAccountTo: String? = null,
    val templateId: String? = null,
    val desiredAmount: Long? = 0,
    val isOverduePayment: Boolean = false,
    val paymentCategoryId: String? = null,
    val paymentFieldsPresetData: PaymentSchemeFieldsPresetData? = null,
    val scheme: PaymentScheme? = null,
    val sessionId: String? = null,
    val chargeSchemeData: ChargeSchemeData? = null
) : Serializable {
    companion object {

        /**
         * Yields null unless the first field with code "amount" is an AmountField; otherwise the
         * preset holds two empty lists and that field's current value and currency as Money.
         */
        private fun buildAmountPresetData(scheme: PaymentScheme): PaymentSchemeFieldsPresetData? {
            return (scheme.fields.firstOrNull { field -> field.code == "amount" } as? AmountField)?.let { field ->
                PaymentSchemeFieldsPresetData(
                    listOf(),
                    listOf(),
                    Money(
                        field.currentValue,
                        field.currency
                    )
                )
            }
        }

        /**
         * Uses the provider id as schemeId and fixes desiredAmount at 0; title, accounts, template
         * and charge data keep their null defaults.
         */
        fun from(scheme: PaymentScheme) = SchemeParams(
            schemeId = scheme.providerId,
            providerName = scheme.provider?.title,
            providerIconUrl = scheme.provider?.logoUrl,
            providerCategoryIconUrl = scheme.provider?.logoUrl,
            isAuthZone = true,
            desiredAmount = 0,
            paymentCategoryId = scheme.categoryId,
            paymentFieldsPresetData = buildAmountPresetData(scheme),
            scheme = scheme,
            sessionId = scheme.sessionId
        )
    }
}
