/*
 * Keeps a live conversion of the deposit amount between the selected source product's currency and
 * the deposit currency, and stores each result for other readers. invoke combines the latest
 * exchange rates, deposit parameters and source currency, turns each combination into an LcenState
 * in buildState, and passes every state through saveAndEmit. That step writes Content states to
 * MoneyConversionRepository and clears it for any other state before re-emitting. Conversion goes
 * through the legacy currency model: the rates and currencies are mapped to legacy types, a
 * LegacyCurrencyPair is looked up and applied, and the result is mapped back to domain types.
 */
package com.zalsavel.feature.opendeposit.domain.moneyoperations

import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.exchangerates.converter.toLegacyExchangeRateDomainMapper
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.feature.domain.money.converter.toLegacyCurrencyDomainMapper
import com.zalsavel.feature.domain.money.converter.toLegacyMoneyDomainMapper
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionRepository
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.feature.opendeposit.domain.model.MoneyConversion
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.currency_exchange.ExchangeRates
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToTriple
import com.zalsavel.library.extensions.completable
import com.zalsavel.library.extensions.toObservable
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class GetMoneyConversionLiveInteractor @Inject constructor(
        private val depositParametersRepository: DepositParametersRepository,
        private val exchangeRatesRepository: ExchangeRatesRepository,
        private val depositProductRepository: DepositProductRepository,
        private val moneyConversionRepository: MoneyConversionRepository,
        private val threadScheduler: ThreadScheduler
) {

    /**
     * Nothing is emitted until all three sources have emitted at least once, and the source
     * currency stream skips empty products, so no state appears before a source product is
     * selected. An error from any source or from buildState is logged and turned into one Error
     * state, after which onErrorReturn completes the stream. Because onErrorReturn sits before
     * flatMap, that Error state also goes through saveAndEmit and clears the stored conversion.
     */
    operator fun invoke(): Observable<LcenState<MoneyConversion>> {

        return Observable
                .combineLatest(
                        exchangeRatesRepository.getExchangeRatesLive(),
                        observeDepositMoney(),
                        observeSourceCurrency(),
                        zipToTriple()
                )
                .map(::buildState)
                .doOnError(Timber.Forest::e)
                .onErrorReturn(::toErrorState)
                .flatMap(::saveAndEmit)
                .scheduleIoToUi(threadScheduler)
    }

    /**
     * Converts money with the given currency pair
     *
     * @param pair currency pair
     * @param money money
     *
     * @return the pair together with the converted money
     */
    private fun convert(
            pair: LegacyCurrencyPair,
            money: Money
    ): MoneyConversion {

        // Money is mapped to the legacy model for LegacyCurrencyPair.convert and the result is
        // mapped back, so MoneyConversion holds the legacy pair together with domain-typed
        // converted money.
        val convertedMoney = pair
                .convert(money.toLegacyMoneyDomainMapper())
                .fromLegacyMoneyDomainMapper()

        return MoneyConversion(
                pair,
                convertedMoney
        )
    }

    private fun convertWithRates(
            list: List<ExchangeRate>,
            pair: Pair<Money.Currency, Money.Currency>,
            money: Money
    ): MoneyConversion {

        // The legacy ExchangeRates is rebuilt from the whole list on every emission, and the pair
        // for the given currencies is then looked up in it.
        val pair = list
                .toLegacyRates()
                .findCurrencyPair(pair)

        return convert(pair, money)
    }

    private fun storeConversion(
            state: LcenState<MoneyConversion>
    ) {

        // Any non-Content state clears the stored conversion, whether it is None for matching
        // currencies or an Error. This keeps a conversion from an earlier combination from being
        // read later.
        if (state is LcenState.Content) {
            moneyConversionRepository.setMoneyConversion(state.value)
        } else {
            moneyConversionRepository.clearMoneyConversion()
        }
    }

    private fun ExchangeRates.findCurrencyPair(
            pair: Pair<Money.Currency, Money.Currency>
    ): LegacyCurrencyPair {

        // The Kotlin Pair's order is kept: first becomes the first legacy currency and second the
        // second.
        return getCurrencyPair(
                pair.first.toLegacyCurrencyDomainMapper(),
                pair.second.toLegacyCurrencyDomainMapper()
        )
    }

    private fun List<ExchangeRate>.toLegacyRates(): ExchangeRates {
        return ExchangeRates(this.map(::toLegacyExchangeRateDomainMapper))
    }

    private fun observeDepositMoney(): Observable<Money> {
        return depositParametersRepository
                .getDepositParametersLive()
                .map(DepositParameters::money)
    }

    /**
     * filterSome drops empty Optionals, so this stream stays silent while no source product is
     * selected.
     */
    private fun observeSourceCurrency(): Observable<Money.Currency> {
        return depositProductRepository
                .getSelectedSourceProductLive()
                .filterSome()
                .map { it.toCurrency() }
    }

    private fun buildState(
            triple: Triple<Optional<List<ExchangeRate>>, Money, Money.Currency>
    ): LcenState<MoneyConversion> {

        val (exchangeRatesOptional, depositMoney, sourceCurrency) = triple
        val exchangeRates = exchangeRatesOptional.toNullable()
        val targetCurrency = depositMoney.currency

        // Equal currencies need no conversion, so pair is null. Example: source and deposit in the
        // same currency give None, while a source in one currency and a deposit in another give
        // pair (source, deposit).
        val pair = if (targetCurrency == sourceCurrency) null else (sourceCurrency to targetCurrency)

        return when {
            pair == null -> LcenState.None
            // This check comes after the currency test, so missing or empty rates are an Error
            // only when a conversion is needed; with equal currencies they are ignored.
            exchangeRates.isNullOrEmpty() -> LcenState.Error(IllegalStateException("exchange rates don't exist"))
            else -> LcenState.Content(
                    convertWithRates(exchangeRates, pair, depositMoney)
            )
        }
    }

    private fun toErrorState(it: Throwable): LcenState<MoneyConversion> {
        return LcenState.Error(it)
    }

    private fun saveAndEmit(
            state: LcenState<MoneyConversion>
    ): Observable<LcenState<MoneyConversion>> {
        // andThen makes the state go downstream only after the store or clear has been chained in,
        // so the repository is updated before subscribers of this stream see the state.
        return completable { storeConversion(state) }
                .andThen(state.toObservable())
    }

    private fun BankProduct.toCurrency(): Money.Currency {
        // Only the product's currency is used here, mapped from the legacy currency type to
        // Money.Currency.
        return currency.fromLegacyCurrencyDomainMapper()
    }
}
