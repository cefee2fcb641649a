/*
 * Holds an insurance contribution schedule as parsed by Gson. On convert it builds the domain
 * InsuranceInvestmentContribution by delegating to the nested paid-total and actual-payment
 * entities.
 */
package com.zalsavel.feature.investment.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.insurance.InsuranceInvestmentContribution
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InsuranceInvestmentContributionNetworkEntity(
    @SerializedName("periodicity")
    val periodicity: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("currentNum")
    val currentNumber: Int?,
    @SerializedName("paidTotal")
    val paidTotal: InsuranceInvestmentPaidTotalNetworkEntity,
    @SerializedName("actualPayment")
    val actualPayment: InsuranceInvestmentActualPaymentNetworkEntity?
) : Dto<InsuranceInvestmentContribution> {

    /**
     * Builds Money from amount and currency, and passes the nullable counts through unchanged.
     * paidTotal is always converted, but actualPayment is converted only when present and stays
     * null otherwise.
     */
    override fun convert() = InsuranceInvestmentContribution(
        periodicity,
        Money(amount, currency),
        totalCount,
        currentNumber,
        paidTotal.convert(),
        actualPayment?.convert()
    )
}
