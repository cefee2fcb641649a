/*
 * Keeps interest rates in a session-scoped reactive cache, one list per currency, and serves
 * snapshot reads, a product-code search and live views from it.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import io.reactivex.Observable
import javax.inject.Inject

class InterestRatesInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : InterestRateStorage {

    private val openAccumulationInterestRatesCache by reactiveCache<List<InterestRates>>(sessionMemory)

    /**
     * A currency with no cached entry yields an empty list rather than null.
     */
    override fun get(currency: Money.Currency): List<InterestRates> =
        openAccumulationInterestRatesCache.get(currency.code) ?: emptyList()

    /**
     * Searches every cached list and returns the first rate whose productCode matches. If several
     * lists hold the code, getAll's order decides which one wins, and null is returned when none
     * match.
     */
    override fun getByCode(code: String): InterestRates? =
        openAccumulationInterestRatesCache.getAll().mapNotNull { rates -> rates.find { it.productCode == code } }.firstOrNull()

    override fun getLive(): Observable<Map<Money.Currency, List<InterestRates>>> =
        openAccumulationInterestRatesCache.getAllLive().map(::groupByCurrency)

    override fun isEmpty() = openAccumulationInterestRatesCache.isEmpty()

    // Cached lists are keyed by the legacy currency name.
    override fun replaceAll(interestRates: List<InterestRates>) =
        openAccumulationInterestRatesCache.replaceAll(interestRates.groupBy { it.currency.name })

    override fun getLive(currency: Money.Currency) = openAccumulationInterestRatesCache.getLive(currency.code)

    /**
     * Flattens all cached lists and regroups them by domain currency: lists [r1 in A] and [r2 in
     * B, r3 in B] become {A: [r1], B: [r2, r3]}, with each currency converted by
     * fromLegacyCurrencyDomainMapper.
     */
    private fun groupByCurrency(data: List<List<InterestRates>>): Map<Money.Currency, List<InterestRates>> =
        data.flatten().groupBy { it.currency.fromLegacyCurrencyDomainMapper() }
}
