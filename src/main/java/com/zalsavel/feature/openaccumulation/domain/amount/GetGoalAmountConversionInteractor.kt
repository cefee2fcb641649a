/*
 * Maintains a converted copy of the goal amount for the open accumulation, driven by the goal
 * amount's currency, the live exchange rates and the source account's currency. Any new value from
 * those three combined streams re-runs mapToConversionState, which decides between a None,
 * Loading, Error or Content state. persistConversion stores or clears the converted goal amount
 * and only then passes the state on. The private top-level helpers convert the rates to the legacy
 * model, look up the source-to-picked pair and apply it to the stored goal amount.
 */
package com.zalsavel.feature.openaccumulation.domain.amount

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.exchangerates.converter.toLegacyExchangeRateDomainMapper
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.feature.domain.money.converter.toLegacyCurrencyDomainMapper
import com.zalsavel.feature.domain.money.converter.toLegacyMoneyDomainMapper
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage
import com.zalsavel.feature.openaccumulation.domain.amount.entity.ConversionResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.currency_exchange.ExchangeRates
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair
import com.zalsavel.legacy.util.rx.zipToTriple
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject
import timber.log.Timber

class GetGoalAmountConversionInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val amountStorage: OpenAccumulationAmountStorage,
    private val sourceStorage: OpenAccumulationSourceStorage,
    private val exchangeRatesRepository: ExchangeRatesRepository,
) {

    /**
     * Nothing is emitted until the goal amount, the rates and the source cache have each emitted
     * once. Only the goal currency is taken from its stream, and the amount is fetched from
     * storage when it is needed.
     */
    operator fun invoke(): Observable<LcenState<ConversionResult>> =
        Observable
            .combineLatest(
                amountStorage.openGoalAmount.map(Money::currency),
                exchangeRatesRepository.getExchangeRatesLive(),
                sourceStorage.openAccumulationSourceCache.map { it.currency.fromLegacyCurrencyDomainMapper() },
                zipToTriple()
            )
            .map(::mapToConversionState)
            .flatMap(::persistConversion)
            .scheduleIoToUi(scheduler)

    private fun mapToConversionState(
        triple: Triple<Money.Currency, Optional<List<ExchangeRate>>, Money.Currency>
    ): LcenState<ConversionResult> {
        val (pickedCurrency, exchangeRatesOptional, sourceAccountCurrency) = triple
        val exchangeRates = exchangeRatesOptional.toNullable()
        // No conversion is needed when the goal and source currencies match. Otherwise the pair is
        // ordered source first: a goal in A with a source in B gives (B, A).
        val currencyPair = if (pickedCurrency == sourceAccountCurrency) {
            null
        } else {
            Pair(sourceAccountCurrency, pickedCurrency)
        }
        // Checks run in order: matching currencies give None even before any rates arrive, absent
        // rates give Loading, and an empty rate list gives an Error without a message.
        // checkNotNull on the goal amount is evaluated before convertAmount runs, so its failure
        // escapes that method's catch.
        return when {
            currencyPair == null -> LcenState.None
            exchangeRates == null -> LcenState.Loading
            exchangeRates.isEmpty() -> LcenState.Error(Throwable())
            else -> convertAmount(
                list = exchangeRates,
                pair = currencyPair,
                money = checkNotNull(amountStorage.getGoalAmount())
            )
        }
    }

    /**
     * The store or clear happens inside the Completable first, and the same state is re-emitted
     * only afterwards, so storage and subscribers agree.
     */
    private fun persistConversion(
        conversionResultState: LcenState<ConversionResult>
    ): ObservableSource<LcenState<ConversionResult>> {
        return Completable
            .fromAction { storeConvertedAmount(conversionResultState) }
            .andThen(Observable.just(conversionResultState))
    }

    private fun storeConvertedAmount(conversionResultState: LcenState<ConversionResult>) {
        // None, Loading and Error all clear the stored converted goal amount, so only a current
        // Content result stays stored.
        when (conversionResultState) {
            is LcenState.Content -> amountStorage.setConvertedGoalAmount(conversionResultState.value.convertedAmount)
            else -> amountStorage.clearConvertedGoalAmount()
        }
    }

    private fun convertAmount(
        list: List<ExchangeRate>,
        pair: Pair<Money.Currency, Money.Currency>,
        money: Money
    ): LcenState<ConversionResult> {
        // Only an IllegalStateException thrown while finding the pair or converting is logged and
        // turned into an Error state. Other exceptions propagate into the stream.
        return try {
            LcenState.Content(
                convertMoney(
                    findCurrencyPair(list.toLegacyExchangeRates(), pair),
                    money
                )
            )
        } catch (error: IllegalStateException) {
            Timber.e(error, "get conversion exchange currencies error")
            LcenState.Error(error)
        }
    }
}

private fun List<ExchangeRate>.toLegacyExchangeRates(): ExchangeRates {
    return ExchangeRates(this.map { toLegacyExchangeRateDomainMapper(it) })
}

/**
 * Both currencies are mapped to the legacy model, then the pair is looked up with the source
 * currency first.
 */
private fun findCurrencyPair(
    rates: ExchangeRates,
    pair: Pair<Money.Currency, Money.Currency>
): LegacyCurrencyPair {
    val (sourceCurrency, pickedCurrency) = pair
    return rates.getCurrencyPair(
        sourceCurrency.toLegacyCurrencyDomainMapper(),
        pickedCurrency.toLegacyCurrencyDomainMapper()
    )
}

private fun convertMoney(
    pair: LegacyCurrencyPair,
    money: Money
): ConversionResult {
    // The pair that was used is kept next to the converted goal amount, which is mapped back from
    // the legacy money type.
    return ConversionResult(
        exchangeCurrencies = pair,
        convertedAmount = pair
            .convert(money.toLegacyMoneyDomainMapper())
            .fromLegacyMoneyDomainMapper()
    )
}
