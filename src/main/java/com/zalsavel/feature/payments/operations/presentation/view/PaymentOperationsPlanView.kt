/*
 * Shows the empty-day message for a selected day, together with a button to plan an autopayment.
 * setDate compares the day with today to choose between the executed and future string resources.
 * setPlanAutopaymentListener sends button taps to the given callback.
 */
package com.zalsavel.feature.payments.operations.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.payments.operations.R
import com.zalsavel.feature.payments.operations.databinding.ViewAutopaymentPlanBinding
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getString
import org.joda.time.LocalDate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PaymentOperationsPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = inflate<ViewAutopaymentPlanBinding>(true)

    /**
     * Only a date strictly before today counts as executed, so today gets the future text.
     * Example: on the 10th, the 9th gives the executed string, and the 10th and 11th give the
     * future one. Today is read at bind time, so the text does not change if the row stays bound
     * past midnight.
     */
    private fun getEmptyDayText(date: LocalDate): String =
            if (LocalDate.now().isAfter(date)) getString(R.string.payment_operations_payments_empty_day_executed)
            else getString(R.string.payment_operations_payments_empty_day_future)

    /**
     * With IgnoreRequireHashCode, Epoxy accepts DateSelectionUi.Day as a prop without requiring it
     * to define its own hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setDate(dateSelectionUi: DateSelectionUi.Day) {
        val text = getEmptyDayText(dateSelectionUi.date)
        binding.textEmptyPaymentOperations.text = text
    }

    @CallbackProp
    fun setPlanAutopaymentListener(listener: (() -> Unit)?) {
        // A null listener still installs a click handler, and that handler does nothing when
        // tapped.
        binding.buttonPlanAutopayment.setOnSingleClickListener { listener?.invoke() }
    }
}
