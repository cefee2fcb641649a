/*
 * Shows the period filter bottom sheet from any BaseFragment: it first clears a sheet under the
 * same tag, then builds subtitles for the current week, month and year and hands them, with the
 * caller's callbacks, to PeriodFilterDialog.
 */
package com.zalsavel.shared.filter.period.presentation

import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.dismissDialogByTag
import com.zalsavel.base.presentation.view.show
import com.zalsavel.library.date.withFirstDayOfMonth
import com.zalsavel.library.date.withFirstDayOfWeek
import com.zalsavel.library.date.withFirstDayOfYear
import com.zalsavel.shared.filter.period.presentation.extensions.generateMonthTitledPeriods
import com.zalsavel.shared.filter.period.presentation.extensions.generateWeekTitledPeriods
import com.zalsavel.shared.filter.period.presentation.extensions.generateYearTitledPeriods
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import org.joda.time.DateTime

/**
 * Shared by the dismiss call and the show call so both refer to the same sheet.
 */
const val TAG_PERIOD_FILTER_DIALOG = "filter_by_period_dialog"

fun BaseFragment.showPeriodFilterDialog(
    onStandardPeriodSelected: (PeriodFilter) -> Unit,
    onCustomSelected: () -> Unit
) {
    dismissDialogByTag(TAG_PERIOD_FILTER_DIALOG)
    // Read once so all three subtitles come from the same instant, even if the clock passes
    // midnight between calls.
    val dateTimeNow = DateTime.now()

    // Subtitles show the current week, month and year up to today
    val weekTitle = generateWeekTitledPeriods(dateTimeNow.withFirstDayOfWeek(), dateTimeNow)
        .single()
        .title
    // As with the week above, single() throws if the generator returns zero or several periods for
    // this start-to-now range, so each of the three calls relies on getting exactly one.
    val monthTitle = generateMonthTitledPeriods(dateTimeNow.withFirstDayOfMonth(), dateTimeNow)
        .single()
        .title
    val yearTitle = generateYearTitledPeriods(dateTimeNow.withFirstDayOfYear(), dateTimeNow)
        .single()
        .title

    show(
        PeriodFilterDialog(
            weekSubtitle = weekTitle,
            monthSubtitle = monthTitle,
            yearSubtitle = yearTitle,
            onStandardPeriodSelected = onStandardPeriodSelected,
            onCustomSelected = onCustomSelected
        ),
        TAG_PERIOD_FILTER_DIALOG
    )
}
