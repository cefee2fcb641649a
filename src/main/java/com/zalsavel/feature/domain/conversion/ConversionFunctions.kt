/*
 * Converts Money between the two currencies of an exchange rate and chooses among volume-tiered
 * preferential rates. Every conversion goes through selectByCurrency, which branches on whether
 * the amount is in the rate's base or quote currency, and through pickRateValue, which picks the
 * buy or sale value by the pair's direction. Tier lookups go through
 * findPreferentialRateForAmount, which converts the amount into the pair's base currency with each
 * tier's own rate before comparing it with that tier's max volume. Amounts or rates in currencies
 * outside the pair end in error("wrong currencies"), an IllegalStateException.
 */
package com.zalsavel.feature.domain.conversion

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import java.math.RoundingMode

internal fun convertAmount(
    amount: Money,
    exchangeRate: ExchangeRate?,
    currencyPair: CurrencyPair
): Money {
    // A base-currency amount is multiplied into the quote currency, and a quote-currency amount is
    // divided back into the base currency; with no rate, the result is zero in the amount's own
    // currency.
    return selectByCurrency(
        exchangeRate,
        amount,
        onNull = { amount.copy(amount = 0) },
        onBase = { multiplyAmountByRate(amount, it, currencyPair) },
        onQuote = { divideAmountByRate(amount, it, currencyPair) })
}

internal fun convertAmountOrNull(
    amount: Money,
    exchangeRate: ExchangeRate?,
    currencyPair: CurrencyPair
): Money? {
    // Same branching as convertAmount, but a missing rate gives null instead of a zero amount, so
    // callers can tell "no rate" from "converts to zero".
    return selectByCurrency(exchangeRate,
        amount,
        onNull = { null },
        onBase = { multiplyAmountByRate(amount, it, currencyPair) },
        onQuote = { divideAmountByRate(amount, it, currencyPair) }
    )
}

internal fun extractExchangeRateValue(
    amount: Money,
    exchangeRate: ExchangeRate?,
    currencyPair: CurrencyPair
): Double? {
    // Both branches give the same value, so the amount's currency matters only in that it must be
    // the rate's base or quote, or this throws.
    return selectByCurrency(exchangeRate,
        amount,
        onNull = { null },
        onBase = { pickRateValue(it, currencyPair) },
        onQuote = { pickRateValue(it, currencyPair) }
    )
}

internal fun extractExchangeRate(
    amount: Money,
    exchangeRate: ExchangeRate?,
    preferentialRates: List<PreferentialExchangeRate>,
    currencyPair: CurrencyPair,
    minPreferentialVolume: Double?
): ExchangeRate? {
    // A matching preferential tier wins; otherwise the plain rate, which may itself be null.
    return findPreferentialRateForAmount(
        amount,
        preferentialRates,
        minPreferentialVolume,
        currencyPair
    )?.rate ?: exchangeRate
}

internal fun extractExchangeRateId(
    amount: Money,
    preferentialRates: List<PreferentialExchangeRate>,
    currencyPair: CurrencyPair,
    minPreferentialVolume: Double?
): String? {
    val rate =
        findPreferentialRateForAmount(amount, preferentialRates, minPreferentialVolume, currencyPair)
    // The !! cannot fail, because selectByCurrency calls onBase or onQuote only when rate?.rate,
    // and so rate, is non-null.
    return selectByCurrency(
        rate?.rate,
        amount,
        onNull = { null },
        onBase = { pickRateConversionId(rate!!, currencyPair) },
        onQuote = { pickRateConversionId(rate!!, currencyPair) }
    )
}

internal fun extractNextPreferentialRate(
    amount: Money,
    rates: List<PreferentialExchangeRate>,
    minPreferentialVolume: Double?,
    currencyPair: CurrencyPair
): PreferentialExchangeRate? {
    // The tier with the lowest maxVolume is the first tier an amount can reach, and its rate is
    // used to measure the amount here.
    val minimumConfiguredRate = rates.minByOrNull { it.maxVolume } ?: return null
    val amountInPairValue = convertIfDifferentCurrency(
        amount,
        currencyPair.baseCurrency,
        currencyPair,
        minimumConfiguredRate.rate
    ).toDouble()
    // An amount still below the preferential minimum (0.0 when unset) has the lowest tier as its
    // next target.
    if (amountInPairValue < minPreferentialVolume ?: 0.0) return minimumConfiguredRate

    // With no current tier, for example because the amount exceeds every maxVolume, there is no
    // next tier.
    val current = findPreferentialRateForAmount(
        amount,
        rates,
        minPreferentialVolume,
        currencyPair
    )?.maxVolume
        ?: return null

    // Picks the tier with the smallest maxVolume strictly above the current one; for tiers 1000,
    // 5000 and 20000 and a current 1000, it returns 5000, and for a current 20000 it returns null.
    return rates.fold<PreferentialExchangeRate, PreferentialExchangeRate?>(null) { next, candidate ->
        if (candidate.maxVolume > current && candidate.maxVolume < (next?.maxVolume ?: Double.MAX_VALUE)) candidate else next
    }
}

