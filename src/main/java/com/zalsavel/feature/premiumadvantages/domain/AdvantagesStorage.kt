/*
 * Declares local storage for advantages: a live observable of the whole list, lookup by name,
 * replacing everything with `setAll`, and a synchronous emptiness check.
 */
package com.zalsavel.feature.premiumadvantages.domain

import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumAdvantageEntity
import io.reactivex.Observable

interface AdvantagesStorage {

    fun getAllLive(): Observable<List<PremiumAdvantageEntity>>

    fun isEmpty(): Boolean

    fun getAdvantageByName(name: String): Observable<PremiumAdvantageEntity>

    fun setAll(advantages: List<PremiumAdvantageEntity>)

}
