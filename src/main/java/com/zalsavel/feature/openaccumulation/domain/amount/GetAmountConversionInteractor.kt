/*
 * Keeps a converted copy of the open-accumulation amount in step with that amount's currency, the
 * live exchange rates and the source account's currency. invoke combines the three streams, so a
 * new value from any of them re-runs mapToConversionState, which picks a None, Loading, Error or
 * Content state. persistConversion then writes the converted amount to storage, or clears it,
 * before the same state goes downstream. The top-level helpers map the rates to the legacy model,
 * find the source-to-picked pair and convert the stored amount with it.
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

class GetAmountConversionInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val amountStorage: OpenAccumulationAmountStorage,
    private val sourceStorage: OpenAccumulationSourceStorage,
    private val exchangeRatesRepository: ExchangeRatesRepository,
) {

    /**
     * combineLatest emits only once every source has emitted at least once. The amount stream
     * contributes only its currency, so the amount itself is read from storage later.
     */
    operator fun invoke(): Observable<LcenState<ConversionResult>> =
        Observable
            .combineLatest(
                amountStorage.openAccumulationAmount.map(Money::currency),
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
        // Equal currencies need no conversion. Otherwise the source currency comes first: an
        // amount in A and a source in B give the pair (B, A).
        val currencyPair = if (pickedCurrency == sourceAccountCurrency) {
            null
        } else {
            Pair(sourceAccountCurrency, pickedCurrency)
        }
        // Branch order matters. A matching currency yields None even while rates are still
        // missing. An absent Optional means the rates are loading. An empty list becomes an Error
        // with no message. In the last branch, checkNotNull runs before convertAmount is entered,
        // so a missing stored amount throws outside convertAmount's catch.
        return when {
            currencyPair == null -> LcenState.None
            exchangeRates == null -> LcenState.Loading
            exchangeRates.isEmpty() -> LcenState.Error(Throwable())
            else -> convertAmount(
                list = exchangeRates,
                pair = currencyPair,
                money = checkNotNull(amountStorage.getAmount())
            )
        }
    }

    /**
     * The storage write runs inside a Completable, and the unchanged state is emitted only after
     * it, so storage is already updated when subscribers see the state.
     */
    private fun persistConversion(
        conversionResultState: LcenState<ConversionResult>
    ): ObservableSource<LcenState<ConversionResult>> {
        return Completable
            .fromAction { storeConvertedAmount(conversionResultState) }
            .andThen(Observable.just(conversionResultState))
    }

    private fun storeConvertedAmount(conversionResultState: LcenState<ConversionResult>) {
        // Every non-Content state clears the converted amount, so a value from an earlier pair or
        // rate set is not left behind.
        when (conversionResultState) {
            is LcenState.Content -> amountStorage.setConvertedAmount(conversionResultState.value.convertedAmount)
            else -> amountStorage.clearConvertedAmount()
        }
    }

    private fun convertAmount(
        list: List<ExchangeRate>,
        pair: Pair<Money.Currency, Money.Currency>,
        money: Money
    ): LcenState<ConversionResult> {
        // Only an IllegalStateException from the pair lookup or the conversion becomes a logged
        // Error state. Any other exception still ends the stream.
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
 * Maps both currencies to the legacy model and looks up the pair in source-to-picked order.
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
    // The result keeps the pair that was used, together with the converted amount mapped back from
    // the legacy money model.
    return ConversionResult(
        exchangeCurrencies = pair,
        convertedAmount = pair
            .convert(money.toLegacyMoneyDomainMapper())
            .fromLegacyMoneyDomainMapper()
    )
}
