/*
 * Gson body for the repeat-payment POST; the annotations map property names to the server's keys,
 * so providerId goes as serviceId, fields as data and virtualCardNumber as virtualCardNum.
 */
package com.zalsavel.feature.payments.scheme.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData
import com.zalsavel.legacy.model.other.Currency

/**
 * With Gson's default settings, null properties are left out of the JSON.
 */
data class CreatePaymentRepeatRequest(
    @field:SerializedName("serviceId") val providerId: String,
    @field:SerializedName("sessionId") val sessionId: String?,
    @field:SerializedName("data") val fields: List<PaymentSchemeFieldData>?,
    @field:SerializedName("amount") val amount: Double,
    @field:SerializedName("currency") val currency: Currency,
    @field:SerializedName("virtualCardNum") val virtualCardNumber: String,
    @field:SerializedName("commissionPayload") val commissionPayload: String?,
    @field:SerializedName("invoiceId") val invoiceId: String?,
    @field:SerializedName("templateId") val templateId: String?
)
