/*
 * Wires the card transaction list dependencies. The repository, storage and analytics-handler
 * interfaces map to concrete classes, and the network API comes from CardTransactionsApiProvider.
 * The list interactors bind to themselves, so the repository and interactors can depend on these
 * interfaces within whatever scope installs the module.
 */
package com.zalsavel.feature.card.transactions.list.di

import com.zalsavel.feature.card.transactions.analytics.CardTransactionsAnalyticsHandler
import com.zalsavel.feature.card.transactions.analytics.CardTransactionsAnalyticsHandlerImpl
import com.zalsavel.feature.card.transactions.data.CardTransactionsDataRepository
import com.zalsavel.feature.card.transactions.data.CardTransactionsInMemoryStorage
import com.zalsavel.feature.card.transactions.data.CardTransactionsStorage
import com.zalsavel.feature.card.transactions.data.network.CardTransactionsApi
import com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository
import com.zalsavel.feature.card.transactions.list.domain.list.FetchCardTransactionsInteractor
import com.zalsavel.feature.card.transactions.list.domain.list.GetCardTransactionInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class CardTransactionsModule : Module() {
    init {
        bind(CardTransactionsRepository::class)
            .toClass<CardTransactionsDataRepository>()

        // providesSingleton caches what the provider returns, so get() runs once and every request
        // in this scope shares that one API instance.
        bind(CardTransactionsApi::class)
            .toProvider(CardTransactionsApiProvider::class)
            .providesSingleton()

        bind(CardTransactionsStorage::class)
            .toClass<CardTransactionsInMemoryStorage>()

        bind<FetchCardTransactionsInteractor>()
        bind<GetCardTransactionInteractor>()
        bind<CardTransactionsAnalyticsHandler>().toClass<CardTransactionsAnalyticsHandlerImpl>()
    }
}
