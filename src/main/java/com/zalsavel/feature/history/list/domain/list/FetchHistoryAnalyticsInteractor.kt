/*
 * Fetches history analytics for a date range and sorts the page's statistics by amount. Product
 * ids and transaction categories come from the shared paginator parameters storage, not from the
 * caller. Only the dates are passed in.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage
import com.zalsavel.feature.history.common.domain.HistoryRepository
import com.zalsavel.feature.history.common.domain.entity.HistoryAnalyticsPage
import io.reactivex.Single
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

class FetchHistoryAnalyticsInteractor @Inject constructor(
    private val historyRepository: HistoryRepository,
    private val storage: HistoryPaginatorParametersStorage
) {

    operator fun invoke(dates: ClosedRange<DateTime>): Single<HistoryAnalyticsPage> {
        // The parameters are read on every call, so each request uses whatever the storage holds
        // when invoke runs.
        val params = storage.parameters

        return historyRepository.fetchAnalytics(
            params.productIds,
            dates.start,
            dates.endInclusive,
            params.transactionCategories
        ).map(::sortStatisticsByAmount)
    }

    private fun sortStatisticsByAmount(page: HistoryAnalyticsPage): HistoryAnalyticsPage {
        // The sorted statistics, or null when the page has none, go in as copy's first positional
        // argument. The rest of the page stays unchanged.
        return page.copy(page.statistics?.sortedByAmount())
    }
}
