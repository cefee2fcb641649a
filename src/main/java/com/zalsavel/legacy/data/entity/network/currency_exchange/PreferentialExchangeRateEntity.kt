/*
 * Maps one preferential rate from JSON into a PreferentialExchangeRate. Gson fills the nullable
 * properties by their SerializedName keys. convert passes each value through getOrDie, labelled
 * with the entity and the property. It then turns the two currency code strings into Currency
 * through Currency.fromCode, and the rate type string through LegacyCurrencyPair.Type.from.
 */
package com.zalsavel.legacy.data.entity.network.currency_exchange

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair
import com.zalsavel.legacy.domain.model.currency_exchange.PreferentialExchangeRate
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

data class PreferentialExchangeRateEntity(
        @SerializedName("baseCurrency")
        val baseCurrency: String?,
        @SerializedName("currPairName")
        val currPairName: String?,
        @SerializedName("quotedCurrency")
        val quotedCurrency: String?,
        @SerializedName("rate")
        val rate: Double?,
        @SerializedName("rateId")
        val rateId: String?,
        @SerializedName("rateType")
        val rateType: String?,
        @SerializedName("rateVolume")
        val rateVolume: Double?
) : Dto<PreferentialExchangeRate> {

    /**
     * The order is base, quoted, rate, rateId, type, volume. Each lookup takes getOrDie's result,
     * not the raw nullable string.
     */
    override fun convert() = PreferentialExchangeRate(
            Currency.fromCode(getOrDie(baseCurrency, "PreferentialExchangeRateEntity/baseCurrency")),
            Currency.fromCode(getOrDie(quotedCurrency, "PreferentialExchangeRateEntity/quotedCurrency")),
            getOrDie(rate, "PreferentialExchangeRateEntity/rate"),
            getOrDie(rateId, "PreferentialExchangeRateEntity/rateId"),
            LegacyCurrencyPair.Type.from(getOrDie(rateType, "PreferentialExchangeRateEntity/rateType")),
            getOrDie(rateVolume, "PreferentialExchangeRateEntity/rateVolume")
    )
}
