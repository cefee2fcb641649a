/*
 * Indexes exchange rates by ordered currency pair so that money can be converted between
 * currencies. The public constructor walks a fixed list of default pairs, finds the first matching
 * rate for each, and stores two LegacyCurrencyPair entries per rate it finds: a buy pair keyed
 * input-to-output and a sell pair keyed the reverse way. Default pairs with no matching rate are
 * left out, so lookups for them fail. EMPTY is one shared instance with no rates and no pairs.
 */
package com.zalsavel.legacy.domain.model.currency_exchange

import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.other.Currency
import java.io.Serializable

class ExchangeRates : Serializable {

    val rates: List<LegacyExchangeRate>
    private val pairsByCurrencies: Map<Pair<Currency, Currency>, LegacyCurrencyPair>

    constructor(rates: List<LegacyExchangeRate>) {
        this.rates = rates
        // This has to run after rates is assigned, because buildPairs reads rates.
        pairsByCurrencies = defaultPairs.flatMap { pair -> pair.buildPairs() }.toMap()
    }

    private constructor(
            rates: List<LegacyExchangeRate>,
            pairsByCurrencies: Map<Pair<Currency, Currency>, LegacyCurrencyPair>
    ) {
        this.rates = rates
        this.pairsByCurrencies = pairsByCurrencies
    }

    companion object {
        private val empty = ExchangeRates(
                rates = emptyList(),
                pairsByCurrencies = emptyMap()
        )
        val EMPTY: ExchangeRates
            get() = empty

        private val defaultPairs: List<Pair<Currency, Currency>> = listOf(
                Currency.RUR to Currency.USD,
                Currency.RUR to Currency.EUR,
                Currency.USD to Currency.EUR,
                Currency.RUR to Currency.Metal.A33,
                Currency.RUR to Currency.Metal.A76,
                Currency.RUR to Currency.Metal.A98,
                Currency.RUR to Currency.Metal.A99
        )
    }

    private fun Pair<Currency, Currency>.buildPairs(): List<Pair<Pair<Currency, Currency>, LegacyCurrencyPair>> {
        val (input, output) = this
        val rate = rates.firstOrNull {
            it.inputCurrency == input && it.outputCurrency == output
        } ?: return emptyList()

        // For example, a rate with input RUR and output USD yields key (RUR, USD) with a buy pair
        // and key (USD, RUR) with a sell pair.
        return listOf(
                input to output to rate.toBuyCurrencyPair(),
                output to input to rate.toSellCurrencyPair()
        )
    }

    fun convert(
            source: Currency,
            destination: Currency,
            money: Money
    ): Pair<Money, LegacyCurrencyPair> {
        val pair = getCurrencyPair(source, destination)
        return pair.convert(money) to pair
    }

    fun getCurrencyPair(
            source: Currency,
            destination: Currency
    ): LegacyCurrencyPair = getCurrencyPair(source to destination)

    /**
     * Uses equals, which this class does not override, so only the EMPTY instance itself counts as
     * empty; a new instance built from an empty list does not.
     */
    fun isEmpty() = this == EMPTY

    /**
     * Throws IllegalStateException when the ordered pair has no entry.
     */
    fun getCurrencyPair(
            currencies: Pair<Currency, Currency>
    ): LegacyCurrencyPair = pairsByCurrencies[currencies]
            ?: error("Can't make conversion with $currencies")
}
