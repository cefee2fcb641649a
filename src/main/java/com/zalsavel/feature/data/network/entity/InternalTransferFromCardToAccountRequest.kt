/*
 * Gson request body for moving money from a virtual card to an account, with payer and beneficiary
 * amounts and currencies sent as separate pairs. JSON keys come from the @SerializedName strings,
 * so property names can change freely but those strings cannot.
 */
package com.zalsavel.feature.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money

/**
 * Nothing here ties convertedAmount to originalAmount and conversionRate; the caller supplies both
 * sides already computed. Null rate, rateId and templateId are left out under Gson's default
 * settings.
 */
data class InternalTransferFromCardToAccountRequest(
    @SerializedName("payerVirtualCardNum") val fromCardId: String,
    @SerializedName("beneficiaryAccountNum") val toAccountNumber: String,
    @SerializedName("payerAmount") val originalAmount: Double,
    @SerializedName("payerCurrency") val originalCurrency: Money.Currency,
    @SerializedName("beneficiaryAmount") val convertedAmount: Double,
    @SerializedName("beneficiaryCurrency") val convertedCurrency: Money.Currency,
    @SerializedName("rate") val conversionRate: Double?,
    @SerializedName("rateId") val conversionRateId: String?,
    @SerializedName("templateId") val templateId: String?
)
