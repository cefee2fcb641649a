/*
 * One-off commands that the multi-deposit view model queues for the screen: date pickers, the
 * period and type filter dialogs, and an error that can ask to be reported when it is dismissed.
 */
package com.zalsavel.feature.multideposit.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity

sealed class MultiDepositEvent : Event {
    data class ShowDatePickerDialog(val config: DatePickerDialogConfigUiEntity) : MultiDepositEvent()
    object ShowSelectPeriodDialog : MultiDepositEvent()
    object ShowFilterByTypeDialog : MultiDepositEvent()
    data class ShowError(val error: Throwable, val notifyOnDismiss: Boolean) : MultiDepositEvent()
}
