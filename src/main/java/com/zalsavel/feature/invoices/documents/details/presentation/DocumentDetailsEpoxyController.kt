/*
 * Turns each DocumentDetailsData snapshot into the Epoxy rows of a document details screen. The
 * result is either one error row with a reload action, or the form: main fields, a collapsible
 * details section, a notice switch and the action buttons. buildModels chooses between the two,
 * and renderContent calls the four render steps in the order they appear on screen. Text and
 * checkbox fields from both the main list and the details list go through renderText and
 * renderCheckbox. The controller keeps no state of its own: every tap, edit or focus change is
 * passed to a constructor lambda, keyed by the field's params.code where a field is involved, so
 * the list only changes when new data is set.
 */
package com.zalsavel.feature.invoices.documents.details.presentation

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.documents.details.presentation.model.DocumentDetailsData
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldStateChangesUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.mappers.toCheckboxStyle
import com.zalsavel.feature.presentation.scheme.mappers.toTextInputStyle
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.checkbox.CheckboxViewModel_
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.LabledSwitchModel_
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * These constants are Epoxy model ids, and each one is added at most once per build.
 */
private const val TOGGLE_DIVIDER_TAG = "details_toggle_divider"
private const val COPY_EVERYTHING_TAG = "button_copy_everything"
private const val DELETE_BUTTON_TAG = "button_delete_document"
private const val EDIT_BUTTON_TAG = "action_button"

/**
 * Text edits and checkbox toggles both reach fieldChanged. The SchemeFieldStateChangesUiEntity
 * subtype tells them apart: TextChanges for text, CheckboxChanges for checkboxes.
 */
