/*
 * Builds the JSON body for creating a payment, where providerId is sent as serviceId, fields as
 * data and virtualCardNumber as virtualCardNum.
 */
package com.zalsavel.legacy.data.network.api.request.payments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.other.Currency

/**
 * Session, field list, commission payload, invoice and template IDs may be null; the rest are
 * required.
 */
class CreatePaymentRequest(
    @SerializedName("serviceId")
    val providerId: String,
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("data")
    val fields: List<PaymentSchemeFieldData>?,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: Currency,
    @SerializedName("virtualCardNum")
    val virtualCardNumber: String,
    @SerializedName("commissionPayload")
    val commissionPayload: String?,
    @SerializedName("invoiceId")
    val invoiceId: String?,
    @SerializedName("templateId")
    val templateId: String?
)
