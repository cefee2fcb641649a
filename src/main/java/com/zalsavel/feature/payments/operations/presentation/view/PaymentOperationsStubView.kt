/*
 * Shows the empty-list message for a selected day or month, worded as past or future relative to
 * today. setDate branches on the DateSelectionUi kind and passes it to a day or month helper. Each
 * helper returns one of two string resources.
 */
package com.zalsavel.feature.payments.operations.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.payments.operations.R
import com.zalsavel.feature.payments.operations.databinding.ViewPaymentOperationsStubBinding
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.date.getYearMonth
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import org.joda.time.LocalDate
import org.joda.time.YearMonth

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PaymentOperationsStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = inflate<ViewPaymentOperationsStubBinding>(true)

    /**
     * This follows the same rule as the plan view: only a date strictly before today reads as
     * executed.
     */
    private fun getEmptyDayText(date: LocalDate): String =
        if (LocalDate.now().isAfter(date)) getString(R.string.payment_operations_payments_empty_day_executed)
        else getString(R.string.payment_operations_payments_empty_day_future)

    /**
     * The comparison is by whole months, so the current month counts as future. Example: in March,
     * February gets the executed text and March gets the future text. In both cases the month's
     * getLocativus form is passed as the string's format argument.
     */
    private fun getEmptyMonthText(month: YearMonth): String =
        if (LocalDate.now().getYearMonth().isAfter(month)) getString(R.string.payment_operations_payments_empty_month_executed, month.getLocativus())
        else getString(R.string.payment_operations_payments_empty_month_future, month.getLocativus())

    /**
     * The prop type does not need its own hashCode here, as with the plan view's day prop.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setDate(dateSelectionUi: DateSelectionUi) {
        // The when is used as an expression, so it must cover every DateSelectionUi case. A new
        // case will not compile until it is handled here.
        val text = when (dateSelectionUi) {
            is DateSelectionUi.Month -> getEmptyMonthText(dateSelectionUi.month)
            is DateSelectionUi.Day -> getEmptyDayText(dateSelectionUi.date)
        }
        binding.textEmptyPaymentOperations.text = text
    }
}
