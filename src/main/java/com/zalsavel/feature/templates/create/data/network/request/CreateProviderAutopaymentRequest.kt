/*
 * Request body for creating a scheduled provider autopayment, serialized by Gson. The annotations
 * set the JSON keys, so Kotlin properties can be renamed freely, but editing an annotation changes
 * what the server receives.
 */
package com.zalsavel.feature.templates.create.data.network.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData

/**
 * autopaymentName goes out under the templateName key and fields under additionalData, matching
 * the keys CreateTemplateRequest uses.
 */
data class CreateProviderAutopaymentRequest(
    @SerializedName("templateName")
    val autopaymentName: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("commissionAmount")
    val commissionAmount: Double,
    @SerializedName("serviceId")
    val serviceId: String,
    @SerializedName("additionalData")
    val fields: List<PaymentSchemeFieldData>,
    @SerializedName("plannedData")
    val plannedData: PlannedDataEntity
)
