/*
 * Exposes the repository's unpaged history query as a callable use case that depends on the
 * concrete LoyaltyHistoryDataRepository.
 */
package com.zalsavel.feature.loyaltyhistory.domain

import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperation
import com.zalsavel.feature.loyaltyhistory.data.LoyaltyHistoryDataRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate

class GetAllLoyaltyHistoryInteractor @Inject constructor(
    private val loyaltyHistoryRepository: LoyaltyHistoryDataRepository
) {
    /**
     * Passes the dates and bonusIncome through unchanged, including a null filter, and returns the
     * repository's Single as is.
     */
    operator fun invoke(
        startDate: LocalDate,
        finishDate: LocalDate,
        bonusIncome: Boolean?
    ): Single<List<LoyaltyHistoryOperation>> =
        loyaltyHistoryRepository.getAllLoyaltyHistoryOperations(startDate, finishDate, bonusIncome)
}
