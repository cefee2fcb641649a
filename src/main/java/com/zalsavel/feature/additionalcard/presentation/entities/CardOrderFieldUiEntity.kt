package com.zalsavel.feature.additionalcard.presentation.entities

import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.zalsavel.uicomponent.textlabel.TextLabelViewState

/**
 * UI model of a card order field:
 *  - [Display] for a text row, a link, or a row with additional info
 *  - [Select] for a row that offers a choice among options
 */
sealed class CardOrderFieldUiEntity {

    /**
     * Display field: typed label + description.
     *
     * @property externalLink Link of the field, if any.
     * @property additionalInfo Extra information for the field, if any.
     */
    data class Display(
        val productFieldCode: String?,
        val state: TextLabelViewState,
        val conditionType: ConditionTypeUiEntity,
        val description: String?,
        val externalLink: String?,
        val additionalInfo: AdditionalInfoUiEntity?
    ) : CardOrderFieldUiEntity()

    /**
     * Select field: the row and the options to choose from.
     *
     * @property dialogTitle Title of the selection dialog.
     * @property options Available options.
     * @property selectedCode Currently-selected code.
     */
    data class Select(
        val productFieldCode: String,
        val state: TextLabelViewState,
        val dialogTitle: String,
        val selectedCode: String,
        val options: List<FieldOptionUiEntity>
    ) : CardOrderFieldUiEntity()
}
