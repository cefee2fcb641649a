/*
 * Gson request body for moving funds from a virtual card to an account, pairing
 * payerVirtualCardNum and beneficiaryAccountNum with the inherited amount fields.
 */
package com.zalsavel.legacy.data.network.api.request.transfers.internal

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.other.Currency

/**
 * Without converted arguments, the defaults copy the payer amount and currency to the beneficiary
 * side, and rate and rateId stay null.
 */
class CardToAccountRequest(
    @SerializedName("payerVirtualCardNum")
    val fromCardId: String,
    @SerializedName("beneficiaryAccountNum")
    val toAccountNumber: String,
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
