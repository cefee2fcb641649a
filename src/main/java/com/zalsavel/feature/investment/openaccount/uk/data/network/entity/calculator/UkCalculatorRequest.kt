package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.calculator

import com.google.gson.annotations.SerializedName

/**
 * Request body for the UK calculator.
 *
 * @property productId The product id.
 * @property amount The amount.
 * @property currency The currency.
 * @property period The time period.
 * @property periodUnit The unit of time period.
 * @property specName The spec name.
 */
data class UkCalculatorRequest(
    @SerializedName("productId") val productId: Int,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("period") val period: Int,
    @SerializedName("periodUnit") val periodUnit: String,
    @SerializedName("specName") val specName: String?
)
