/*
 * Event asking the view to show a named field's options, passing currentCode along with the list
 * of FieldOptionUiEntity items.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

data class ShowSelectOption(val name: String, val fieldId: Int, val currentCode: String, val options: List<FieldOptionUiEntity>) : Event
