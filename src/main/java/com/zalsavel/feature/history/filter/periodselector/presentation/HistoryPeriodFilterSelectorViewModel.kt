/*
 * Builds the selectable periods for the period-filter dialog and reports the user's choice. The
 * initial state holds a title string picked by args.type and the week, month or year periods from
 * args.startDate to the current time, in reversed order. titleState and periodsState split that
 * one state into two observable streams that emit only when their part changes.
 * selectPeriodRequested looks up a period by its index in the shown list and sends the filter type
 * with that period's dates through resultMediator.
 */
package com.zalsavel.feature.history.filter.periodselector.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.common.presentation.filter.period.HistoryPeriodFilterResultMediator
import com.zalsavel.feature.history.filter.periodselector.presentation.model.HistoryPeriodFilterSelectorType
import com.zalsavel.feature.history.filter.periodselector.presentation.model.toPeriodFilter
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity
import com.zalsavel.feature.history.list.presentation.extensions.generateMonthPeriods
import com.zalsavel.feature.history.list.presentation.extensions.generateWeekPeriods
import com.zalsavel.feature.history.list.presentation.extensions.generateYearPeriods
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import org.joda.time.DateTime

internal class HistoryPeriodFilterSelectorViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val resultMediator: HistoryPeriodFilterResultMediator,
    private val args: HistoryPeriodFilterSelectorBottomSheetDialogArgs
) : BaseViewModel() {

    /**
     * This is first read when viewStateData is initialized during construction, so DateTime.now()
     * in generatePeriods is taken when the ViewModel is built, not when the list is shown.
     */
    private val initialState by androidLazy {
        HistoryPeriodFilterSelectorViewState(
            title = buildTitle(),
            periods = generatePeriods().reversed()
        )
    }
    private val viewStateData = MutableLiveData(initialState)
    private var _viewState by viewStateData.delegate()

    /**
     * distinctUntilChanged compares the mapped values with equals, so a state update that leaves
     * the title equal does not notify the title observers.
     */
    val titleState: LiveData<String> = Transformations
        .distinctUntilChanged(Transformations.map(viewStateData) { it.title })
    val periodsState: LiveData<List<HistoryAnalyticsPeriodUiEntity>> = Transformations
        .distinctUntilChanged(Transformations.map(viewStateData) { it.periods })

    /**
     * This when is an expression with no else branch, so every type value needs a case here and in
     * buildTitle.
     */
    private fun generatePeriods(): List<HistoryAnalyticsPeriodUiEntity> = when (args.type) {
        HistoryPeriodFilterSelectorType.WEEK -> generateWeekPeriods(
            windowStart = args.startDate.dateTime,
            windowEnd = DateTime.now()
        )
        HistoryPeriodFilterSelectorType.MONTH -> generateMonthPeriods(
            windowStart = args.startDate.dateTime,
            windowEnd = DateTime.now()
        )
        HistoryPeriodFilterSelectorType.YEAR -> generateYearPeriods(
            windowStart = args.startDate.dateTime,
            windowEnd = DateTime.now()
        )
    }

    private fun buildTitle() = resourceReader.getString(
        when (args.type) {
            HistoryPeriodFilterSelectorType.WEEK -> R.string.transactions_filter_period_week
            HistoryPeriodFilterSelectorType.MONTH -> R.string.transactions_filter_period_month
            HistoryPeriodFilterSelectorType.YEAR -> R.string.transactions_filter_period_year
        }
    )

    /**
     * The index refers to the reversed list as shown. For example, if generation yields [P1, P2,
     * P3], the state holds [P3, P2, P1], and index 0 selects P3. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun selectPeriodRequested(index: Int) {
        val period = _viewState.periods[index]
        val periodFilter = args.type.toPeriodFilter()
        // The result is a Pair of the filter converted from args.type and the chosen period's
        // dates.
        resultMediator.returnResult(periodFilter to period.dates)
    }
}
