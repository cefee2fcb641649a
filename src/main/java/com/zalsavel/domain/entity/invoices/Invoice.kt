package com.zalsavel.domain.entity.invoices

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

/**
 * A single invoice.
 *
 * @param invoiceType a type of invoice
 * @param uin UIN
 * @param subscriptionId subscription ID
 * @param serviceId service ID
 * @param title invoice short title
 * @param id invoice ID
 * @param amounts amounts to pay for the invoice
 * @param iconUrl URL of the icon
 * @param totalAmount the total amount
 * @param status invoice status
 * @param billDate date and time of bill creation
 * @param markedAsPaid whether the invoice is marked as paid
 * @param deadlineDate a deadline date of that invoice (may be null)
 * @param overdueDaysCount number of overdue days (may be null)
 * @param invoicesProvider an invoice provider
 * @param responseDate response date
 */
data class Invoice(
    val invoiceType: String,
    val uin: String,
    val subscriptionId: Long,
    val serviceId: Long,
    val title: String,
    val id: String,
    val amounts: List<InvoicePaymentAmount>,
    val iconUrl: String?,
    val totalAmount: Money?,
    val status: InvoiceStatus?,
    val billDate: DateTime,
    val markedAsPaid: Boolean,
    val deadlineDate: DateTime?,
    val overdueDaysCount: Int?,
    val invoicesProvider: InvoicesProvider?,
    val responseDate: DateTime?
)
