/*
 * Maps a JSON discount entry into InvoiceDiscountAmount, turning the non-null value into a whole
 * percent with roundToInt, so 12.5 becomes 13 and 12.4 becomes 12; expiry is copied as is and may
 * be null.
 */
package com.zalsavel.feature.invoices.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.invoices.InvoiceDiscountAmount
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime
import kotlin.math.roundToInt

class DiscountAmountNetworkEntity(
    @SerializedName("value") val value: Double?,
    @SerializedName("expiry") val expiry: DateTime?
) : Dto<InvoiceDiscountAmount> {

    override fun convert() = InvoiceDiscountAmount(
        percent = value.getOrDie(binding = "value").roundToInt(),
        expiry = expiry
    )
}
