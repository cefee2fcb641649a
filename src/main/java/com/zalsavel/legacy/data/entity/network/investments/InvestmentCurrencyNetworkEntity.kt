/*
 * Maps one per-currency investment record into an InvestmentCurrency, expressing each amount as
 * money in that record's own currency.
 */
package com.zalsavel.legacy.data.entity.network.investments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.app.investments.InvestmentCurrency
import com.zalsavel.legacy.model.converter.doubleAmountToMoney
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency
import java.math.BigDecimal

data class InvestmentCurrencyNetworkEntity(
    @SerializedName("currency") private val currency: Currency?,
    @SerializedName("investmentsAmount") private val investmentsAmount: Double?,
    @SerializedName("totalRevenue") private val totalRevenue: Double?,
    @SerializedName("totalRevenuePct") private val totalRevenuePercent: BigDecimal?,
    @SerializedName("liabilitiesAmount") private val liabilitiesAmount: Double?
) {

    /**
     * The currency is resolved first and becomes the receiver of with, so this in the amount
     * conversions below is that currency.
     */
    fun convert(): InvestmentCurrency = with(
        getOrDie(currency, "currency,")
    ) {
        InvestmentCurrency(
            investmentsAmount = doubleAmountToMoney(getOrDie(investmentsAmount, "investmentsAmount"), this),
            totalRevenue = doubleAmountToMoney(getOrDie(totalRevenue, "totalRevenue"), this),
            totalRevenuePercent = getOrDie(totalRevenuePercent, "totalRevenuePercent"),
            liabilitiesAmount = liabilitiesAmount?.let { doubleAmountToMoney(it, this) }
        )
    }

}
