/*
 * Contract for a cache of interest rates grouped by currency, with plain reads, a lookup by
 * product code, bulk replacement and Observable views of the whole cache or one currency.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import io.reactivex.Observable

interface InterestRateStorage {

    fun isEmpty(): Boolean
    fun replaceAll(interestRates: List<InterestRates>)
    fun get(currency: Money.Currency): List<InterestRates>
    fun getByCode(code: String): InterestRates?
    fun getLive(): Observable<Map<Money.Currency, List<InterestRates>>>
    fun getLive(currency: Money.Currency): Observable<List<InterestRates>>

}
