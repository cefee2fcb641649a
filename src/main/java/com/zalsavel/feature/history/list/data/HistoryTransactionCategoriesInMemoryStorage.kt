/*
 * Keeps the history transaction categories in AppMemory, and get returns null when nothing has
 * been stored.
 */
package com.zalsavel.feature.history.list.data

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.history.list.domain.analytics.HistoryTransactionCategoriesStorage
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import javax.inject.Inject

internal class HistoryTransactionCategoriesInMemoryStorage @Inject constructor(appMemory: AppMemory) : HistoryTransactionCategoriesStorage {

    /**
     * Backed by appMemory rather than by a field of this class, so every read and write goes
     * through that store.
     */
    private var historyTransactionCategories: List<HistoryTransactionCategory>? by appMemory.nullable()

    override fun get(): List<HistoryTransactionCategory>? = historyTransactionCategories

    /**
     * Replaces the whole list; an empty list is stored as it is and stays distinct from the null
     * not-set state.
     */
    override fun set(categories: List<HistoryTransactionCategory>) {
        this.historyTransactionCategories = categories
    }
}
