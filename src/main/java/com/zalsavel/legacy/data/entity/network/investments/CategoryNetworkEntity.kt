/*
 * Converts one investment category from the network into a LegacyInvestment, choosing its shape by
 * how many currency entries it carries. convert checks the category's fields and turns each
 * currency entry into an InvestmentCurrency. It hands a single entry to convertSingleCurrency and
 * several to convertMultiCurrency, which builds one single-currency item per known currency and
 * wraps them.
 */
package com.zalsavel.legacy.data.entity.network.investments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.model.app.investments.InvestmentCurrency
import com.zalsavel.legacy.model.app.investments.LegacyInvestment
import com.zalsavel.legacy.model.app.investments.LegacyMultiCurrencyUkOtkritie
import com.zalsavel.legacy.model.app.investments.LegacySingleCurrencyUkOtkritie
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

data class CategoryNetworkEntity(
    @SerializedName("categoryName") private val name: String?,
    @SerializedName("categoryCode") private val code: String?,
    @SerializedName("currencySet") private val currencies: List<InvestmentCurrencyNetworkEntity>?
) {

    private fun convertMultiCurrency(
        partnerName: String,
        categoryName: String,
        code: String,
        convertedCurrencies: List<InvestmentCurrency>
    ): LegacyInvestment {
        // Only RUR, USD and EUR are looked up, in this order, which also sets the order of the
        // resulting items; entries in any other currency are left out.
        val usedCurrencies = listOf(Currency.RUR, Currency.USD, Currency.EUR)
        val items = usedCurrencies.mapNotNull { currency ->
            return@mapNotNull convertedCurrencies
                .firstOrNull { it.totalRevenue.currency == currency }
                ?.let { convertSingleCurrency(partnerName, categoryName, code, it) }
        }
        return LegacyMultiCurrencyUkOtkritie(
            partnerName = partnerName,
            name = categoryName,
            productId = code,
            currencies = items
        )
    }

    private fun convertSingleCurrency(
        partnerName: String,
        categoryName: String,
        code: String,
        investmentCurrency: InvestmentCurrency
    ): LegacySingleCurrencyUkOtkritie = with(investmentCurrency) {
        LegacySingleCurrencyUkOtkritie(
            partnerName = partnerName,
            name = categoryName,
            productId = code,
            investmentsAmount = investmentsAmount,
            totalRevenue = totalRevenue,
            totalRevenuePercent = totalRevenuePercent
        )
    }

    fun convert(partnerName: String): LegacyInvestment = with(
        getOrDie(currencies, "CategoryEntity/currencySet")
    ) {
        val categoryName = getOrDie(name, "CategoryEntity/categoryName")
        val code = getOrDie(code, "CategoryEntity/categoryCode")
        // An empty list is rejected with ConvertException. Exactly one entry gives a plain
        // single-currency item rather than a wrapper holding one element.
        when (size) {
            0 -> throw ConvertException("currencySet must not be empty")
            1 -> convertSingleCurrency(
                partnerName = partnerName,
                categoryName = categoryName,
                code = code,
                investmentCurrency = single().convert()
            )
            else -> {
                // Every entry is converted here, including ones in currencies the multi-currency
                // step later ignores.
                val convertedCurrencies = map { it.convert() }
                convertMultiCurrency(partnerName, categoryName, code, convertedCurrencies)
            }
        }
    }

}
