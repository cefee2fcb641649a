/*
 * Handles the two ways of picking a history period. A custom date pair becomes a date-time range
 * and is returned through the result mediator as an Interval filter together with that range. A
 * standard period does not return a result here. Instead it opens the selector screen and forwards
 * the product id, start date and common-filter flag from this sheet's arguments.
 */
package com.zalsavel.feature.history.filter.period.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.history.LocalHistoryNavigator
import com.zalsavel.feature.history.common.presentation.filter.period.HistoryPeriodFilterResultMediator
import com.zalsavel.feature.history.filter.periodselector.presentation.model.toSelectorType
import com.zalsavel.library.date.toDateTimes
import com.zalsavel.library.extensions.toRange
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter

import javax.inject.Inject

import org.joda.time.LocalDate

internal class HistoryPeriodFilterViewModel @Inject constructor(
    private val args: HistoryPeriodFilterBottomSheetDialogArgs,
    private val resultMediator: HistoryPeriodFilterResultMediator,
    private val localHistoryNavigator: LocalHistoryNavigator,
) : BaseViewModel() {

    fun onCustomPeriodSelected(dates: Pair<LocalDate, LocalDate>) {
        val range = dates.toRange().toDateTimes()
        val interval = PeriodFilter.Interval(range)
        // The result pairs the Interval filter with the same range it wraps.
        val value = interval to range
        resultMediator.returnResult(value)
    }

    fun onStandardPeriodSelected(periodFilter: PeriodFilter) {
        // The flag forwarded here has the same name as the one the selector's scope checks to pick
        // its parent scope.
        localHistoryNavigator.pushPeriodFilterSelectorScreen(
            productId = args.productId,
            startDate = args.startDate.dateTime,
            type = periodFilter.toSelectorType(),
            isFromCommonFilter = args.isFromCommonFilter,
        )
    }
}
