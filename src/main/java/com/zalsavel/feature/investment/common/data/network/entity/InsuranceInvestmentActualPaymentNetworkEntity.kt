/*
 * Holds one insurance investment payment as parsed by Gson and converts it to the domain
 * InsuranceInvestmentActualPayment.
 */
package com.zalsavel.feature.investment.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.insurance.InsuranceInvestmentActualPayment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto

import org.joda.time.DateTime

data class InsuranceInvestmentActualPaymentNetworkEntity(
    @SerializedName("date")
    val date: DateTime,
    @SerializedName("type")
    val type: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String
) : Dto<InsuranceInvestmentActualPayment> {

    /**
     * Joins the two money fields into one value, so amount 1500.0 with currency "RUB" becomes
     * Money(1500.0, "RUB").
     */
    override fun convert() = InsuranceInvestmentActualPayment(date, type, Money(amount, currency))
}
