/*
 * Shared base for the four internal transfer bodies; Gson serializes these superclass fields
 * together with each subclass's payer and beneficiary numbers.
 */
package com.zalsavel.legacy.data.network.api.request.transfers.internal

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.other.Currency

/**
 * The class is abstract, so only its subclasses are constructed; rate and rateId are the only
 * nullable fields.
 */
abstract class InternalTransferRequest(
    @SerializedName("payerAmount")
    val originalAmount: Double,
    @SerializedName("payerCurrency")
    val originalCurrency: Currency,
    @SerializedName("beneficiaryAmount")
    val convertedAmount: Double,
    @SerializedName("beneficiaryCurrency")
    val convertedCurrency: Currency,
    @SerializedName("rate")
    val conversionRate: Double?,
    @SerializedName("rateId")
    val conversionRateId: String?
)
