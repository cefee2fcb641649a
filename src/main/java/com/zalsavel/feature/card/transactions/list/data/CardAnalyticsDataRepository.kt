/*
 * Builds card analytics by joining the transactions API response with the category list. The
 * categories come either from the in-memory storage or from a fresh download. fetchCardAnalytics
 * zips the converted response, a function that takes categories, with the categories Single and
 * then applies it. Every successful download is written back to the storage, so later calls that
 * do not skip the cache reuse it.
 */
package com.zalsavel.feature.card.transactions.list.data

import com.zalsavel.feature.card.transactions.data.network.CardTransactionsApi
import com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsCategoriesStorage
import com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsRepository
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalytics
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.library.extensions.toMaybe
import io.reactivex.Single
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

class CardAnalyticsDataRepository @Inject constructor(
    private val api: CardTransactionsApi,
    private val cardAnalyticsCategoriesStorage: CardAnalyticsCategoriesStorage
) : CardAnalyticsRepository {

    override fun fetchCardAnalytics(
        cardId: String,
        dates: ClosedRange<DateTime>,
        moneyIncome: Boolean?,
        skipCache: Boolean
    ): Single<CardAnalytics> {
        // The second and third API arguments are fixed to null and an empty list. The date range
        // is reduced to local dates, so the time of day is dropped and the end stays inclusive.
        return api.getCardAnalytics(
            cardId,
            null,
            emptyList(),
            dates.start.toLocalDate(),
            dates.endInclusive.toLocalDate(),
            moneyIncome
        )
            .convert()
            .zipWith(getCardAnalyticsCategories(skipCache)) { analyticsMapper, categories ->
                analyticsMapper(categories)
            }
    }

    override fun getCardAnalyticsCategories(skipCache: Boolean): Single<List<CardAnalyticsCategory>> {
        return if (skipCache) downloadCategories() else cachedOrDownloadCategories()
    }

    /**
     * A stored list avoids the network entirely. If storage yields nothing, switchIfEmpty falls
     * back to downloading.
     */
    private fun cachedOrDownloadCategories(): Single<List<CardAnalyticsCategory>> {
        return cardAnalyticsCategoriesStorage.get()
            .toMaybe()
            .switchIfEmpty(downloadCategories())
    }

    /**
     * doOnSuccess stores only successful results, so a failed download leaves the cached list as
     * it was.
     */
    private fun downloadCategories(): Single<List<CardAnalyticsCategory>> {
        return api.getCardAnalyticsCategories()
            .convert()
            .doOnSuccess(cardAnalyticsCategoriesStorage::set)
    }
}
