/*
 * Wires the history list's repositories, storages, API and paginator into the feature scope.
 * Interfaces bind to their data-layer classes, and the paginator binds to itself.
 */
package com.zalsavel.feature.history.list.di

import com.zalsavel.feature.history.common.data.HistoryDataRepository
import com.zalsavel.feature.history.common.data.network.HistoryApi
import com.zalsavel.feature.history.common.domain.HistoryRepository
import com.zalsavel.feature.history.list.data.CurrencyPriorityDataRepository
import com.zalsavel.feature.history.list.data.HistoryTransactionsDataRepository
import com.zalsavel.feature.history.list.data.TransactionsHintDataStorage
import com.zalsavel.feature.history.list.domain.list.CurrencyPriorityRepository
import com.zalsavel.feature.history.list.domain.list.HistoryPaginator
import com.zalsavel.feature.history.list.domain.list.HistoryTransactionsRepository
import com.zalsavel.feature.history.list.domain.list.TransactionsHintStorage
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class HistoryModule : Module() {

    init {
        bind<HistoryRepository>().toClass<HistoryDataRepository>()
        bind<CurrencyPriorityRepository>().toClass<CurrencyPriorityDataRepository>()
        bind<TransactionsHintStorage>().toClass<TransactionsHintDataStorage>()
        // singleton() keeps one transactions repository per scope, so all its users in that scope
        // share one instance.
        bind<HistoryTransactionsRepository>().toClass<HistoryTransactionsDataRepository>().singleton()
        // providesSingleton caches what HistoryApiProvider returns, so the API is created once per
        // scope.
        bind<HistoryApi>().toProvider(HistoryApiProvider::class).providesSingleton()
        // One paginator per scope, shared by every injection site.
        bind<HistoryPaginator>().singleton()
    }
}
