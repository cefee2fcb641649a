/*
 * Gson request body for a card-to-card transfer, matching the card-to-account request except that
 * the beneficiary is sent under beneficiaryVirtualCardNum. As there, the JSON keys are fixed by
 * the @SerializedName strings, not by the property names.
 */
package com.zalsavel.feature.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money

/**
 * Both amounts arrive precomputed, and no check links them through conversionRate. The nullable
 * rate, rateId and templateId fields are dropped from the JSON under Gson's default settings when
 * they are null.
 */
data class InternalTransferFromCardToCardRequest(
    @SerializedName("payerVirtualCardNum") val fromCardId: String,
    @SerializedName("beneficiaryVirtualCardNum") val toCardId: String,
    @SerializedName("payerAmount") val originalAmount: Double,
    @SerializedName("payerCurrency") val originalCurrency: Money.Currency,
    @SerializedName("beneficiaryAmount") val convertedAmount: Double,
    @SerializedName("beneficiaryCurrency") val convertedCurrency: Money.Currency,
    @SerializedName("rate") val conversionRate: Double?,
    @SerializedName("rateId") val conversionRateId: String?,
    @SerializedName("templateId") val templateId: String?
)
