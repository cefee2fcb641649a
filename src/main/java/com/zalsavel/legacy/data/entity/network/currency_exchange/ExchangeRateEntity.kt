/*
 * Holds one exchange-rate record that Gson fills from the JSON keys named in the SerializedName
 * annotations; a field stays null when its key is absent. convert builds a LegacyExchangeRate,
 * running each value it uses through getOrDie with a label made of the class name and the field
 * name.
 */
package com.zalsavel.legacy.data.entity.network.currency_exchange

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyExchangeRate
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency
import org.joda.time.DateTime

class ExchangeRateEntity : Dto<LegacyExchangeRate> {

    @SerializedName("buyRate")
    private var buyRate: Double? = null

    @SerializedName("cbRate")
    private var cbRate: Double? = null

    @SerializedName("date")
    private var date: DateTime? = null

    @SerializedName("inputCurrency")
    private var inputCurrency: Currency? = null

    @SerializedName("outputCurrency")
    private var outputCurrency: Currency? = null

    @SerializedName("outputCurrencyName")
    private var outputCurrencyName: String? = null

    @SerializedName("saleRate")
    private var saleRate: Double? = null

    /**
     * Arguments go as input currency, output currency, sale, buy and cb rate, which is not the
     * declaration order, so any edit must follow LegacyExchangeRate's constructor order.
     */
    override fun convert() = LegacyExchangeRate(
            getOrDie(inputCurrency, "ExchangeRate/inputCurrency"),
            getOrDie(outputCurrency, "ExchangeRate/outputCurrency"),
            getOrDie(saleRate, "ExchangeRate/saleRate"),
            getOrDie(buyRate, "ExchangeRate/buyRate"),
            getOrDie(cbRate, "ExchangeRate/cbRate")
    )
}
