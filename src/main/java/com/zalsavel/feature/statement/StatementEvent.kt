/*
 * Events for the statement screen: dialogs for periods, dates and period selection, and saving or
 * sending a PDF file.
 */
package com.zalsavel.feature.statement

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.statement.domain.entity.ItemPeriodDialogEntity
import java.io.File

sealed class StatementEvent : Event {
    /**
     * Each entry pairs what to show with the action to run when it is chosen.
     */
    data class ShowPeriodsDialog(val periodItemList: List<Pair<ItemPeriodDialogEntity, () -> Unit>>) : StatementEvent()
    data class ShowDatePickerDialog(val config: DatePickerDialogConfigUiEntity) : StatementEvent()
    object ShowSelectPeriodDialog : StatementEvent()
    data class SavePdfDocument(val file: File) : StatementEvent()
    data class SendPdfDocument(val file: File) : StatementEvent()
}
