/*
 * Request body for creating a payment template, serialized by Gson with the annotated JSON keys.
 * It holds the same fields as the autopayment request except commissionAmount and plannedData.
 */
package com.zalsavel.feature.templates.create.data.network.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData

data class CreateTemplateRequest(
    @SerializedName("templateName")
    val templateName: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("serviceId")
    val serviceId: String,
    @SerializedName("additionalData")
    val fields: List<PaymentSchemeFieldData>
)
