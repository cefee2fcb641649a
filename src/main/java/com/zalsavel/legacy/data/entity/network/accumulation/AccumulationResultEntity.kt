/*
 * Maps one product's calculation result from JSON into AccumulationResult. Three fields
 * (resultPercent, productCode and income) go through getOrDie with labels, while the five
 * description and goal fields are copied as they arrive, so they may stay null.
 */
package com.zalsavel.legacy.data.entity.network.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.accumulation.AccumulationResult
import com.zalsavel.legacy.model.converter.getOrDie

class AccumulationResultEntity(
        @SerializedName("resultPercent") val resultPercent: Double?,
        @SerializedName("code") val productCode: String?,
        @SerializedName("income") val income: Double?,
        @SerializedName("premiumSumDescription") val premiumSumDescription: String?,
        @SerializedName("premiumPercentDescription") val premiumPercentDescription: String?,
        @SerializedName("goalIncome") val goalIncome: Double?,
        @SerializedName("recommendedMonthlyPayment") val recommendedMonthlyPayment: Double?,
        @SerializedName("goalInterestRate") val goalInterestRate: Double?
) : Dto<AccumulationResult> {

    override fun convert(): AccumulationResult = AccumulationResult(
            resultPercent = getOrDie(resultPercent, "AccumulationResult resultPercent"),
            productCode = getOrDie(productCode, "AccumulationResult productCode"),
            income = getOrDie(income, "AccumulationResult income"),
            premiumSumDescription = premiumSumDescription,
            premiumPercentDescription = premiumPercentDescription,
            goalIncome = goalIncome,
            recommendedMonthlyPayment = recommendedMonthlyPayment,
            goalInterestRate = goalInterestRate
    )
}
