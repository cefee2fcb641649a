package com.zalsavel.feature.openaccumulation.presentation.open.util

import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.DatePickerViewState

/**
 * Default goal-date picker: resource title, dark gray colour, with the first argument (the
 * selected date) left null.
 */
internal fun createDefaultDateViewState(resourceReader: ResourceReader): DatePickerViewState {
    return DatePickerViewState(
        null,
        resourceReader.getString(R.string.open_accumulation_goal_date_title),
        true,
        R.color.dark_gray
    )
}
