/*
 * Event asking the screen to show a select-option dialog with this title, options and selected
 * code, tagged with a position.
 */
package com.zalsavel.feature.offers.virtual.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

data class ShowSelectOption(
    val position: Int,
    val dialogTitle: String,
    val selectedCode: String,
    val options: List<FieldOptionUiEntity>
) : Event
