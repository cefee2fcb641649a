/*
 * Converts Money between a base currency and a quote currency using one rate. Base amounts are
 * multiplied by the rate, and quote amounts are divided by it and floored. A raw rate of zero or
 * below makes both directions yield an amount of zero.
 */
package com.zalsavel.legacy.domain.model.currency_exchange

import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.converter.bigDecimalAmount
import com.zalsavel.legacy.model.converter.divFloor
import com.zalsavel.legacy.model.other.Currency
import timber.log.Timber
import java.io.Serializable
import java.math.BigDecimal

data class LegacyCurrencyPair(
        val baseCurrency: Currency,
        val quoteCurrency: Currency,
        private val rawRate: Double,
        val type: Type = Type.BUY,
        val rateVolume: Double = 0.0,
        val conversionRateId: String? = null
) : Serializable {
    val rate = if (rawRate > 0) rawRate else 0.0
    val isPreferential = rateVolume > 0.0

    /**
     * The rate goes through its decimal string form, so BigDecimal gets the short value, for
     * example 0.1, rather than its binary expansion.
     */
    private fun convertQuoteToBase(money: Money) = if (rawRate > 0) {
        Money(
                amount = money.bigDecimalAmount.divFloor(
                        BigDecimal(java.lang.Double.toString(rawRate))
                ).toLong(),
                currency = baseCurrency
        )
    } else Money(amount = 0, currency = baseCurrency)

    private fun convertBaseToQuote(money: Money): Money = Money(
            amount = (money.bigDecimalAmount * BigDecimal(java.lang.Double.toString(rate))).toLong(),
            currency = quoteCurrency
    )

    /**
     * The money's currency picks the direction; any other currency throws.
     */
    fun convert(money: Money): Money = when (money.currency) {
        baseCurrency -> convertBaseToQuote(money)
        quoteCurrency -> convertQuoteToBase(money)
        else -> error("Unsupported currency ${money.currency} in $this")
    }

    /**
     * Logs any exception that convert throws and returns null instead.
     */
    fun convertOrNull(money: Money): Money? = try {
        convert(money)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    fun isConverted(): Boolean = baseCurrency.name != quoteCurrency.name

    enum class Type(val type: String) {
        BUY("buy"),
        SELL("sell");

        companion object {
            /**
             * Throws NoSuchElementException when no type string matches.
             */
            fun from(findValue: String): Type = values().first { it.type == findValue }
        }
    }
}
