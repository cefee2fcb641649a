/*
 * Gson request body that sends an account number as the payer and a virtual card number as the
 * beneficiary, plus the shared amount fields of InternalTransferRequest.
 */
package com.zalsavel.legacy.data.network.api.request.transfers.internal

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.other.Currency

/**
 * toCardId is written under beneficiaryVirtualCardNum; leaving out the converted values repeats
 * the original amount and currency for both sides.
 */
class AccountToCardRequest(
    @SerializedName("payerAccountNum")
    val fromAccountNumber: String,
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
