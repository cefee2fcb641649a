/*
 * A clickable date field that shows the selected date from its state and leaves opening a picker
 * to the host. A click packs the current state into a CalendarInfo and passes it, along with an
 * internal OnDateSetListener, to onShowPickerListener. When the picker reports a date, the view
 * displays it and forwards it to onChangeListener. Assigning state updates the enabled look and
 * redraws the date.
 */
package com.zalsavel.uicomponent.feature.offer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewCalendarBinding
import com.range.picker.date.DatePickerDialog
import org.joda.time.DateTime

class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var onChangeListener: ((DateTime) -> Unit)? = null
    var onShowPickerListener: ((DatePickerDialog.OnDateSetListener, CalendarInfo) -> Unit)? = null

    val binding: ViewCalendarBinding = inflate(attachToRoot = true)

    /**
     * The initializer bypasses the setter, so DEFAULT's date is not shown until a different state
     * is assigned.
     */
    var state: CalendarViewState = CalendarViewState.DEFAULT
        set(value) {
            if (field == value) return
            setEnable(enable = value.isEnable)
            displayDate(date = value.selectedDate)
            field = value
        }

    private val dateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            // The picker's month is zero-based and Joda's is one-based, so 2 becomes March; the
            // time of day comes from now, and state is not updated.
            val date = DateTime().withDate(year, monthOfYear + 1, dayOfMonth)
            displayDate(date)
            onChangeListener?.invoke(date)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, 0, 0)
        // Falls back to a default hint string when the attribute is not set.
        val hintTextResource = a.getResourceId(R.styleable.CalendarView_hint, R.string.offer_details_date_payment_money)
        binding.calendarTitle.setText(hintTextResource)
        a.recycle()

        setupClickListener()
    }

    private fun setupClickListener() {
        setOnClickListener(::handleClick)
    }

    private fun handleClick(view: View) {
        showDatePicker()
    }

    private fun showDatePicker() {
        // Converts to a zero-based month for the picker, so Joda month 12 becomes 11.
        val calendarInfo = CalendarInfo(
                year = state.selectedDate.year,
                dayOfMonth = state.selectedDate.dayOfMonth,
                monthOfYear = state.selectedDate.monthOfYear - 1,
                selectableDates = state.selectableDates
        )
        onShowPickerListener?.invoke(dateSetListener, calendarInfo)
    }

    private fun displayDate(date: DateTime) {
        binding.calendarDateText.text = date.asStamp()
    }

    private fun setEnable(enable: Boolean) {
        isEnabled = enable
        binding.imageCalendarIcon.visibility = if (enable) View.VISIBLE else View.GONE
        binding.calendarDateText.isEnabled = enable
    }
}
