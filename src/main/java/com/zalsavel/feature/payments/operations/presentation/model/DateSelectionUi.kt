/*
 * Models a selection as either one day, carrying an autopayment-button flag, or one whole month.
 */
package com.zalsavel.feature.payments.operations.presentation.model

import org.joda.time.LocalDate
import org.joda.time.YearMonth

sealed class DateSelectionUi {
    data class Day(val date: LocalDate, val showCreateAutopaymentButton: Boolean) : DateSelectionUi()
    data class Month(val month: YearMonth) : DateSelectionUi()
}
