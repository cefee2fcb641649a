/*
 * Declares the loyalty history data source: one paged query and one query for all operations. Both
 * take an inclusive-looking date range and an optional bonusIncome filter.
 */
package com.zalsavel.feature.loyaltyhistory.domain

import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistory
import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperation
import io.reactivex.Single
import org.joda.time.LocalDate

interface LoyaltyHistoryRepository {
    /**
     * count comes before pageNum here, unlike in GetLoyaltyHistoryInteractor.invoke.
     */
    fun getLoyaltyHistory(
        startDate: LocalDate,
        finishDate: LocalDate,
        count: Int,
        pageNum: Int,
        bonusIncome: Boolean? = null
    ): Single<LoyaltyHistory>

    fun getAllLoyaltyHistoryOperations(
        startDate: LocalDate,
        finishDate: LocalDate,
        bonusIncome: Boolean?
    ): Single<List<LoyaltyHistoryOperation>>
}
