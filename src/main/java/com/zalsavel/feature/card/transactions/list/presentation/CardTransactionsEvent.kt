/*
 * Declares the one-off events the card transactions screen emits: showing the date picker with a
 * config, resetting scroll, and opening the period or type filter selectors.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.card.transactions.presentation.typefilter.TypeFilterBottomSheetState
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity

sealed class CardTransactionsEvent : Event {

    /**
     * Overrides the data class toString, so every event prints only its class name without its
     * payload.
     */
    override fun toString() = this.javaClass.simpleName

    data class ShowDatePicker(
        val config: DatePickerDialogConfigUiEntity,
    ) : CardTransactionsEvent()

    object ResetScroll : CardTransactionsEvent()

    object ShowPeriodFilterSelector : CardTransactionsEvent()

    data class ShowTypeFilterSelector(
        val dialogState: TypeFilterBottomSheetState,
    ) : CardTransactionsEvent()
}
