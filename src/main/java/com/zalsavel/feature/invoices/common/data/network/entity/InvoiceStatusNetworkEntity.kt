/*
 * Turns the status code into InvoiceStatus by upper-casing it with Locale.ROOT, so "paid" becomes
 * "PAID" whatever the device locale, and then calling InvoiceStatus.valueOf. The value field is
 * never read.
 */
package com.zalsavel.feature.invoices.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.invoices.InvoiceStatus
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import java.util.Locale

class InvoiceStatusNetworkEntity(
    @SerializedName("code") val code: String?,
    @SerializedName("value") val value: String?
) : Dto<InvoiceStatus> {

    override fun convert() =
        code.getOrDie(binding = "InvoiceStatusEntity/code").uppercase(Locale.ROOT)
            .let { InvoiceStatus.valueOf(it) }
}
