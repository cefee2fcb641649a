/*
 * Binds one calendar month to an ItemMonthBinding: the title, a MonthView with the enabled days
 * coloured and the selected day highlighted, and previous/next buttons shown by the month's
 * Position. Day taps are mapped back to the matching RepaymentDate and passed to onDateClicked,
 * while button taps pass the adapter position to the navigation callbacks. The bound MonthView is
 * kept so setSelectedDay can move the highlight later without a full rebind.
 */
package com.zalsavel.feature.credit.presentation.entity

import android.view.View
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.ItemMonthBinding
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.util.string.isSameMonth
import com.zalsavel.legacy.util.string.monthYearOnly
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.date.month.MonthView
import org.joda.time.DateTime

class MonthItemUiEntity(
    private val enabledDates: List<RepaymentDate>,
    private val monthPosition: Position,
    private var selectedDate: DateTime,
    private val onDateClicked: (RepaymentDate) -> Unit,
    private val onPrevButtonClicked: (Int) -> Unit,
    private val onNextButtonClicked: (Int) -> Unit
) {

    enum class Position {
        FIRST, MIDDLE, LAST, SINGLE
    }

    /**
     * first() throws on an empty list, so enabledDates must hold at least one date. Only
     * dayOfMonth is compared later, so the list is treated as dates of this one month.
     */
    private var displayedMonth: DateTime = enabledDates.first().date
    private var monthView: MonthView? = null

    /**
     * Stops at the first date whose day matches, so with duplicate days only the first is
     * reported, and a tap on a day with no enabled date does nothing.
     */
    private fun onDayClicked(dayOfMonth: Int) {
        enabledDates.forEach { date ->
            if (date.date.dayOfMonth == dayOfMonth) {
                onDateClicked(date)
                return
            }
        }
    }

    private fun bindNavButton(
        button: ImageButton,
        position: Int,
        @DrawableRes icon: Int,
        visible: Boolean,
        clickListener: (Int) -> Unit
    ) {
        if (visible) {
            button.setImageDrawable(button.getDrawable(icon))
            button.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the title does not shift
            // between months.
            button.visibility = View.INVISIBLE
        }
        button.setOnSingleClickListener {
            clickListener(position)
        }
    }

    private fun bindMonthView(monthView: MonthView, dateTime: DateTime) {
        monthView.setMonth(dateTime.year, dateTime.monthOfYear)
        monthView.onDayClickedListener = ::onDayClicked
        val activeColor = monthView.getColor(R.color.B1)
        enabledDates
            .map { date -> date.date.dayOfMonth }
            .forEach { dayOfMonth ->
                monthView.setDayColor(dayOfMonth, activeColor)
            }
        // Runs after the day colours are set, so the selection is applied last.
        highlightSelectedDay(monthView, selectedDate)
    }

    private fun highlightSelectedDay(monthView: MonthView, selectedDate: DateTime) {
        // With March shown, a selected 15 March selects day 15, while a selected 2 April clears
        // any selection.
        if (selectedDate.isSameMonth(displayedMonth)) {
            monthView.selectDay(selectedDate.dayOfMonth)
        } else {
            monthView.removeSelection()
        }
    }

    fun bind(binding: ItemMonthBinding, position: Int) {
        binding.itemMonthTitle.text = displayedMonth.monthYearOnly()

        // Kept so setSelectedDay can reach this view after binding.
        monthView = binding.itemMonthView
        bindMonthView(binding.itemMonthView, displayedMonth)

        // Next is shown for FIRST and MIDDLE and previous for LAST and MIDDLE, so SINGLE shows
        // neither button.
        bindNavButton(binding.itemMonthNextButton, position, R.drawable.ic_chevron_right,
            monthPosition == Position.FIRST || monthPosition == Position.MIDDLE, onNextButtonClicked)

        bindNavButton(binding.itemMonthPrevButton, position, R.drawable.ic_chevron_left,
            monthPosition == Position.LAST || monthPosition == Position.MIDDLE, onPrevButtonClicked)
    }

    fun setSelectedDay(day: DateTime) {
        selectedDate = day
        // Before the first bind monthView is null, so only the date is stored and bindMonthView
        // applies it later.
        monthView?.run {
            highlightSelectedDay(this, day)
        }
    }
}
