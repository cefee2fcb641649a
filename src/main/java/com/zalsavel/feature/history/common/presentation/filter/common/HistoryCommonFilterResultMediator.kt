package com.zalsavel.feature.history.common.presentation.filter.common

import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.legacy.util.rx.Quad
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

class HistoryCommonFilterResultMediator @Inject constructor() {

    /**
     * Holds all four filter results in one emission: categories, period as a pair of filter and dates,
     * products and transaction type. Nothing is replayed to subscribers attached
     * after an emission.
     */
    private val commonResults = PublishSubject.create<Quad<
        List<HistoryTransactionCategory>,
        Pair<PeriodFilter, ClosedRange<DateTime>>,
        List<ProductInfo>,
        TransactionsTypeFilterUiEntity>>()

    fun observe(): Observable<Quad<
        List<HistoryTransactionCategory>,
        Pair<PeriodFilter, ClosedRange<DateTime>>,
        List<ProductInfo>,
        TransactionsTypeFilterUiEntity>> = this.commonResults

    fun returnResult(value: Quad<
        List<HistoryTransactionCategory>,
        Pair<PeriodFilter, ClosedRange<DateTime>>,
        List<ProductInfo>,
        TransactionsTypeFilterUiEntity>) {
        this.commonResults.onNext(value)
    }
}
