/*
 * Gson request body for a card-to-card transfer, with both virtual card numbers mapped to payer
 * and beneficiary keys and the amount fields taken from InternalTransferRequest.
 */
package com.zalsavel.legacy.data.network.api.request.transfers.internal

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.other.Currency

/**
 * Default arguments are evaluated in order, so convertedAmount can refer to originalAmount; 50.0
 * in one currency sends 50.0 on both sides.
 */
class CardToCardRequest(
    @SerializedName("payerVirtualCardNum")
    val fromCardId: String,
    @SerializedName("beneficiaryVirtualCardNum")
    val toCardId: String,
    originalAmount: Double,
    originalCurrency: Currency,
    convertedAmount: Double = originalAmount,
    convertedCurrency: Currency = originalCurrency,
    conversionRate: Double? = null,
    conversionRateId: String? = null
) : InternalTransferRequest(
    originalAmount = originalAmount,
    originalCurrency = originalCurrency,
    convertedAmount = convertedAmount,
    convertedCurrency = convertedCurrency,
    conversionRate = conversionRate,
    conversionRateId = conversionRateId
)
