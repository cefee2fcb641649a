package com.zalsavel.uicomponent.date.month

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.TextViewCompat
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewMonthBinding
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * View used to display a month in the calendar grid.
 *
 * @see res/layout/view_month.xml
 *
 * @constructor
 * Create a new view used to display a month in the calendar grid.
 *
 * @param context
 * The context for the view.
 * @param attrs
 * The XML attributes applied to the view (optional).
 * @param defStyleAttr
 * The default style attribute (optional).
 *
 * @property onDayClickedListener
 * The object notified when a date is selected.
 */
internal class MonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    var onDayClickedListener: ((dayOfMonth: Int) -> Unit)? = null

    private val binding: ViewMonthBinding

    // The current month number. The number is offset from the [java.util.Calendar]
    // version starting at 1, NOT zero.
    private var month = 0

    // The current year number.
    private var year = 0

    // The currently selected day.
    private var selectedDay: Int? = null

    // The currently selected day's text view's color.
    private var selectedDayTextColor: Int? = null

    init {
        // The layout is inflated with attachToRoot true, so its children are added directly to
        // this LinearLayout.
        binding = ViewMonthBinding::class.inflate(LayoutInflater.from(this.context), this, true)
    }

    /**
     * Selects a day of the current month to be highlighted in the view.
     *
     * @param monthDay
     * A number representing the day of the month - it must be between `1`
     * and the number of days in the current month.
     */
    fun selectDay(monthDay: Int) {
        // Call setMonth first: with month still 0, Joda's DateTime constructor throws before the
        // range check runs. For February 2024 the valid range is 1..29.
        if (monthDay !in 1..DateTime(year, month, 1, 0, 0).dayOfMonth().maximumValue) {
            throw IllegalStateException("Illegal day number: $monthDay.")
        }

        // If no cell is tagged for this day, the previous selection is kept unchanged.
        val dayView = findDayView(monthDay)
        if (dayView != null) {
            // The old selection is cleared before reading the colour. Reselecting the same day
            // therefore saves its original colour, not the white highlight.
            removeSelection()

            // This colour is saved so that removeSelection can restore it later.
            selectedDayTextColor = dayView.currentTextColor
            selectedDay = monthDay

            dayView.apply {
                background = this@MonthView.getDrawable(R.drawable.shape_selected_date_background)
                setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Removes the highlighted state of all views in the grid.
     */
    fun removeSelection() {
        selectedDay?.also {
            findDayView(it)?.apply {
                setBackgroundColor(Color.TRANSPARENT)
                // This value is set together with selectedDay, so it is non-null whenever
                // selectedDay is.
                setTextColor(requireNotNull(selectedDayTextColor))
            }
        }

        // Both fields are cleared even when the selected cell can no longer be found.
        selectedDayTextColor = null
        selectedDay = null
    }

    /**
     * Sets the color of the given date in this MonthView
     *
     * @param monthDay
     * A number representing the day of the month - it must be between `1`
     * and the number of days in the current month.
     * @param color
     * The [ColorInt] to represent the day text in.
     */
    fun setDayColor(monthDay: Int, @ColorInt color: Int) {
        if (monthDay !in 1..DateTime(year, month, 1, 0, 0).dayOfMonth().maximumValue) {
            throw IllegalStateException("Illegal day number: $monthDay.")
        }
        val dayView = findDayView(monthDay)
        if (dayView != null) {
            // Applying the text appearance resets the text colour from the style, so the given
            // colour must be set afterwards.
            TextViewCompat.setTextAppearance(
                dayView,
                R.style.TextAppearance_Openbank_BodyN
            )
            dayView.setTextColor(color)
        }
    }

    /**
     * Populates the grid layout's contents, corresponding to the month argument
     * specified.
     *
     * @param year
     * The year corresponding to the month provided.
     * @param month
     * The number corresponding to the month to shown in the grid.
     */
    fun setMonth(year: Int, month: Int) {
        this.year = year
        this.month = month

        fillWeekdayHeader()
        populateGrid()
    }

    override fun onClick(v: View) {
        // Only day cells get this listener, so their text always parses as the day number.
        onDayClickedListener?.invoke((v as TextView).text.toString().toInt())
    }

    /*
    -------------------------------- PRIVATE
    */

    private fun fillWeekdayHeader() {
        // Header column 0 is the Monday column, so this array must start with Monday and hold at
        // least seven entries.
        val daysOfWeek = context.resources.getStringArray(R.array.days_of_week)
        val headerRow = binding.calendarGrid.getChildAt(0) as CalendarRowView

        headerRow.setIsHeaderRow(true)
        for (i in 0 until DAYS_OF_WEEK) {
            val view = headerRow.getChildAt(i) as TextView
            view.text = daysOfWeek[i]
        }
    }

    private fun populateGrid() {
        // The grid starts on a Monday. If the 1st is a Wednesday, the walk goes back two days into
        // the previous month.
        var date = DateTime(year, month, 1, 0, 0)
        while (date.dayOfWeek != DateTimeConstants.MONDAY) {
            date = date.minusDays(1)
        }

        // Row 0 is the weekday header, so weeks fill rows 1 through 6.
        for (row in 1 until NUM_ROWS) {
            val rowView = binding.calendarGrid.getChildAt(row) as CalendarRowView
            if (!updateRowVisibility(date, rowView)) {
                continue
            }
            for (col in 0 until DAYS_OF_WEEK) {
                // Days from neighbouring months get no text, tag or listener. The date still
                // advances so that the columns stay aligned.
                val cell = rowView.getChildAt(col) as TextView
                if (date.monthOfYear != month) {
                    cell.text = ""
                    cell.tag = null
                    cell.setOnClickListener(null)
                    date = date.plusDays(1)
                    continue
                }
                cell.text = date.dayOfMonth.toString()
                // The tag holds the full date so that findDayView can match on both day and month.
                cell.tag = date
                cell.setOnClickListener(this)
                cell.isEnabled = (date.monthOfYear == month)
                date = date.plusDays(1)
            }
        }
    }

    private fun updateRowVisibility(date: DateTime, rowView: CalendarRowView) : Boolean {
        val monthOfYear = date.monthOfYear
        val year = date.year
        // The row starts after the displayed month (also across a change of year),
        // so it is hidden.
        return !((year == this.year && monthOfYear > this.month)
                || (monthOfYear == DateTimeConstants.JANUARY && this.month == DateTimeConstants.DECEMBER))
            .apply {
                // The row's visibility is set as a side effect. The function returns true only
                // when the row is shown.
                rowView.visibility = if (this) View.GONE else View.VISIBLE
            }
    }

    private fun findDayView(dayOfMonth: Int): TextView? {
        for (row in 1 until NUM_ROWS) {
            val rowView = binding.calendarGrid.getChildAt(row) as CalendarRowView
            for (col in 0 until DAYS_OF_WEEK) {
                val dayView = rowView.getChildAt(col) as TextView
                if (dayView.matchesDay(dayOfMonth)) {
                    return dayView
                }
            }
        }
        return null
    }

    private fun View.matchesDay(dayOfMonth: Int) : Boolean {
        val dateTag = tag ?: return false
        val date = dateTag as DateTime
        // The month check stops a cell tagged with the same day number of another month from
        // matching.
        return (date.dayOfMonth == dayOfMonth && date.monthOfYear == month)
    }

    companion object {
        // The number of days in a week
        private const val DAYS_OF_WEEK = 7

        // The number 7 defines the number of rows used in the view.
        // The 0'th row is used for the header, and rows 1 through 6 are used for the weeks.
        // Each column represents a day of the week.
        private const val NUM_ROWS = 7
    }

}
