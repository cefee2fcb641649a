/*
 * Forwards the chosen transaction type filter to observers through a PublishSubject. A value
 * passed to returnResult before anyone subscribes to observe is lost, since nothing is buffered.
 */
package com.zalsavel.feature.history.common.presentation.filter.type

import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class HistoryTypeFilterResultMediator @Inject constructor() {

    private val typeResults = PublishSubject.create<TransactionsTypeFilterUiEntity>()

    fun observe(): Observable<TransactionsTypeFilterUiEntity> = this.typeResults

    fun returnResult(value: TransactionsTypeFilterUiEntity) {
        this.typeResults.onNext(value)
    }
}
