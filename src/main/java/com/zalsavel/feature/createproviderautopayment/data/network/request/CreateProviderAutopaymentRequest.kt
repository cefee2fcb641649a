/*
 * Gson body for creating a planned provider payment. SerializedName sets the wire names, so
 * autopaymentName goes out as templateName and fields as additionalData.
 */
package com.zalsavel.feature.createproviderautopayment.data.network.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData

/**
 * Every property is non-null, and plannedData is serialized as a nested JSON object.
 */
data class CreateProviderAutopaymentRequest(
    @SerializedName(value = "templateName") val autopaymentName: String,
    @SerializedName(value = "source") val source: String,
    @SerializedName(value = "amount") val amount: Double,
    @SerializedName(value = "currency") val currency: String,
    @SerializedName(value = "commissionAmount") val commissionAmount: Double,
    @SerializedName(value = "serviceId") val serviceId: String,
    @SerializedName(value = "additionalData") val fields: List<PaymentSchemeFieldData>,
    @SerializedName(value = "plannedData") val plannedData: PlannedDataEntity
)
