/*
 * Relays the category list chosen in a category filter to observers through a PublishSubject. Only
 * subscribers attached before returnResult is called receive the list, and nothing is replayed.
 */
package com.zalsavel.feature.history.common.presentation.filter.category

import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class HistoryCategoryFilterResultMediator @Inject constructor() {

    private val categoryResults = PublishSubject.create<List<HistoryTransactionCategory>>()

    fun observe(): Observable<List<HistoryTransactionCategory>> = this.categoryResults

    fun returnResult(value: List<HistoryTransactionCategory>) {
        this.categoryResults.onNext(value)
    }
}
