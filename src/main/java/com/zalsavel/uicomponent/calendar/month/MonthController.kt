/*
 * Turns a PaymentCalendarMonthViewState into Epoxy models for a seven-column month grid: a weekday
 * header, a leading spacer, one cell per day, a trailing spacer and, for short months, an extra
 * blank row. getDayStyle picks each day's colours by comparing it with today, the selected day and
 * the marked days. Per-model span overrides line the cells up, which needs a host
 * GridLayoutManager using this controller's spanSizeLookup.
 */
package com.zalsavel.uicomponent.calendar.month

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.library.date.daysOfWeekShortTitles
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.calendar.day.DayViewModel_
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarMonthViewState
import com.zalsavel.uicomponent.decoration.SpaceModel_
import org.joda.time.LocalDate
import org.joda.time.MonthDay
import org.joda.time.YearMonth

internal class MonthController(val onDaySelected: (MonthDay) -> Unit) :
    TypedEpoxyController<PaymentCalendarMonthViewState>() {

    override fun buildModels(data: PaymentCalendarMonthViewState?) {
        // Null or empty ranges build nothing; the padding helpers call first() and last(), which
        // throw on an empty list.
        if (data == null || data.dateRange.isEmpty()) return

        buildDaysOfWeekHeader()

        addWeekPaddingStart(data.month, data.dateRange)
        data.dateRange.forEach { day ->
            val style = getDayStyle(
                isActive = (data.month to day.dayOfMonth).toLocalDate().isAfter(LocalDate.now()),
                isSelected = day == data.selectedDay,
                isMarked = day in data.markedDays,
                isToday = (data.month to day.dayOfMonth).toLocalDate().isEqual(LocalDate.now())
            )

            add(DayViewModel_().apply {
                // Ids combine month and day number so each cell stays distinct for Epoxy's
                // diffing.
                id(CALENDAR_DAY_MODEL_ID_PREFIX + day.monthOfYear + "_" + day.dayOfMonth)
                title(day.dayOfMonth.toString())
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorRes(style.first)
                backgroundResource(style.second)
                clickListener { onDaySelected(day) }
                // With the view's span count of 7 this gives each cell one span.
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / COLUMNS_COUNT }
            })
        }

        addWeekPaddingEnd(data.month, data.dateRange)
    }

    private fun buildDaysOfWeekHeader() {
        daysOfWeekShortTitles.forEach { day ->
            add(DayViewModel_().apply {
                id(CALENDAR_TITLE_MODEL_ID_PREFIX + day)
                title(day)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorRes(R.color.dark_gray)
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / COLUMNS_COUNT }
            })
        }
    }

    private fun getDayStyle(
        isActive: Boolean,
        isSelected: Boolean,
        isMarked: Boolean,
        isToday: Boolean
    ): Pair<Int, Int> {

        // Selected or today wins for text; e.g. a marked future day gets brand_blue text and a
        // blue outline, a marked past day dark_gray text and a gray outline, and an unmarked
        // future day white text with background 0.
        val textColor = if (isSelected || isToday) {
            R.color.white
        } else if (isActive && isMarked) {
            R.color.brand_blue
        } else if (isActive) {
            R.color.white
        } else {
            R.color.dark_gray
        }

        val backgroundRes = if (isSelected) {
            R.drawable.background_calendar_day_solid_blue
        } else if (isToday) {
            R.drawable.background_calendar_day_solid_gray
        } else if (isMarked && isActive) {
            R.drawable.background_calendar_day_outline_blue
        } else if (isMarked && !isActive) {
            R.drawable.background_calendar_day_outline_gray
        } else {
            0
        }

        return textColor to backgroundRes
    }

    /**
     * Joda's LocalDate constructor throws if the day number is out of range for that month.
     */
    private fun Pair<YearMonth, Int>.toLocalDate() =
        LocalDate(first.year, first.monthOfYear, second)

    private fun addWeekPaddingStart(month: YearMonth, dateRange: List<MonthDay>) {
        // Joda numbers Monday 1 to Sunday 7, so minus one counts the empty cells before the first
        // day in a Monday-first row; a Wednesday start gives 2, a Monday start 0 and no spacer.
        val monthStartDayOfWeek = (month to dateRange.first().dayOfMonth)
            .toLocalDate()
            .dayOfWeek
            .minus(1)

        if (monthStartDayOfWeek > 0) add(SpaceModel_().apply {
            // Including the month keeps spacers of different months distinct.
            id(CALENDAR_EMPTY_DAY_START_PADDING_MODEL_ID_PREFIX + month)
            spanSizeOverride { _, _, _ -> monthStartDayOfWeek }
        })
    }

    private fun addWeekPaddingEnd(month: YearMonth, dateRange: List<MonthDay>) {
        // Counts empty cells after the last day: a Thursday end (4) leaves 3, a Sunday end leaves
        // 0.
        val monthEndDayOfWeek = COLUMNS_COUNT - (month to dateRange.last().dayOfMonth)
            .toLocalDate()
            .dayOfWeek

        val monthStartDayOfWeek = (month to dateRange.first().dayOfMonth)
            .toLocalDate()
            .dayOfWeek
            .minus(1)

        // Months that fill fewer week rows get an extra full-width row so the grid keeps the same height
        val needAdditionalSpace = (COLUMNS_COUNT * 7) - monthStartDayOfWeek - dateRange.count() - monthEndDayOfWeek > COLUMNS_COUNT
        if (monthEndDayOfWeek > 0) add(SpaceModel_().apply {
            id(CALENDAR_EMPTY_DAY_END_PADDING_MODEL_ID_PREFIX + month)
            spanSizeOverride { _, _, _ -> monthEndDayOfWeek }
        })

        // True when fewer than six rows are filled: a 30-day month starting Wednesday uses
        // 2+30+3=35 cells, 49-35=14 > 7, so a row is added; a 31-day month starting Saturday uses
        // 5+31+6=42, 49-42=7, so none.
        if (needAdditionalSpace) {
            add(SpaceModel_().apply {
                id(CALENDAR_EMPTY_DAY_END_PADDING_ALT_MODEL_ID_PREFIX + month)
                spanSizeOverride { _, _, _ -> COLUMNS_COUNT }
                height(28)
            })
        }
    }
}
