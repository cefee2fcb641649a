/*
 * Serves loyalty data from LoyaltyApi and caches the current loyalty info and the undated
 * conditions in LoyaltyStorage. The cached reads use Single.defer, so the cache is checked when
 * the Single is subscribed, not when it is created. getLoyaltyProgressDetailsByCodes reads only
 * the stored conditions, so it yields a value only after getLoyaltyConditions has cached them.
 */
package com.zalsavel.feature.loyalty.data

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementDetails
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditions
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyGuide
import com.zalsavel.feature.loyalty.domain.LoyaltyRepository
import com.zalsavel.feature.loyalty.domain.LoyaltyStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.library.date.withFirstDayOfMonth
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.LocalDate
import javax.inject.Inject

class LoyaltyDataRepository @Inject constructor(
    private val loyaltyApi: LoyaltyApi,
    private val loyaltyStorage: LoyaltyStorage
) : LoyaltyRepository {

    override fun getCurrentLoyalty(skipCache: Boolean): Single<LoyaltyInfo> {
        // Because of the deferral, a Single created before the cache fills still uses the cached
        // value if that value is present when it is subscribed.
        return Single.defer {
            if (!skipCache && loyaltyStorage.loyaltyInfo != null) {
                Single.just(loyaltyStorage.loyaltyInfo!!)
            } else {
                loyaltyApi.getCurrentLoyalty().convert()
                    .doOnSuccess { loyaltyStorage.loyaltyInfo = it }
            }
        }
    }

    override fun getLoyaltyConditions(reportDate: LocalDate?, skipCache: Boolean): Single<LoyaltyConditions> {
        return Single.defer {
            // Only requests without a reportDate read or fill the cache. A dated request always
            // goes to the network and leaves the stored conditions unchanged.
            if (!skipCache && loyaltyStorage.loyaltyConditions != null && reportDate == null) {
                Single.just(loyaltyStorage.loyaltyConditions!!)
            } else {
                loyaltyApi.getLoyaltyConditions(reportDate)
                    .convert()
                    .map {
                        LoyaltyConditions(
                            reportDate = reportDate ?: DateTime.now().withFirstDayOfMonth().toLocalDate(),
                            loyaltyExecution = it
                        )
                    }
                    .doOnSuccess {
                        if (reportDate == null) {
                            loyaltyStorage.loyaltyConditions = it
                        }
                    }
            }
        }
    }

    override fun getLoyaltyGuide(): Single<List<LoyaltyGuide>> = loyaltyApi.getLoyaltyGuide().convert()

    override fun getLoyaltyProgressDetailsByCodes(index: Int): Single<LoyaltyAchievementDetails> {
        return Single.fromCallable {
            // With nothing cached, or an index outside the conditions list (getOrNull), the
            // callable returns null, and RxJava 2 turns that into a NullPointerException error.
            loyaltyStorage.loyaltyConditions?.loyaltyExecution?.let {
                val additionalInfo = it.additionalInfo
                val condition = it.conditions.getOrNull(index)
                condition?.let {
                    LoyaltyAchievementDetails(additionalInfo = additionalInfo, condition = it)
                }
            }
        }
    }

    override fun getNewPartnersCount(): Single<Int> {
        return Single.defer {
            loyaltyApi.getNewPartnersCount()
                .convert()
                .onErrorReturn { 0 }
        }
    }
}
