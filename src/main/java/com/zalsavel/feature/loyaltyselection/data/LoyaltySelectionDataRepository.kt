/*
 * Implements LoyaltySelectionRepository on top of LoyaltySelectionApi. Selecting and cancelling
 * both PUT a ChangeLoyaltyRequest built from the code, and both map the Result through
 * LoyaltyChangeDateConverter. Fetching the list converts the wrapped response with the shared
 * convert extension. It then fails the stream when any condition has all three percents at zero.
 */
package com.zalsavel.feature.loyaltyselection.data

import com.zalsavel.feature.loyaltyselection.data.network.LoyaltySelectionApi
import com.zalsavel.feature.loyaltyselection.data.network.entities.ChangeLoyaltyRequest
import com.zalsavel.feature.loyaltyselection.domain.LoyaltySelectionRepository
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

internal class LoyaltySelectionDataRepository @Inject constructor(
    private val loyaltySelectionApi: LoyaltySelectionApi
) : LoyaltySelectionRepository {

    /**
     * Sends the same request as selectLoyalty, and the server tells the two apart only by the
     * code.
     */
    override fun cancelLoyalty(code: String): Single<LoyaltyChangeDate> {
        return loyaltySelectionApi.changeLoyalty(ChangeLoyaltyRequest(code))
            .flatMap { LoyaltyChangeDateConverter(it).convert() }
    }

    override fun getAvailableLoyaltiesList(): Single<LoyaltiesAvailableList> {
        return loyaltySelectionApi.getAvailableLoyaltiesList().convert()
            .flatMap {
                // When the helper returns true, the list is not emitted, and subscribers get an
                // IllegalStateException.
                if (hasNonZeroPercent(it)) {
                    Single.error(IllegalStateException("At least one of percent parameters must be not 0"))
                } else {
                    Single.just(it)
                }
            }
    }

    override fun selectLoyalty(code: String, title: String): Single<LoyaltyChangeDate> {
        return loyaltySelectionApi.changeLoyalty(ChangeLoyaltyRequest(code))
            .flatMap { LoyaltyChangeDateConverter(it).convert() }
    }

    // True when some condition has all of its percents equal to zero.
    private fun hasNonZeroPercent(list: LoyaltiesAvailableList): Boolean {
        // Returns at the first all-zero condition; empty loyalties or conditions lists give false.
        list.loyalties.forEach {
            it.conditions.forEach { condition ->
                if (condition.percent == 0.0 && condition.generalPercent == 0.0 && condition.categoryPercent == 0.0) {
                    return true
                }
            }
        }
        return false
    }
}
