/*
 * Carries the full invoice inside a payment details response and converts it into the domain
 * InvoicePayment. Compared with the list entity, it also requires totalAmount and the payment
 * scheme fields. Discounts, dates, source, idDigital and markedAsPaid stay optional. As in
 * InvoiceNetworkEntity, status is required and is converted through InvoiceStatusNetworkEntity.
 */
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
        // Only the first converted amount is kept: amount is null when the amounts list is empty,
        // and any later entries are dropped. discountData is converted only when present. Each
        // scheme field goes through its legacy Dto convert first and then through
        // fromLegacyDomainMapper, so the resulting list keeps the order and size of the JSON
        // array. totalAmount is required here and is always wrapped as RUR Money.
        return InvoicePayment(
            invoiceType = invoiceType.getOrDie(binding = "Invoice/invoiceType"),
            id = id.getOrDie(binding = "Invoice/id"),
            uin = uin.getOrDie(binding = "Invoice/uin"),
            serviceId = serviceId.getOrDie(binding = "Invoice/serviceId").toLong(),
            title = title.getOrDie(binding = "Invoice/title"),
            subscriptionId = subscriptionId.getOrDie(binding = "Invoice/subscriptionId").toLong(),
            totalAmount = Money(totalAmount.getOrDie(binding = "Invoice/totalAmount").toDouble(),
                                Money.Currency.RUR),
            amount = amounts.getOrDie(binding = "Invoice/amounts").convert().firstOrNull(),
            discountData = discountData?.convert(),
            fields = fields
                .getOrDie(binding = "Invoice/fields")
                .convert().map { fromLegacyDomainMapper(it) },
            iconUrl = iconUrl,
            status = status.getOrDie(binding = "Invoice/status").convert(),
            billDate = billDate,
            billFor = billFor,
            paidAt = paidAt,
            source = source,
            idDigital = idDigital,
            markedAsPaid = markedAsPaid
        )
    }
}
