/*
 * Contract for storing currencies and regular and preferential exchange rates, with both rate
 * lists exposed as observables and preferential rates given a validity duration.
 */
package com.zalsavel.feature.data.storage.transfer

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import io.reactivex.Observable

interface ExchangeRateStorage {

  val currencies: List<Money.Currency>

  val regularRatesLive: Observable<List<ExchangeRate>>

  val preferentialRatesLive: Observable<List<PreferentialExchangeRate>>

  fun setCurrencies(currencies: List<Money.Currency>)

  fun setRegularRates(rates: List<ExchangeRate>)

  fun setPreferentialRates(rates: List<PreferentialExchangeRate>, validityDuration: Long)

  fun clearPreferentialRates()

  fun isRegularRatesEmpty(): Boolean
}
