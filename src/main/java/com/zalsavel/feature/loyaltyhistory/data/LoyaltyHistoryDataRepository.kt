/*
 * Loads loyalty history from the network in two ways. The full-range fetch walks every page and
 * merges their operations, keeping its page counters in local variables that the Rx chain
 * captures. The single-page fetch also caches the page it gets in storage.
 */
package com.zalsavel.feature.loyaltyhistory.data

import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistory
import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperation
import com.zalsavel.feature.loyaltyhistory.data.network.LoyaltyHistoryApi
import com.zalsavel.feature.loyaltyhistory.domain.LoyaltyHistoryRepository
import com.zalsavel.feature.loyaltyhistory.domain.LoyaltyHistoryStorage
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate
import timber.log.Timber

private const val MAX_PAGE_ELEMENTS_COUNT = 50

class LoyaltyHistoryDataRepository @Inject constructor(
    private val api: LoyaltyHistoryApi,
    private val loyaltyStorage: LoyaltyHistoryStorage,
) : LoyaltyHistoryRepository {

    override fun getAllLoyaltyHistoryOperations(
        startDate: LocalDate,
        finishDate: LocalDate,
        bonusIncome: Boolean?,
    ): Single<List<LoyaltyHistoryOperation>> {
        var currentPage = 1
        var totalPages = 0

        // Both fromCallable and the flatMap body read currentPage on each resubscription, so each
        // repeat asks for the next page.
        return Single.fromCallable { currentPage }
            .flatMap {
                api.getLoyaltyHistory(
                    startDate,
                    finishDate,
                    MAX_PAGE_ELEMENTS_COUNT,
                    currentPage,
                    bonusIncome
                )
                    .convert()
                    .map { loyaltyHistory ->
                        Timber.d("next $currentPage")

                        loyaltyHistory.apply {
                            // The page count is rounded up, so a total of 120 at 50 per page gives
                            // ceil(2.4) = 3.
                            totalPages =
                                kotlin.math.ceil(total / MAX_PAGE_ELEMENTS_COUNT.toDouble()).toInt()
                            currentPage++
                        }
                    }
            }
            .repeatUntil {
                // With 3 pages, pages 1, 2 and 3 are fetched and then it stops. A total of 0 gives
                // 0 pages, so only page 1 is requested.
                currentPage > totalPages
            }
            .toList()
            .map { loyaltyHistoryList ->
                loyaltyHistoryList.map {
                    it.operations
                }.flatten()
            }
    }

    override fun getLoyaltyHistory(
        startDate: LocalDate,
        finishDate: LocalDate,
        count: Int,
        pageNum: Int,
        bonusIncome: Boolean?,
    ): Single<LoyaltyHistory> {
        return api.getLoyaltyHistory(startDate, finishDate, count, pageNum, bonusIncome)
            .convert()
            .doOnSuccess {
                // Only this single-page path writes to storage; the full-range fetch never touches
                // it.
                loyaltyStorage.loyaltyHistory = it
            }
    }
}
