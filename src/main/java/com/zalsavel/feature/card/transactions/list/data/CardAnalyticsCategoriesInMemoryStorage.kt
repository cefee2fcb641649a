/*
 * Holds the most recently loaded analytics category list in shared app memory, so the repository
 * can skip the network when it is present. The get method returns null when nothing has been
 * stored.
 */
package com.zalsavel.feature.card.transactions.list.data

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsCategoriesStorage
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import javax.inject.Inject

class CardAnalyticsCategoriesInMemoryStorage @Inject constructor(
    appMemory: AppMemory
) : CardAnalyticsCategoriesStorage {

    /**
     * The value lives in appMemory through delegation, not in a field of this instance.
     */
    private var cardAnalyticsCategories by appMemory.nullable<List<CardAnalyticsCategory>>()

    override fun get(): List<CardAnalyticsCategory>? {
        return cardAnalyticsCategories
    }

    /**
     * This replaces any stored list wholesale; nothing is merged.
     */
    override fun set(categories: List<CardAnalyticsCategory>) {
        cardAnalyticsCategories = categories
    }
}
