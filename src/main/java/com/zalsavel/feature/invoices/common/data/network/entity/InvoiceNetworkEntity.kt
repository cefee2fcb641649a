package com.zalsavel.feature.invoices.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicesProvider
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * One item from the invoices list. Fields passed through getOrDie are required and tagged with
 * their key. iconUrl, totalAmount, deadlineDate, overdueDaysCount and invoiceResponseDate may be
 * null.
 */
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

    override fun convert() = Invoice(
        invoiceType = invoiceType.getOrDie(key = "Invoice/invoiceType"),
        uin = uin.getOrDie(key = "Invoice/uin"),
        subscriptionId = subscriptionId.getOrDie(key = "Invoice/subscriptionId").toLong(),
        serviceId = serviceId.getOrDie(key = "Invoice/serviceId").toLong(),
        title = title.getOrDie(key = "Invoice/title"),
        id = id.getOrDie(key = "Invoice/id"),
        amounts = amounts.getOrDie(key = "Invoice/amounts").convert(),
        iconUrl = iconUrl,
        totalAmount = totalAmount?.let { Money(it.toDouble(), Money.Currency.RUR) },
        status = status.getOrDie(key = "Invoice/status").convert(),
        billDate = billDate.getOrDie(key = "Invoice/billDate"),
        isInvoiceMarkAsPaid = markedAsPaid.getOrDie(key = "Invoice/markedAsPaid"),
        deadlineDate = deadlineDate,
        overdueDaysCount = overdueDaysCount,
        provider = InvoicesProvider.parseCode(invoiceType),
        invoiceResponseDate = invoiceResponseDate
    )

}
