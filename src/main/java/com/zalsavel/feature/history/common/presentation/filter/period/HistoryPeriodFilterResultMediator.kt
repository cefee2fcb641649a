/*
 * Passes a period filter result from the filter screen to observers. The result is the chosen
 * PeriodFilter paired with its date range. Subscribe to observe before returnResult is called,
 * because a value sent while no one is subscribed is dropped.
 */
package com.zalsavel.feature.history.common.presentation.filter.period

import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

class HistoryPeriodFilterResultMediator @Inject constructor() {

    /**
     * Emissions reach only current subscribers, and nothing
     * is replayed later.
     */
    private val periodResults = PublishSubject.create<Pair<PeriodFilter, ClosedRange<DateTime>>>()

    fun observe(): Observable<Pair<PeriodFilter, ClosedRange<DateTime>>> = this.periodResults

    fun returnResult(value: Pair<PeriodFilter, ClosedRange<DateTime>>) {
        this.periodResults.onNext(value)
    }
}
