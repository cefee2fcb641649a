package com.zalsavel.feature.credit.transactions.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity

/**
 * View event models.
 */
sealed class CreditTransactionsEvent : Event {

    /**
     * @return Simple class name of the implementation.
     */
    override fun toString(): String = javaClass.simpleName

    /**
     * Shows a date picker dialog with predefined configuration.
     *
     * @property config the configuration UI entity for the date picker dialog
     */
    data class ShowDatePicker(val config: DatePickerDialogConfigUiEntity) : CreditTransactionsEvent()

    /**
     * Shows the selector of the possible period filters.
     */
    object ShowPeriodFilterSelector : CreditTransactionsEvent()
}
