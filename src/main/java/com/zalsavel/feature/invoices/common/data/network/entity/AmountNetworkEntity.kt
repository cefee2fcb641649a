/*
 * Maps one JSON amount entry into the domain InvoicePaymentAmount. The value is passed through
 * getOrDie, so convert works on a non-null number, and it is always wrapped as Money in RUR;
 * expiry is copied as is and may stay null.
 */
package com.zalsavel.feature.invoices.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.invoices.InvoicePaymentAmount
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class AmountNetworkEntity(
    @SerializedName("value") val value: Double?,
    @SerializedName("expiry") val expiry: DateTime?
) : Dto<InvoicePaymentAmount> {

    override fun convert() = InvoicePaymentAmount(
        value = Money(value.getOrDie(binding = "value").toDouble(), Money.Currency.RUR),
        expiry = expiry
    )
}
