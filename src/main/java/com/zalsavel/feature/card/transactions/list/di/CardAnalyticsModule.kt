/*
 * Registers the card analytics dependencies with Toothpick. The repository and categories-storage
 * interfaces resolve to their data-layer implementations. The two interactors are bound to
 * themselves, so they are built through their own injectable constructors.
 */
package com.zalsavel.feature.card.transactions.list.di

import com.zalsavel.feature.card.transactions.list.data.CardAnalyticsCategoriesInMemoryStorage
import com.zalsavel.feature.card.transactions.list.data.CardAnalyticsDataRepository
import com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsCategoriesStorage
import com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsRepository
import com.zalsavel.feature.card.transactions.list.domain.analytics.FetchCardAnalyticsInteractor
import com.zalsavel.feature.card.transactions.list.domain.analytics.GetCardAnalyticsCategoriesInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class CardAnalyticsModule : Module() {
    init {
        bind(CardAnalyticsRepository::class)
            .toClass<CardAnalyticsDataRepository>()

        bind(CardAnalyticsCategoriesStorage::class)
            .toClass<CardAnalyticsCategoriesInMemoryStorage>()

        // Self-bindings let these interactors be requested from any scope where this module is
        // installed.
        bind<FetchCardAnalyticsInteractor>()
        bind<GetCardAnalyticsCategoriesInteractor>()
    }
}
