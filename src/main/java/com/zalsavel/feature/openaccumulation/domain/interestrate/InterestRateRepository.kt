/*
 * Declares the interest-rate data contract: fetchInterestRates loads rates for a residency as a
 * Completable, while reads are synchronous by currency or product code, or live streams per
 * currency or as a currency-keyed map.
 */
package com.zalsavel.feature.openaccumulation.domain.interestrate

import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface InterestRateRepository {
    fun fetchInterestRates(isResident: Boolean, skipCache: Boolean = false): Completable

    fun getAccumulationGoals(forceUpdate: Boolean): Single<List<OpenAccumulationGoal>>

    /**
     * The nullable result lets an implementation report a product code it does not know.
     */
    fun getInterestRateByCode(productCode: String): InterestRates?

    fun getInterestRates(currency: Money.Currency): List<InterestRates>

    fun getInterestRatesLive(currency: Money.Currency): Observable<List<InterestRates>>

    fun getInterestRatesMapLive(): Observable<Map<Money.Currency, List<InterestRates>>>
}
