/*
 * Shows a titled date field that opens a date dialog on click and reports the chosen date through
 * onDateSelected. Epoxy passes a DatePickerViewState to setState, which redraws the title, text
 * and hint and rebinds the click listener to that state, so the dialog opens with the latest
 * bounds and date.
 */
package com.zalsavel.uicomponent.selector

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewDatePickerBinding

import org.joda.time.DateTime

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only assigned outside edit mode, so setState relies on the view being built at runtime.
     */
    private lateinit var binding: ViewDatePickerBinding

    @set:CallbackProp
    var onDateSelected: ((DateTime) -> Unit)? = null

    /**
     * Opens the dialog at the selected date, or at the restriction's initial date when none is
     * selected, bounded by the restriction's start and end dates; the callback is read from picker
     * when a date is picked, not when the dialog opens.
     */
    private fun onDatePickerClicked(state: DatePickerViewState, picker: DatePicker, view: View) {
        createDatePickerDialog(
            picker.context,
            state.selectedDate ?: state.restrictions.initialDate,
            state.restrictions.startDate,
            state.restrictions.endDate,
            { date ->
                picker.onDateSelected?.invoke(date)
            }
        ).show()
    }

    @ModelProp
    fun setState(state: DatePickerViewState?) {
        // A null state leaves the previous content and click listener in place.
        if (state == null) return
        isEnabled = state.isEnabled
        binding.datePickerTitle.setTextColor(getColor(state.titleColorRes))
        binding.datePickerTitle.text = if (state.hasAsterix) {
            val text = SpannableStringBuilder(state.title)
            text.append(" *", ForegroundColorSpan(getColor(R.color.orange)), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text
        } else state.title
        binding.datePickerText.isEnabled = state.isEnabled
        binding.datePickerText.text = state.selectedDate?.asStamp() ?: ""
        binding.datePickerText.hint = state.placeHolder
        val picker = this
        setOnClickListener { view -> onDatePickerClicked(state, picker, view) }
    }

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.view_date_picker, this)
        } else {
            binding = ViewDatePickerBinding::class.inflate(LayoutInflater.from(context), this, true)
        }

        orientation = VERTICAL
        setSelectableItemBackground()
    }
}