internal fun extractNextPreferentialExchangeRateMinVolume(
    amount: Money,
    preferentialRates: List<PreferentialExchangeRate>,
    minPreferentialVolume: Double?,
    currencyPair: CurrencyPair
): Money? {
    // This tier's maxVolume is the bound that the returned amount must pass.
    val currentPrefrenece =
        findPreferentialRateForAmount(amount,
            preferentialRates,
            minPreferentialVolume,
            currencyPair
        )
    // The raw amount is compared without conversion; with no tiers the bound is Double.MAX_VALUE,
    // so this never returns early.
    if (amount.toDouble() > (preferentialRates.maxByOrNull { it.maxVolume }?.maxVolume
            ?: Double.MAX_VALUE)
    ) return null
    // The amount has not reached any tier, so the preferential minimum (0.0 when unset) is the
    // volume to aim for.
    if (currentPrefrenece == null) return Money(minPreferentialVolume ?: 0.0, currencyPair.baseCurrency)

    // Adds one hundredth to step just past the current tier: a current maxVolume of 1000.0 gives
    // 1000.01 in the base currency.
    return Money(currentPrefrenece.maxVolume + 0.01, currencyPair.baseCurrency)
}


internal fun extractRateValue(
    exchangeRate: ExchangeRate?,
    currencyPair: CurrencyPair
): ConversionRate? {
    // The resulting ConversionRate is labelled with the rate's quote currency, whichever direction
    // the pair runs.
    return if (exchangeRate == null) null
    else ConversionRate(pickRateValue(exchangeRate, currencyPair), exchangeRate.quoteCurrency)
}

/**
 * @param pair may match directly or reversed
 */
internal fun findExchangeRate(
    pair: CurrencyPair,
    rates: List<ExchangeRate>
): ExchangeRate? {
    // Returns the first match in list order, so a direct and a reversed entry for the same pair
    // are not told apart.
    return rates.firstOrNull {
        it.baseCurrency == pair.sourceCurrency && it.quoteCurrency == pair.destinationCurrency
                ||
                it.baseCurrency == pair.destinationCurrency && it.quoteCurrency == pair.sourceCurrency
    }
}

/**
 * @param currencyPair must match directly
 */
internal fun findPreferentialExchangeRates(
    currencyPair: CurrencyPair,
    rates: List<PreferentialExchangeRate>
): List<PreferentialExchangeRate> {
    // Unlike findExchangeRate, a reversed rate is not matched here.
    return rates.filter {
        it.rate.baseCurrency == currencyPair.baseCurrency
                && it.rate.quoteCurrency == currencyPair.quoteCurrency
    }
}

/**
 * Picks the preferential rate with the smallest max volume that the amount,
 * converted to the pair's base currency, fits into.
 */
private fun findPreferentialRateForAmount(
    amount: Money,
    preferentialRates: List<PreferentialExchangeRate>,
    minPreferentialVolume: Double?,
    currencyPair: CurrencyPair
): PreferentialExchangeRate? {
    // On ties in maxVolume the earlier tier stays; for tiers 1000 and 5000, an amount of 500 picks
    // 1000, while 3000 skips 1000 and picks 5000.
    return preferentialRates.fold<PreferentialExchangeRate, PreferentialExchangeRate?>(null) { lastMax, current ->
        val amountInPair =
            (convertIfDifferentCurrency(amount, currencyPair.baseCurrency, currencyPair, current.rate).toDouble())
        when {
            amountInPair < (minPreferentialVolume ?: 0.0) -> lastMax
            amountInPair > current.maxVolume -> lastMax
            current.maxVolume >= (lastMax?.maxVolume ?: Double.MAX_VALUE) -> lastMax
            else -> current
        }
    }
}

/**
 * Only an amount in the rate's quote currency is converted, by division into the base; an amount
 * already in the base currency is returned unchanged.
 */
