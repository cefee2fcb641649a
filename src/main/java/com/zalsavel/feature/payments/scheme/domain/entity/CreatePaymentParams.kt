/*
 * Bundles the payment data passed to createPayment and createPaymentRepeat: provider, virtual
 * card, amount, session, scheme fields and last-step flag. Invoice details, icon URL, commission,
 * commission payload and template id may be null.
 */
package com.zalsavel.feature.payments.scheme.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.SchemeParams

data class CreatePaymentParams(
    val operationName: String,
    val invoiceSchemeDetails: SchemeParams.InvoiceSchemeParams?,
    val providerId: String,
    val providerIconUrl: String?,
    val virtualCardNumber: String,
    val amount: Money,
    val commission: Money?,
    val sessionId: String,
    val fields: List<PaymentSchemeField>,
    val commissionPayload: String?,
    val isLastStep: Boolean,
    val templateId: String?
)
