/*
 * Contract for reading and writing a stored list of transaction categories; the result of get is
 * nullable, but the argument of set is not.
 */
package com.zalsavel.feature.history.list.domain.analytics

import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory

interface HistoryTransactionCategoriesStorage {

    fun get(): List<HistoryTransactionCategory>?

    fun set(categories: List<HistoryTransactionCategory>)
}
