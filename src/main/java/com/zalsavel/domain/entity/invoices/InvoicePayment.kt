/*
 * Holds one invoice's payment data as an immutable value: identifiers, service and subscription
 * ids, the total and optional amounts and discounts, scheme fields, status, and billing and
 * payment dates.
 */
package com.zalsavel.domain.entity.invoices

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import org.joda.time.DateTime

/**
 * Nullable fields may be absent, while totalAmount, fields and status are always present.
 */
data class InvoicePayment(
    val invoiceType: String,
    val id: String,
    val uin: String,
    val serviceId: Long,
    val title: String,
    val subscriptionId: Long,
    val totalAmount: Money,
    val amount: InvoicePaymentAmount?,
    val discountData: List<InvoiceDiscountAmount>?,
    val fields: List<PaymentSchemeField>,
    val iconUrl: String?,
    val status: InvoiceStatus,
    val billDate: DateTime?,
    val billFor: String?,
    val paidAt: DateTime?,
    val source: String?,
    val idDigital: String?,
    val markedAsPaid: Boolean?
)