private fun convertIfDifferentCurrency(
    money: Money,
    currency: Money.Currency,
    currencyPair: CurrencyPair,
    exchangeRate: ExchangeRate
): Money {
    return if (money.currency != currency) convertAmount(
        money,
        exchangeRate,
        currencyPair
    ) else money
}

private fun divideAmountByRate(
    amount: Money,
    rate: ExchangeRate,
    currencyPair: CurrencyPair
): Money {
    // A Long amount becomes a BigDecimal of scale 0, so the quotient is floored to whole units:
    // 1000 divided by 3.5 gives 285.
    return Money(
        currency = rate.baseCurrency,
        amount = amount.amount.toBigDecimal()
            .divide(
                pickRateValue(rate, currencyPair).toBigDecimal(),
                RoundingMode.FLOOR
            )
            .toLong()
    )
}

private fun multiplyAmountByRate(
    amount: Money,
    rate: ExchangeRate,
    currencyPair: CurrencyPair
): Money {
    // toLong drops any fraction of the product: 100 times 2.55 gives 255, and 3 times 2.5 gives 7.
    return Money(
        currency = rate.quoteCurrency,
        amount = amount.amount.toBigDecimal()
            .multiply(pickRateValue(rate, currencyPair).toBigDecimal())
            .toLong()
    )
}

/**
 * All conversions and lookups branch through here, so one currency check covers them all.
 */
private fun <R : Any?> selectByCurrency(
    rate: ExchangeRate?,
    money: Money,
    onNull: () -> R,
    onBase: (ExchangeRate) -> R,
    onQuote: (ExchangeRate) -> R,
): R {
    // onNull runs before the amount's currency is looked at, so a null rate never throws.
    if (rate == null) return onNull()
    // The when picks a lambda, and the trailing (rate) calls whichever one was picked.
    return when (money.currency) {
        rate.baseCurrency -> onBase
        rate.quoteCurrency -> onQuote
        else -> error("wrong currencies")
    }(rate)
}

private fun pickRateValue(rate: ExchangeRate, currencyPair: CurrencyPair): Double {
    // The pair must have the same base and quote as the rate; only source and destination may run
    // either way.
    if (currencyPair.baseCurrency != rate.baseCurrency
        || currencyPair.quoteCurrency != rate.quoteCurrency
    ) error("wrong currencies")

    // Source equal to the base and destination equal to the quote uses buyRate; the reverse
    // direction uses saleRate.
    return when {
        currencyPair.sourceCurrency == rate.baseCurrency && currencyPair.destinationCurrency == rate.quoteCurrency ->
            rate.buyRate
        else -> rate.saleRate
    }
}

/**
 * Keeps the same currency check and direction rule as pickRateValue, so an id always matches the
 * rate value picked for the same pair.
 */
private fun pickRateConversionId(rate: PreferentialExchangeRate, currencyPair: CurrencyPair): String? {
    if (currencyPair.baseCurrency != rate.rate.baseCurrency || currencyPair.quoteCurrency != rate.rate.quoteCurrency) error(
        "wrong currencies"
    )
    return when {
        currencyPair.sourceCurrency == rate.rate.baseCurrency && currencyPair.destinationCurrency == rate.rate.quoteCurrency ->
            rate.buyRateConversionId
        else -> rate.saleRateConversionId
    }
}

// Receiver forms of the functions above, as most callers use them.
@JvmName("convertAmountOf")
internal fun Money.convertAmount(exchangeRate: ExchangeRate?, currencyPair: CurrencyPair): Money =
    convertAmount(this, exchangeRate, currencyPair)

/**
 * On the JVM an extension's receiver becomes its first parameter, so each receiver form would
 * clash with the top-level function of the same signature without a distinct JvmName.
 */
@JvmName("convertAmountOrNullOf")
internal fun Money.convertAmountOrNull(exchangeRate: ExchangeRate?, currencyPair: CurrencyPair): Money? =
    convertAmountOrNull(this, exchangeRate, currencyPair)

@JvmName("extractExchangeRateValueOf")
internal fun Money.extractExchangeRateValue(exchangeRate: ExchangeRate?, currencyPair: CurrencyPair): Double? =
    extractExchangeRateValue(this, exchangeRate, currencyPair)

@JvmName("extractRateValueOf")
internal fun ExchangeRate?.extractRateValue(currencyPair: CurrencyPair): ConversionRate? =
    extractRateValue(this, currencyPair)

@JvmName("findExchangeRateOf")
internal fun CurrencyPair.findExchangeRate(rates: List<ExchangeRate>): ExchangeRate? =
    findExchangeRate(this, rates)
