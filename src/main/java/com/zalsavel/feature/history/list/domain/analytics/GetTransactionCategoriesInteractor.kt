/*
 * Passes category loading straight to the history repository, so callers get the transaction
 * categories as one Rx Single emission.
 */
package com.zalsavel.feature.history.list.domain.analytics

import com.zalsavel.feature.history.common.domain.HistoryRepository
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import io.reactivex.Single
import javax.inject.Inject

class GetTransactionCategoriesInteractor @Inject constructor(
    private val historyRepository: HistoryRepository
) {

    /**
     * Called as a function; skipCache is passed through unchanged.
     */
    operator fun invoke(skipCache: Boolean): Single<List<HistoryTransactionCategory>> {
        return historyRepository.getTransactionCategories(skipCache)
    }
}
