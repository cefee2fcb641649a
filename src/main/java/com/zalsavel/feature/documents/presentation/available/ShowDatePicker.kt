package com.zalsavel.feature.documents.presentation.available

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.documents.presentation.available.entity.PeriodSelectionDialogConfigUiEntity

/**
 * Event to show date or year picker dialog
 */
internal data class ShowDatePicker(
    val dialogConfig: PeriodSelectionDialogConfigUiEntity,
) : Event
