/*
 * Maps one partner product to a LegacyBroker. convert() requires a currency set with exactly one
 * entry, then converts that entry and the passed instruction entity. convertBroker then fills the
 * broker from this entity's fields plus the currency's amounts. The partner name comes from the
 * caller, not from this entity.
 */
package com.zalsavel.legacy.data.entity.network.investments

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentProductInstruction
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.model.app.investments.InvestmentCurrency
import com.zalsavel.legacy.model.app.investments.LegacyBroker
import com.zalsavel.legacy.model.app.investments.LegacyInvestment
import com.zalsavel.legacy.model.converter.getOrDie

data class ProductNetworkEntity(
    @SerializedName("productId")
    private val id: String?,

    @SerializedName("productName")
    private val name: String?,

    @SerializedName("productCategoryCode")
    private val code: String?,

    @SerializedName("accountNo")
    private val accountNumber: String?,

    @SerializedName("currencySet")
    private val currencies: Set<InvestmentCurrencyNetworkEntity>?,

    @SerializedName("showRevenue")
    private val showRevenue: Boolean?
) {

    /**
     * Every amount comes from the single converted currency. The id, name and account number must
     * be non-null or getOrDie fails, while a missing showRevenue defaults to true.
     */
    private fun convertBroker(
        partnerName: String,
        investmentCurrency: InvestmentCurrency,
        instruction: InvestmentProductInstruction
    ): LegacyInvestment {
        return LegacyBroker(
            productId = id.getOrDie("productId"),
            partnerName = partnerName,
            name = name.getOrDie("categoryName"),
            accountNumber = accountNumber.getOrDie("account number"),
            investmentsAmount = investmentCurrency.investmentsAmount,
            totalRevenue = investmentCurrency.totalRevenue,
            totalRevenuePercent = investmentCurrency.totalRevenuePercent,
            liabilitiesAmount = investmentCurrency.liabilitiesAmount,
            productInstruction = instruction,
            showRevenue = showRevenue ?: true
        )
    }

    /**
     * @param partnerName - name of the partner taken from the parent PartnerNetworkResponse
     */
    fun convert(
        partnerName: String,
        instruction: InvestmentProductInstructionNetworkEntity
    ): LegacyInvestment {
        // A null currencySet fails here through getOrDie, before the size check.
        val orDie = currencies.getOrDie("currencySet")

        // For example, a set of two currencies reaches the else branch and throws, so
        // multi-currency brokers are rejected rather than cut down to one entry.
        return when (orDie.size) {
            0 -> throw ConvertException("currencySet must not be empty")
            1 -> convertBroker(partnerName, orDie.single().convert(), instruction.convert())
            else -> throw ConvertException("At this moment only single currency broker supported")
        }
    }
}
