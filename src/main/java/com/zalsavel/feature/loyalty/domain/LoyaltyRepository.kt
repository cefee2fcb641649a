/*
 * Defines the data source for loyalty info, achievement details, conditions, guide entries and the
 * new partners count. Each of these is returned as a Single, and most interactors in this package
 * add thread scheduling to these calls.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementDetails
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditions
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyGuide
import io.reactivex.Single
import org.joda.time.LocalDate

interface LoyaltyRepository {

    fun getCurrentLoyalty(skipCache: Boolean = false): Single<LoyaltyInfo>

    fun getLoyaltyProgressDetailsByCodes(index: Int): Single<LoyaltyAchievementDetails>

    fun getLoyaltyConditions(
        reportDate: LocalDate? = null,
        skipCache: Boolean = false
    ): Single<LoyaltyConditions>

    fun getLoyaltyGuide(): Single<List<LoyaltyGuide>>

    fun getNewPartnersCount(): Single<Int>
}
