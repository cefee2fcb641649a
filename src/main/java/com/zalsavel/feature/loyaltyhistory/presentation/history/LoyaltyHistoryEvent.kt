package com.zalsavel.feature.loyaltyhistory.presentation.history

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity

/**
 * Loyalty History Event
 */
sealed class LoyaltyHistoryEvent : Event {
    /**
     * Show error
     *
     * @property error Throwable
     * @property notifyOnDismiss whether to notify dismiss
     */
    data class ShowError(val error: Throwable, val notifyOnDismiss: Boolean) : LoyaltyHistoryEvent()

    /**
     * Show filter by type dialog
     */
    object ShowFilterByTypeDialog : LoyaltyHistoryEvent()

    /**
     * Show date picker dialog
     */
    data class ShowDatePickerDialog(
        val config: DatePickerDialogConfigUiEntity
    ) : LoyaltyHistoryEvent()
}
