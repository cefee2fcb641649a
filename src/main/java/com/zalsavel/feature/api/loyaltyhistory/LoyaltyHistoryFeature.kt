package com.zalsavel.feature.api.loyaltyhistory

import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperation
import io.reactivex.Single
import org.joda.time.LocalDate

/**
 * Both bounds are LocalDate, so the range has day precision and no time zone.
 */
interface LoyaltyHistoryFeature {

    /**
     * Loads all loyalty history operations between selected two dates
     */
    fun getAllLoyaltyHistoryOperations(startDate: LocalDate, finishDate: LocalDate, bonusIncome: Boolean?): Single<List<LoyaltyHistoryOperation>>
}
