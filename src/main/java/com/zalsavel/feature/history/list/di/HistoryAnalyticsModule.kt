/*
 * Registers the history analytics bindings: the category storage interface resolves to its
 * in-memory class, and the interactor is bound to itself.
 */
package com.zalsavel.feature.history.list.di

import com.zalsavel.feature.history.list.data.HistoryTransactionCategoriesInMemoryStorage
import com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor
import com.zalsavel.feature.history.list.domain.analytics.HistoryTransactionCategoriesStorage
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class HistoryAnalyticsModule : Module() {
    init {
        bind<HistoryTransactionCategoriesStorage>().toClass<HistoryTransactionCategoriesInMemoryStorage>()
        // Bound to its own class and unscoped, so each injection creates a new interactor.
        bind<GetTransactionCategoriesInteractor>()
    }
}
