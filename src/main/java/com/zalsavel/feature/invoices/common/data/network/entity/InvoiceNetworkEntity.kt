/*
 * Holds one invoice as Gson reads it from the invoice list endpoints and converts it into the
 * domain Invoice. Every field is nullable on the wire. convert decides which fields must be
 * present by passing them through getOrDie with a binding label, and leaves the rest nullable.
 * Nested amounts and status are converted through their own Dto convert methods, so the
 * required-field checks in those entities also run as part of this conversion.
 */
package com.zalsavel.feature.invoices.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicesProvider
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class InvoiceNetworkEntity(
    @SerializedName("invoiceType") val invoiceType: String?,
    @SerializedName("uin") val uin: String?,
    @SerializedName("subscriptionId") val subscriptionId: Long?,
    @SerializedName("serviceId") val serviceId: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("amounts") val amounts: List<AmountNetworkEntity>?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("totalAmount") val totalAmount: Double?,
    @SerializedName("status") val status: InvoiceStatusNetworkEntity?,
    @SerializedName("billDate") val billDate: DateTime?,
    @SerializedName("markedAsPaid") val markedAsPaid: Boolean?,
    @SerializedName("deadlineDate") val deadlineDate: DateTime?,
    @SerializedName("overdueDaysCount") val overdueDaysCount: Int?,
    @SerializedName("invoiceResponseDate") val invoiceResponseDate: DateTime?
) : Dto<Invoice> {

    /**
     * Required fields: type, uin, both ids, title, amounts, status, bill date and paid mark.
     * Optional fields: iconUrl, totalAmount, deadline, overdue count and response date.
     * totalAmount becomes RUR Money only when present and is null otherwise. invoicesProvider is
     * parsed from the raw nullable invoiceType field, not from the checked value.
     */
    override fun convert() = Invoice(
        invoiceType = invoiceType.getOrDie(binding = "Invoice/invoiceType"),
        uin = uin.getOrDie(binding = "Invoice/uin"),
        subscriptionId = subscriptionId.getOrDie(binding = "Invoice/subscriptionId").toLong(),
        serviceId = serviceId.getOrDie(binding = "Invoice/serviceId").toLong(),
        title = title.getOrDie(binding = "Invoice/title"),
        id = id.getOrDie(binding = "Invoice/id"),
        amounts = amounts.getOrDie(binding = "Invoice/amounts").convert(),
        iconUrl = iconUrl,
        totalAmount = totalAmount?.let { Money(it.toDouble(), Money.Currency.RUR) },
        status = status.getOrDie(binding = "Invoice/status").convert(),
        billDate = billDate.getOrDie(binding = "Invoice/billDate"),
        markedAsPaid = markedAsPaid.getOrDie(binding = "Invoice/markedAsPaid"),
        deadlineDate = deadlineDate,
        overdueDaysCount = overdueDaysCount,
        invoicesProvider = InvoicesProvider.parseCode(invoiceType),
        responseDate = invoiceResponseDate
    )

}
