/*
 * Epoxy row showing the chosen monthly auto-payment day. Tapping the text opens a single-choice
 * dialog of days 1 to 30, with the current day preselected. Picking an item updates the text
 * through setDay, then reports the day through onSelected. The stored day is shared between setDay
 * and the dialog's preselection.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewOpenAccumulationAutoPaymentDateBinding
import com.zalsavel.uicomponent.dialog.createSingleSelectionDialog

/**
 * Only days 1 through 30 can be picked from the dialog.
 */
private val days = (1..30).toList()

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class OpenAccumulationAutoPaymentDateView : FrameLayout {

    private lateinit var binding: ViewOpenAccumulationAutoPaymentDateBinding

    // Starts at 1 until setDay is called, so the dialog preselects the first item by default.
    private var day: Int = 1

    @set:CallbackProp
    var onSelected: ((Int) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    init {
        binding = inflate(true)

        clipChildren = false
        clipToPadding = false

        with(binding) {
            textDate.setOnClickListener(::handleDateClick)
        }
    }

    private fun handleDateClick(v: View) {
        showDaySelectionDialog()
    }

    private fun showDaySelectionDialog() {
        val days = days.toList()
        // Precondition: the view's context must be an AppCompatActivity, or this cast throws
        // ClassCastException; its fragment manager hosts the dialog.
        val activity: FragmentActivity = context as AppCompatActivity

        context
            .createSingleSelectionDialog {
                title(R.string.accumulation_auto_payment_date_text)
                items(days.map(Int::toString).toTypedArray())
                // indexOf gives the list position, e.g. day 5 gives index 4; a day outside 1..30,
                // such as 31, gives -1 and no item is preselected.
                days.indexOf(day).takeIf { it != -1 }?.let(::selectedItemIndex)
                // The chosen index maps back through the same list, so index 0 gives day 1. setDay
                // runs first, so both the text and the field are updated before the callback
                // receives the day.
                action { index ->
                    setDay(days[index])
                    onSelected?.invoke(day)
                }
            }
            .show(
                activity.supportFragmentManager,
                "month_day"
            )
    }

    @ModelProp
    fun setDay(day: Int) {
        // Stored so the next dialog preselects this day.
        this.day = day
        binding.apply {
            textDate.text = getString(
                R.string.accumulation_auto_payment_selected_date,
                day
            )
        }
    }
}
