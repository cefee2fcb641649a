/*
 * Event bundling a Select field entity with a dialog title, the selected code and its
 * FieldOptionUiEntity options.
 */
package com.zalsavel.feature.additionalcard.presentation.events

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.additionalcard.presentation.entities.CardOrderFieldUiEntity
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

/**
 * As a data class, two events with equal values in all four properties compare equal.
 */
data class ShowSelectOption(
    val selectUiEntity: CardOrderFieldUiEntity.Select,
    val dialogTitle: String,
    val selectedCode: String,
    val options: List<FieldOptionUiEntity>,
) : Event
