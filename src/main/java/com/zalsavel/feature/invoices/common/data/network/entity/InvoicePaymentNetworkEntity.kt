package com.zalsavel.feature.invoices.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.invoices.InvoicePayment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.fromLegacyDomainMapper
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeFieldEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * An invoice as returned with its payment details. Unlike InvoiceNetworkEntity, totalAmount and
 * fields are required here, while billDate and markedAsPaid may be null.
 */
class InvoicePaymentNetworkEntity(
    @SerializedName("invoiceType") val invoiceType: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("uin") val uin: String?,
    @SerializedName("serviceId") val serviceId: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("subscriptionId") val subscriptionId: Long?,
    @SerializedName("totalAmount") val totalAmount: Double?,
    @SerializedName("amounts") val amounts: List<AmountNetworkEntity>?,
    @SerializedName("discountData") val discountData: List<DiscountAmountNetworkEntity>?,
    @SerializedName("fields") val fields: List<PaymentSchemeFieldEntity>?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("status") val status: InvoiceStatusNetworkEntity?,
    @SerializedName("billDate") val billDate: DateTime?,
    @SerializedName("billFor") val billFor: String?,
    @SerializedName("paidAt") val paidAt: DateTime?,
    @SerializedName("source") val source: String?,
    @SerializedName("idDigital") val idDigital: String?,
    @SerializedName("markedAsPaid") val markedAsPaid: Boolean?
) : Dto<InvoicePayment> {

    override fun convert(): InvoicePayment {
        return InvoicePayment(
            providerEnum = invoiceType.getOrDie(key = "Invoice/invoiceType"),
            invoiceId = id.getOrDie(key = "Invoice/id"),
            providerAccount = uin.getOrDie(key = "Invoice/uin"),
            serviceId = serviceId.getOrDie(key = "Invoice/serviceId").toLong(),
            serviceName = title.getOrDie(key = "Invoice/title"),
            subscriptionId = subscriptionId.getOrDie(key = "Invoice/subscriptionId").toLong(),
            totalAmount = Money(totalAmount.getOrDie(key = "Invoice/totalAmount").toDouble(),
                                Money.Currency.RUR),
            amount = amounts.getOrDie(key = "Invoice/amounts").convert().firstOrNull(),
            discountAmountData = discountData?.convert(),
            fields = fields
                .getOrDie(key = "Invoice/fields")
                .convert().map { it.fromLegacyDomainMapper() },
            iconUrl = iconUrl,
            status = status.getOrDie(key = "Invoice/status").convert(),
            billDate = billDate,
            billFor = billFor,
            paidAt = paidAt,
            source = source,
            lastStatusDigitalInvoiceId = idDigital,
            isInvoiceMarkAsPaid = markedAsPaid
        )
    }
}
