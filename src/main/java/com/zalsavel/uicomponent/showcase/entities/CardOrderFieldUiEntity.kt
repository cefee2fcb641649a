/*
 * Models each card order form field as one of four sealed variants, so a `when` over them can be
 * exhaustive. Each variant pairs a view state from a UI component package with data specific to
 * that kind of field. Display, Select and Input carry a productFieldCode, where only Display's may
 * be null, and AmountSeekBar has none.
 */
package com.zalsavel.uicomponent.showcase.entities

import androidx.annotation.AttrRes

import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState

sealed class CardOrderFieldUiEntity {
    data class Display(
        val productFieldCode: String?,
        val state: TextLabelViewState,
        val conditionType: ConditionTypeUiEntity,
        val description: String?,
        val externalLink: String?,
        val additionalInfo: AdditionalInfoUiEntity?
    ) : CardOrderFieldUiEntity()

    /**
     * selectedCode is a plain String, and nothing here checks that it matches the code of any
     * entry in options.
     */
    data class Select(
        val productFieldCode: String,
        val state: TextLabelViewState,
        val dialogTitle: String,
        val selectedCode: String,
        val options: List<FieldOptionUiEntity>
    ) : CardOrderFieldUiEntity()

    data class Input(
        val productFieldCode: String,
        val state: TextInputViewState,
        val validation: FieldValidationUiEntity?,
        val emptyErrorMessage: String?,
        val hint: String?,
        @AttrRes val iconColorAttr: Int
    ) : CardOrderFieldUiEntity()

    data class AmountSeekBar(
        val state: TextLabelViewState,
        val amountSeekBarState: AmountSeekBarState?
    ) : CardOrderFieldUiEntity()
}
