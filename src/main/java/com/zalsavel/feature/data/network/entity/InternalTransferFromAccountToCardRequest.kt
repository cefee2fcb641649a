package com.zalsavel.feature.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money

/**
 * Represents request body for an internal transfer from account to card.
 */
data class InternalTransferFromAccountToCardRequest(
    @SerializedName("payerAccountNum") val fromAccountNumber: String,
    @SerializedName("beneficiaryVirtualCardNum") val toCardId: String,
    @SerializedName("payerAmount") val originalAmount: Double,
    @SerializedName("payerCurrency") val originalCurrency: Money.Currency,
    @SerializedName("beneficiaryAmount") val convertedAmount: Double,
    @SerializedName("beneficiaryCurrency") val convertedCurrency: Money.Currency,
    @SerializedName("rate") val conversionRate: Double?,
    @SerializedName("rateId") val conversionRateId: String?,
    @SerializedName("templateId") val templateId: String?
)
