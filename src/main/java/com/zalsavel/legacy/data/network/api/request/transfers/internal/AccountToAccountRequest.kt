/*
 * Gson request body for an account-to-account transfer, sending the two account numbers alongside
 * the amount fields inherited from InternalTransferRequest.
 */
package com.zalsavel.legacy.data.network.api.request.transfers.internal

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.other.Currency

/**
 * Converted amount and currency default to the original ones, so passing only 100.0 and a currency
 * sends 100.0 on both sides with a null rate.
 */
class AccountToAccountRequest(
    @SerializedName("payerAccountNum")
    val fromAccountNumber: String,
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
