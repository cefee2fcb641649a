/*
 * Declares the data source for premium advantages, personal-manager office and manager details,
 * and status descriptions. The full advantage list and the one-off lookups are `Single`s, but a
 * single advantage by name is an `Observable`. `forceUpdate` defaults to false.
 */
package com.zalsavel.feature.premiumadvantages.domain

import com.zalsavel.feature.premiumadvantages.data.network.AdvantagePersonalManagerEmployeeEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.AdvantageElementEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.PersonalManagerOffice
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumAdvantageEntity
import io.reactivex.Observable
import io.reactivex.Single

interface AdvantagesRepository {

    val premiumAdvantages: Single<List<PremiumAdvantageEntity>>

    fun getAdvantage(name: String): Observable<PremiumAdvantageEntity>

    fun getOfficeInfo(officeId: String): Single<PersonalManagerOffice>

    fun getManagerInfo(forceUpdate: Boolean = false): Single<AdvantagePersonalManagerEmployeeEntity>

    fun getStatusDescription(): Single<List<AdvantageElementEntity>>
}