internal class DocumentDetailsEpoxyController(
    private val fieldChanged: (fieldCode: String, newValue: SchemeFieldStateChangesUiEntity) -> Unit,
    private val fieldUnfocused: (fieldCode: String) -> Unit,
    private val fieldFocused: (fieldCode: String) -> Unit,
    private val detailsToggleListener: () -> Unit,
    private val noticeToggleListener: () -> Unit,
    private val reloadClickListener: () -> Unit,
    private val copyEverythingRequested: () -> Unit,
    private val editDocumentRequested: () -> Unit,
    private val deleteDocumentRequested: () -> Unit,
    private val customOptionClickListener: (fieldCode: String) -> Unit
) : TypedEpoxyController<DocumentDetailsData>() {

    override fun buildModels(data: DocumentDetailsData) {
        when {
            // The error state takes priority even when fields are present. With no error and an
            // empty field list, nothing is added and the list is empty.
            data.renderErrorState -> renderError()
            data.fields.isNotEmpty() -> renderContent(data)
        }
    }

    private fun renderContent(data: DocumentDetailsData) {
        renderMainFields(data)
        renderDetailsFields(data)
        renderNoticeSwitcher(
            text = data.noticeSwitcherText,
            noticeAccepted = data.noticeAccepted
        )
        renderButtons(data)
    }

    private fun renderError() {
        add(ErrorViewModel_().apply {
            // A fixed id is enough here because the error branch adds only this one model.
            id("error")
            title(R.string.add_document_error_title)
            description(R.string.add_document_error_description)
            errorButtonListener { reloadClickListener() }
            elevationResource(R.dimen.common_view_elevation)
            padding(ViewSpaces.SPACE_20_DP)
        })
    }

    private fun renderMainFields(data: DocumentDetailsData) {
        data.fields.forEachIndexed { index, fieldUiEntity ->
            when (fieldUiEntity) {
                is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> {
                    renderText(index, fieldUiEntity, data.isEditMode)
                }
                is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> {
                    renderCheckbox(index, fieldUiEntity)
                }
                else -> Unit
            }
            // A 12-high spacer follows every main entry, including entries of unhandled types that
            // fall to else. An unhandled entry therefore leaves a bare spacer behind.
            loweredLightGraySpace("main_item_divider_$index", 12)
        }
    }


    private fun renderDetailsFields(data: DocumentDetailsData) {
        // detailsToggled drives both the label and the arrow. When expanded, the row shows "show
        // less" with an up arrow; when collapsed, "show more" with a down arrow.
        val toggleButtonText = if (data.detailsToggled) {
            R.string.add_document_show_less
        } else {
            R.string.add_document_show_more
        }
        val toggleButtonIcon = if (data.detailsToggled) {
            R.drawable.icon_arrow_near_up
        } else {
            R.drawable.icon_arrow_near_down
        }

        // render details field toggle
        add(ExtendedTextViewModel_().apply {
            id("details_fields_toggle")
            title(toggleButtonText)
            textColorAttr(R.attr.color_text_secondary)
            padding(ViewSpaces.SPACE_16_DP)
            drawableRight(toggleButtonIcon)
            clickListener { detailsToggleListener() }
        })

        // Details rows are built only when the section is expanded. When collapsed, the toggle row
        // is followed by a single spacer.
        if (data.detailsToggled) {
            // render details fields
            if (!data.isEditMode) {

                divider("details_toggle_fields_divider_before")
                add(ExtendedTextViewModel_().apply {
                    id(COPY_EVERYTHING_TAG)
                    title(R.string.copy_everything)
                    textColorAttr(R.attr.color_text_primary)
                    padding(ViewSpaces.SPACE_16_DP)
                    drawableLeft(R.drawable.icon_copy)
                    backgroundResource(R.drawable.common_selectable_view_background)
                    clickListener { copyEverythingRequested() }
                })
                divider("details_toggle_fields_divider_after")
            }
            data.detailsFields.forEachIndexed { index, fieldUiEntity ->
                when (fieldUiEntity) {
                    is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> renderText(
                        index,
                        fieldUiEntity,
                        data.isEditMode
                    )
                    is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> renderCheckbox(
                        index,
                        fieldUiEntity
                    )
                    else -> Unit
                }
                // Unlike the main list, only the last details entry gets a closing spacer. If
                // detailsFields is empty, no spacer is added, and the notice switch follows the
                // toggle row or the copy row directly.
                if (index == data.detailsFields.lastIndex) {
                    loweredLightGraySpace("details_item_divider_$index", 12)
                }
            }
        } else {
            loweredLightGraySpace(TOGGLE_DIVIDER_TAG, 12)
        }
    }

    private fun renderNoticeSwitcher(text: String, noticeAccepted: Boolean) {
        add(LabledSwitchModel_().apply {
            id("notice_switcher")
            state(
                LabledSwitchViewState(
                    title = text,
                    isChecked = noticeAccepted
                )
            )
            // The listener lambda is passed as is, not wrapped.
            clickListener(noticeToggleListener)
        })
        loweredLightGraySpace("notice_divider", 12)
    }

    private fun renderText(
        index: Int,
        fieldUiEntity: SchemeFieldUiEntity.Sendable.Refreshable.Text.Common,
        isEditMode: Boolean
    ) {
        // This is true when mask or regExp is non-null, even if blank, and then maxLength is
        // dropped. For example, with no mask, no regExp and maxLength 10, input is limited to 10.
        // With a blank mask, there is no length limit and also no mask, because the mask itself is
        // filtered out as blank.
        val isFormattedValue = fieldUiEntity.mask != null || fieldUiEntity.regExp != null
        val inputStyle = fieldUiEntity.params.style.toTextInputStyle()
        add(TextInputModel_().apply {
            id("${index}_text_input_${fieldUiEntity.params.code}")
            // A blank description gives no hint. A Locked style is copied with hasIcon = false,
            // and every other style is passed through unchanged. Input is multiline with no line
            // limit.
            state(
                TextInputViewState(
                    title = fieldUiEntity.params.displayName,
                    text = fieldUiEntity.currentValue,
                    hint = fieldUiEntity.params.description?.takeIf(String::isNotBlank),
                    style = when (inputStyle) {
                        is TextInputStyle.Locked -> inputStyle.copy(hasIcon = false)
                        else -> inputStyle
                    },

                    options = TextInputOptions(
                        hasAsterix = fieldUiEntity.params.isRequired,
                        informational = fieldUiEntity.hasInformation,
                        custom = when {
                            // The trailing custom icon depends on the mode. A date field in edit
                            // mode gets a calendar icon. Any field outside edit mode gets a copy
                            // icon. A non-date field in edit mode gets none.
                            fieldUiEntity.isDateField && isEditMode -> {
                                TextInputOptions.Custom(R.drawable.icon_calendar_blue)
                            }

                            !isEditMode -> {
                                TextInputOptions.Custom(R.drawable.icon_copy)
                            }

                            else -> null
                        }
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.All(emptyList()),
                        mask = fieldUiEntity.mask?.takeIf(String::isNotBlank)
                            ?.let { TextInputMask.Custom(it, affineFormats = fieldUiEntity.affineFormats ?: emptyList()) },
                        inputRestrictions = TextInputRestrictions(maxLength = fieldUiEntity.maxLength.takeIf { isFormattedValue.not() }),
                        customPlaceholder = fieldUiEntity.customPlaceholder
                    ),
                    inputMode = TextInputMode.Multiline(Int.MAX_VALUE)
                )
            )
            // The view reports the new text and whether the mask is filled, and both are forwarded
            // as TextChanges under the field's code.
            extractedChangeListener { newText, isMaskFilled ->
                fieldChanged(
                    fieldUiEntity.params.code,
                    SchemeFieldStateChangesUiEntity.TextChanges(newText, isMaskFilled)
                )
            }
            focusedListener { fieldFocused(fieldUiEntity.params.code) }
            unfocusedListener { fieldUnfocused(fieldUiEntity.params.code) }
            // The qualified this is needed because, inside apply, the model's own
            // customOptionClickListener setter shadows the constructor property of the same name.
            customOptionClickListener { this@DocumentDetailsEpoxyController.customOptionClickListener(fieldUiEntity.params.code) }
        })
        // Each text input gets a 12-high spacer in the surface colour. Its id reuses the index and
        // code of the input it follows.
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            id("space_after_${index}_text_input_${fieldUiEntity.params.code}")
            height(12)
        }.addTo(this)
    }

    private fun renderCheckbox(
        index: Int,
        fieldUiEntity: SchemeFieldUiEntity.Sendable.Refreshable.Checkbox
    ) {
        // Checkboxes get no trailing spacer and no focus listeners, unlike text inputs.
        add(CheckboxViewModel_().apply {
            id("${index}_checkbox_${fieldUiEntity.params.code}")
            state(
                CheckboxViewState(
                    title = fieldUiEntity.params.displayName.toTextResource(),
                    description = fieldUiEntity.params.description
                        ?.takeIf(String::isNotBlank)
                        ?.toTextResource(),
                    checked = fieldUiEntity.currentValue,
                    style = fieldUiEntity.params.style.toCheckboxStyle()
                )
            )
            // Each toggle is forwarded as CheckboxChanges under the field's code.
            checkedChangeListener { isChecked ->
                fieldChanged(
                    fieldUiEntity.params.code,
                    SchemeFieldStateChangesUiEntity.CheckboxChanges(isChecked)
                )
            }
        })
    }

    private fun renderButtons(data: DocumentDetailsData) {
        // The save button exists only in edit mode, and its label and enabled state come from
        // data. The delete row that follows is always added.
        if (data.isEditMode) {
            add(ActionButtonModel_().apply {
                id(EDIT_BUTTON_TAG)
                state(
                    ActionButtonViewState(
                        text = data.saveDocumentButtonText,
                        isEnabled = data.isSaveDocumentButtonEnabled
                    )
                )
                clickListener { editDocumentRequested() }
            })
        }
        add(ExtendedTextViewModel_().apply {
            id(DELETE_BUTTON_TAG)
            title(R.string.delete_document)
            textColorAttr(R.attr.color_text_danger)
            backgroundResource(R.drawable.rectangle_medium_gray_ripple_background)
            padding(ViewSpaces.SPACE_16_DP)
            gravity(Gravity.CENTER)
            clickListener { deleteDocumentRequested() }
        })
        // This spacer gives bottom padding below the last button.
        add(SpaceModel_().apply {
            id("space_after_buttons")
            height(16)
        })
    }
}
