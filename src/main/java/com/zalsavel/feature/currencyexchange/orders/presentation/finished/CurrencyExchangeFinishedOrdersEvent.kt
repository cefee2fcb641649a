/*
 * Defines the one-off events the finished-orders screen can emit: show a date picker with a given
 * config, show the status filter bottom sheet with its state, or show the period filter selector.
 * The first two carry data as data classes, while the period selector needs no data and is a
 * singleton object.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter.TypeFilterBottomSheetState
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity

internal sealed class CurrencyExchangeFinishedOrdersEvent : Event {

    data class ShowDatePicker(val config: DatePickerDialogConfigUiEntity) :
        CurrencyExchangeFinishedOrdersEvent()

    data class ShowStatusFilterSelector(val state: TypeFilterBottomSheetState) :
        CurrencyExchangeFinishedOrdersEvent()

    object ShowPeriodFilterSelector : CurrencyExchangeFinishedOrdersEvent()
}
