/*
 * Defines the one-shot events the account screen's view model emits, each naming a dialog or error
 * to show and the data it needs.
 */
package com.zalsavel.feature.account.presentation

import androidx.annotation.StringRes
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity

sealed class AccountEvent : Event {

    object ShowFilterByTypeDialog : AccountEvent()

    object ShowSelectPeriodDialog : AccountEvent()

    data class ShowDatePickerDialog(
        val config: DatePickerDialogConfigUiEntity
    ) : AccountEvent()

    /**
     * Title and description are string resource ids resolved by the receiver, while the rate
     * arrives as a raw, nullable number.
     */
    data class ShowCapitalizationInfoDialog(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        val annualInterest: Double?
    ) : AccountEvent()

    data class ShowError(
        val error: Throwable,
        val notifyOnDismiss: Boolean
    ) : AccountEvent()

}
