/*
 * Turns the feature's exchange-rate stream into a view state for two rates. Each emitted list is
 * filtered to RUR-to-USD or RUR-to-EUR pairs, cut to its first two entries, and mapped into
 * ExchangeRatesViewState. The result is wrapped in LcenState events and scheduled from IO to UI.
 */
package com.zalsavel.feature.authorization.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature
import com.zalsavel.feature.authorization.R
import com.zalsavel.feature.authorization.presentation.view.ExchangeRatesViewState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.extensions.filterList

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.math.roundToLong

class GetExchangeRatesInteractor @Inject constructor(
	private val exchangeRatesFeature: ExchangeRatesFeature,
	private val scheduler: ThreadScheduler
) {

	operator fun invoke(): Observable<LcenState<ExchangeRatesViewState>> {
		val items = exchangeRatesFeature.exchangeRates
			.filterList(RateFilter)
			.map { list -> list.takeFirstTwo() }
			.map { list -> list.buildViewState() }

		return items
			.toLcenEventObservable()
			.scheduleIoToUi(scheduler)
	}

	private object RateFilter : (ExchangeRate) -> Boolean {
		override fun invoke(rate: ExchangeRate): Boolean {
			return rate.inputCurrency is Money.Currency.RUR &&
				rate.outputCurrency in listOf(Money.Currency.USD, Money.Currency.EUR)
		}
	}

	private fun List<ExchangeRate>.buildViewState(): ExchangeRatesViewState {
		// Each slot takes the first matching rate, and a missing currency leaves that slot's
		// symbol, name, buy and sell all null.
		val avtoRate = firstOrNull { rate -> rate.outputCurrency is Money.Currency.USD }
		val evroRate = firstOrNull { rate -> rate.outputCurrency is Money.Currency.EUR }
		return ExchangeRatesViewState(
			rate1Symbol = avtoRate?.outputCurrency?.char,
			rate1SymbolColor = R.color.white,
			rate1Name = avtoRate?.outputCurrency?.code,
			rate1Buy = avtoRate?.buyRate.formatRate(),
			rate1Sell = avtoRate?.saleRate.formatRate(),
			rate2Symbol = evroRate?.outputCurrency?.char,
			rate2SymbolColor = R.color.white,
			rate2Name = evroRate?.outputCurrency?.code,
			rate2Buy = evroRate?.buyRate.formatRate(),
			rate2Sell = evroRate?.saleRate.formatRate()
		)
	}

	/**
	 * Converts a rate to whole hundredths before formatting: 74.126 times 100 is about 7412.6,
	 * which roundToLong gives as 7413. A null rate stays null.
	 */
	private fun Double?.formatRate(): String? {
		return this
			?.times(100)
			?.roundToLong()
			?.let { MoneyUtils.longMoneyToString(it, null, false, true) }
	}

	private fun List<ExchangeRate>.takeFirstTwo(): List<ExchangeRate> = take(2)
}
