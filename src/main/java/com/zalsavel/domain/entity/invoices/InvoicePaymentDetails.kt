/*
 * Wraps an invoice payment with its session id and a last-step flag.
 */
package com.zalsavel.domain.entity.invoices

data class InvoicePaymentDetails(
    val lastStep: Boolean,
    val sessionId: String,
    val invoicePayment: InvoicePayment
)
