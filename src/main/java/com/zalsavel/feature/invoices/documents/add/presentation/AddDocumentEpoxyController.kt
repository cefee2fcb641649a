/*
 * Turns an AddDocumentsFieldsData snapshot into the Epoxy models of the add-document screen: an
 * error view when the data asks for one, otherwise the main fields, a collapsible details section,
 * a notice switch and an action button. The controller holds no screen state of its own. Every
 * user action is forwarded through one of the constructor callbacks, and the resulting change,
 * such as an expanded details section or a flipped switch, is only shown once new data is set and
 * the models are rebuilt. Model ids combine a field's index and code so they stay distinct within
 * one build.
 */
package com.zalsavel.feature.invoices.documents.add.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.documents.add.presentation.model.AddDocumentsFieldsData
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
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * UI Epoxy controller for add document screen.
 *
 * @property fieldFocused callback which is invoked when field is focused.
 * @property fieldUnfocused callback which is invoked when field is unfocused.
 * @property fieldChanged callback which is invoked on field change.
 * @property pickDateRequested callback which is invoked when field with datepicker is clicked
 * @property noticeToggleListener callback which is invoked when switch is clicked
 */
class AddDocumentEpoxyController(
    private val fieldChanged: (String, SchemeFieldStateChangesUiEntity) -> Unit,
    private val fieldUnfocused: (String) -> Unit,
    private val fieldFocused: (String) -> Unit,
    private val pickDateRequested: (String) -> Unit,
    private val detailsToggleListener: () -> Unit,
    private val noticeToggleListener: () -> Unit,
    private val reloadClickListener: () -> Unit,
    private val addDocumentRequested: () -> Unit
) : TypedEpoxyController<AddDocumentsFieldsData>() {

    /**
     * Epoxy calls this for each new data object passed to the controller, and the models added
     * here replace the previous build.
     */
    override fun buildModels(data: AddDocumentsFieldsData) {
        when {
            // The error state takes precedence, so no field content is drawn while it is set, even
            // if fields are present.
            data.renderErrorState -> renderError()
            // With no error and an empty field list, nothing is added and the list stays empty.
            data.fields.isNotEmpty() -> renderContent(data)
        }
    }

    /**
     * The reload button only calls reloadClickListener; leaving the error state depends on the
     * next data setting renderErrorState to false.
     */
    private fun renderError() {
        ErrorViewModel_()
            .id("error")
            .title(R.string.add_document_error_title)
            .description(R.string.add_document_error_description)
            .errorButtonListener { reloadClickListener() }
            .elevationResource(R.dimen.common_view_elevation)
            .padding(ViewSpaces.SPACE_20_DP)
            .addTo(this)
    }

    /**
     * The order of these calls is the order of the sections on screen, from top to bottom.
     */
    private fun renderContent(data: AddDocumentsFieldsData) {
        renderMainFields(data)
        renderDetailsFields(data)
        renderNoticeSwitcher(data.noticeSwitcherText, data.noticeAccepted)
        renderButton(data.buttonText, data.isButtonActive)
    }

    private fun renderMainFields(data: AddDocumentsFieldsData) {
        // Only text and checkbox fields produce an input; any other field type draws nothing here.
        data.fields.forEachIndexed { index, field ->
            when (field) {
                is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common ->
                    renderText(index, field)

                is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox ->
                    renderCheckbox(index, field)

                else -> Unit
            }
            // The 12-unit spacer is added after every main field, including fields of types that
            // drew nothing.
            loweredLightGraySpace("main_item_divider_$index", 12)
        }
    }

    private fun renderDetailsFields(data: AddDocumentsFieldsData) {
        // The label and the arrow both follow detailsToggled, so an expanded section shows "show
        // less" with an up arrow.
        val detailsToggleTextResource =
            if (data.detailsToggled) R.string.add_document_show_less else R.string.add_document_show_more

        val detailsToggleIcon =
            if (data.detailsToggled) R.drawable.icon_arrow_near_up else R.drawable.icon_arrow_near_down

        // Tapping this row only calls detailsToggleListener; the section opens or closes when data
        // with a flipped detailsToggled arrives.
        ExtendedTextViewModel_()
            .id("details_fields_toggle")
            .title(detailsToggleTextResource)
            .textColorAttr(R.attr.color_text_secondary)
            .padding(ViewSpaces.SPACE_16_DP)
            .drawableRight(detailsToggleIcon)
            .clickListener { detailsToggleListener() }
            .addTo(this)

        if (data.detailsToggled) {
            divider("details_toggle_fields_divider")

            // Details fields go through the same text and checkbox renderers as the main fields,
            // with their index counted from 0 inside this list.
            data.detailsFields.forEachIndexed { index, field ->
                when (field) {
                    is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common ->
                        renderText(index, field)

                    is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox ->
                        renderCheckbox(index, field)

                    else -> Unit
                }

                // Only the last details field gets a trailing spacer; with 3 details fields its id
                // is "details_item_divider_2". An empty details list adds no spacer when expanded.
                if (index == data.detailsFields.lastIndex) {
                    loweredLightGraySpace("details_item_divider_$index", 12)
                }
            }
        } else {
            // When collapsed, this spacer takes the place of the spacer that follows the last
            // details field.
            loweredLightGraySpace("details_toggle_divider", 12)
        }
    }

    private fun renderCheckbox(
        index: Int,
        field: SchemeFieldUiEntity.Sendable.Refreshable.Checkbox
    ) {
        // A blank description becomes null, so no empty description line is shown; `checked`
        // mirrors currentValue from the data.
        CheckboxViewModel_()
            .id(
                "${index}_checkbox_${field.params.code}"
            )
            .state(
                CheckboxViewState(
                    title = field.params.displayName.toTextResource(),
                    description = field.params.description
                        ?.takeIf(String::isNotBlank)
                        ?.toTextResource(),
                    checked = field.currentValue,
                    style = field.params.style.toCheckboxStyle()
                )
            )
            .checkedChangeListener { isChecked ->
                fieldChanged(
                    field.params.code, SchemeFieldStateChangesUiEntity.CheckboxChanges(isChecked)
                )
            }
            .addTo(this)
    }

    /**
     * Each text input is followed by its own 12-unit spacer in the surface colour, so stacked
     * inputs stay apart.
     */
    private fun renderText(
        index: Int,
        field: SchemeFieldUiEntity.Sendable.Refreshable.Text.Common
    ) {
        // Despite its name, this flag gates only maxLength: the limit is applied when neither mask
        // nor regExp is set. The mask below is applied whenever it is non-blank, whatever this
        // flag is.
        val shouldShowMaskAndMaxLength = field.mask == null && field.regExp == null

        // The calendar icon is attached only when isDateField is true, so only date fields can
        // trigger pickDateRequested. Int.MAX_VALUE is given as the multiline mode's argument.
        TextInputModel_()
            .id("${index}_text_input_${field.params.code}")
            .state(
                TextInputViewState(
                    title = field.params.displayName,
                    text = field.currentValue,
                    hint = field.params.description
                        ?.takeIf(String::isNotBlank),
                    style = field.params.style.toTextInputStyle(),
                    options = TextInputOptions(
                        hasAsterix = field.params.isRequired,
                        informational = field.hasInformation,
                        custom = TextInputOptions.Custom(R.drawable.icon_calendar_blue)
                            .takeIf { field.isDateField }
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.All(emptyList()),
                        inputRestrictions = TextInputRestrictions(
                            maxLength = field.maxLength.takeIf { shouldShowMaskAndMaxLength }
                        ),
                        mask = field.mask?.takeIf(String::isNotBlank)
                            ?.let { mask ->
                                TextInputMask.Custom(
                                    format = mask,
                                    affineFormats = field.affineFormats.orEmpty()
                                )
                            },
                        customPlaceholder = field.customPlaceholder
                    ),
                    inputMode = TextInputMode.Multiline(Int.MAX_VALUE)
                )
            )
            .extractedChangeListener { text, isMaskFilled ->
                fieldChanged(
                    field.params.code, SchemeFieldStateChangesUiEntity.TextChanges(
                        text, isMaskFilled
                    )
                )
            }
            .focusedListener { fieldFocused(field.params.code) }
            .unfocusedListener { fieldUnfocused(field.params.code) }
            .customOptionClickListener {
                // Only the field code is passed, so whoever handles the date pick must find the
                // field by that code.
                pickDateRequested(field.params.code)
            }
            .addTo(this)
        // Its id repeats the index and code of the input above, which keeps it distinct from the
        // other spacers.
        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            .id("space_after_${index}_text_input_${field.params.code}")
            .height(12)
            .addTo(this)
    }

    private fun renderNoticeSwitcher(text: String, noticeAccepted: Boolean) {
        // The switch shows noticeAccepted from the data; a click is passed straight to
        // noticeToggleListener, and the new checked state comes from the next data.
        LabledSwitchModel_()
            .id("notice_switcher")
            .state(
                LabledSwitchViewState(
                    title = text,
                    isChecked = noticeAccepted
                )
            )
            .clickListener(noticeToggleListener)
            .addTo(this)
        loweredLightGraySpace("notice_divider", 12)
    }

    private fun renderButton(text: String, isButtonEnabled: Boolean) {
        // Whether the button is enabled comes entirely from the data; the click handler is
        // attached either way and calls addDocumentRequested.
        ActionButtonModel_()
            .id("action_button")
            .state(ActionButtonViewState(text = text, isEnabled = isButtonEnabled))
            .clickListener { addDocumentRequested() }
            .addTo(this)
    }
}
