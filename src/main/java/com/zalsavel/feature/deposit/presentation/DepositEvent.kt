/*
 * One-off events for the deposit screen. The singleton objects ask for the type-filter and period
 * dialogs. The data classes carry a date-picker config, string resource ids with either an
 * optional annual interest or a ready description text, or an error to show.
 */
package com.zalsavel.feature.deposit.presentation

import androidx.annotation.StringRes
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity

sealed class DepositEvent : Event {
    object ShowFilterByTypeDialog : DepositEvent()
    object ShowSelectPeriodDialog : DepositEvent()

    data class ShowDatePickerDialog(val config: DatePickerDialogConfigUiEntity) :
            DepositEvent()

    data class ShowCapitalizationInfoDialog(
            @StringRes val titleRes: Int,
            @StringRes val descriptionRes: Int,
            val annualInterest: Double?,
    ) : DepositEvent()

    data class ShowLowPercentInfoDialog(
            @StringRes val titleRes: Int,
            val description: String
    ) : DepositEvent()

    /**
     * notifyOnDismiss tells the handler whether closing the error should be reported back.
     */
    data class ShowError(
            val error: Throwable,
            val notifyOnDismiss: Boolean,
    ) : DepositEvent()
}
