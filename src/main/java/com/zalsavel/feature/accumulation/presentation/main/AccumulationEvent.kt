/*
 * One-off events that the accumulation screen's view model sends to its fragment. The fragment
 * turns each case into a dialog, a bottom sheet or an error display.
 */
package com.zalsavel.feature.accumulation.presentation.main

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.accumulation.presentation.tariff.entity.TariffPremiumRatesUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity

/**
 * Разовые события экрана накоплений.
 */
sealed class AccumulationEvent : Event {

    object ShowFilterByTypeDialog : AccumulationEvent()

    object ShowSelectPeriodDialog : AccumulationEvent()

    data class ShowDatePickerDialog(val config: DatePickerDialogConfigUiEntity) : AccumulationEvent()

    data class ShowPremiumRatesBottomSheetDialog(val tariffPremiumRatesUiEntity: TariffPremiumRatesUiEntity?) : AccumulationEvent()

    /**
     * notifyOnDismiss decides whether closing the error dialog calls the view model's
     * account-fetch error handler.
     */
    data class ShowError(
        val error: Throwable,
        val notifyOnDismiss: Boolean
    ) : AccumulationEvent()
}
