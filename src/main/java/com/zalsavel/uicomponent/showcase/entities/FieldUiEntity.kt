/*
 * Immutable UI model of one product field, combining its interaction method, display texts, icon
 * resources, optional validation rules, selectable options and an optional amount range.
 */
package com.zalsavel.uicomponent.showcase.entities

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

data class FieldUiEntity(
    val productFieldCode: String,
    val fieldInteractionMethod: FieldInteractionMethodUiEntity,
    val title: String,
    val defaultCode: String,
    val validation: FieldValidationUiEntity?,
    val text: String,
    @DrawableRes val iconResId: Int?,
    @AttrRes val iconColorAttr: Int,
    val placeHolder: String?,
    val options: List<FieldOptionUiEntity>?,
    val dialogTitle: String?,
    val emptyErrorMessage: String?,
    val amountRange: FieldAmountRangeUiEntity? = null,
)
