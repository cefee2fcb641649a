/*
 * Holds currencies, regular exchange rates and preferential exchange rates for observers.
 * Currencies go into a SessionMemory reactive cache keyed by code, while both rate lists live in
 * plain BehaviorSubjects that start empty. Preferential rates carry an expiry deadline set with
 * each update, and their observable yields an empty list once that deadline has passed.
 */
package com.zalsavel.feature.data.storage.transfer

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ExchangeRateDataStorage @Inject constructor(
    sessionMemory: SessionMemory
) : ExchangeRateStorage {

  private val regularRatesSubject: BehaviorSubject<List<ExchangeRate>> =
      BehaviorSubject.createDefault(emptyList())
  private val preferentialRatesSubject: BehaviorSubject<List<PreferentialExchangeRate>> =
      BehaviorSubject.createDefault(emptyList())

  private val currenciesCache: ReactiveCache<Money.Currency>
      by sessionMemory.reactiveCache()

  /**
   * Volatile so a deadline written by setPreferentialRates is seen by the filter on any thread.
   */
  @Volatile
  private var validUntilMillis: Long = System.currentTimeMillis()

  override val currencies: List<Money.Currency>
    get() = currenciesCache.all

  override val regularRatesLive: Observable<List<ExchangeRate>>
    get() = regularRatesSubject

  /**
   * Expiry is checked when a list is emitted or replayed to a new subscriber, not on a timer, so a
   * list already delivered stays with its subscriber after the deadline.
   */
  override val preferentialRatesLive: Observable<List<PreferentialExchangeRate>>
    get() = preferentialRatesSubject.map(::filterExpiredRates)

  override fun setCurrencies(currencies: List<Money.Currency>) {
    // Currencies with the same code collapse to the last one in the list.
    currenciesCache.replaceAll(currencies.associateBy { it.code })
  }

  override fun setRegularRates(rates: List<ExchangeRate>) {
    regularRatesSubject.onNext(rates)
  }

  override fun setPreferentialRates(rates: List<PreferentialExchangeRate>, validityDuration: Long) {
    // The deadline is set before onNext so that this emission is filtered against it; for example,
    // a duration of 60000 set at time 1000 gives 61000, and a subscriber arriving at 70000
    // receives an empty list.
    validUntilMillis = System.currentTimeMillis() + validityDuration
    preferentialRatesSubject.onNext(rates)
  }

  override fun clearPreferentialRates() = preferentialRatesSubject.onNext(emptyList())

  /**
   * orEmpty treats a missing subject value as an empty list.
   */
  override fun isRegularRatesEmpty(): Boolean = regularRatesSubject.value.orEmpty().isEmpty()

  private fun filterExpiredRates(list: List<PreferentialExchangeRate>): List<PreferentialExchangeRate> =
      when {
        System.currentTimeMillis() > validUntilMillis -> emptyList()
        else -> list
      }
}
