/*
 * Turns the worldwide transfer form state into an Epoxy model list and forwards each user
 * interaction to callbacks supplied by the owner. Every build renders exactly one of three views:
 * the error view, the loading skeleton or the content. Content runs from an optional source
 * account picker through the scheme fields, which are dispatched by type to a render method, then
 * a service info row, the agreement checkbox and the continue button. Model ids combine a field's
 * list index and its code. Adapter positions reported for expand and toggle actions are read from
 * the adapter only when the user clicks.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import android.view.Gravity
import android.widget.ImageView
import com.airbnb.epoxy.Typed3EpoxyController
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.presentation.scheme.entity.ButtonParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.ContentFieldsDescriptionUiEntity
import com.zalsavel.feature.presentation.scheme.entity.ErrorFieldsDescriptionUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldStateChangesUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.mappers.toAmountInputStyle
import com.zalsavel.feature.presentation.scheme.mappers.toCheckboxStyle
import com.zalsavel.feature.presentation.scheme.mappers.toDropdownStyle
import com.zalsavel.feature.presentation.scheme.mappers.toTextInputStyle
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.isCountryField
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.isSourceAmountField
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.isTransliteratedTextField
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.mapCountry
import com.zalsavel.feature.worldwidetransfer.presentation.uicomponent.CountrySelectionView
import com.zalsavel.feature.worldwidetransfer.presentation.uicomponent.CountrySelectionViewModel_
import com.zalsavel.legacy.util.string.HtmlCompat
import com.zalsavel.library.resources.toDrawableResourceRes
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.checkbox.CheckboxViewModel_
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.dropdown.DropdownViewModel_
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderViewState
import com.zalsavel.uicomponent.feature.payment.provider.TransferProviderViewModel_
import com.zalsavel.uicomponent.input.AmountInfoInputModel_
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.TransliteratedTextInputModel_
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.R as UiComponentR

/**
 * Keeps no state besides the callbacks, so each build depends only on the three values passed in
 * through setData. Listeners report back a field code, a field entity, a Money value or a model
 * position.
 */
class WorldwideTransferSchemeFieldsEpoxyController(
    private val fieldChanged: (String, SchemeFieldStateChangesUiEntity) -> Unit,
    private val fieldUnfocused: (String) -> Unit,
    private val fieldFocused: (String) -> Unit,
    private val amountChanged: (SchemeFieldUiEntity, Money) -> Unit,
    private val amountFocused: (SchemeFieldUiEntity) -> Unit,
    private val amountUnfocused: () -> Unit,
    private val chooseCountryRequested: () -> Unit,
    private val keyboardDonePressed: (SchemeFieldUiEntity.Sendable.Refreshable) -> Unit,
    private val sourcePickerToggleRequested: () -> Unit,
    private val sourcePickerExpandRequested: (Int) -> Unit,
    private val sourceSelected: (String) -> Unit,
    private val reloadSourcesRequested: () -> Unit,
    private val errorButtonClicked: () -> Unit,
    private val dropdownFieldToggleRequested: (String) -> Unit,
    private val dropdownExpandCollapseRequested: (modelPosition: Int) -> Unit,
    private val onServiceInfoRequested: () -> Unit,
    private val transferRequested: () -> Unit
) : Typed3EpoxyController<Boolean, ContentFieldsDescriptionUiEntity, ErrorFieldsDescriptionUiEntity>() {

    /**
     * Epoxy calls this on every setData. Models added through addTo(this) during one call make up
     * the whole list shown afterwards.
     */
    override fun buildModels(
        isLoading: Boolean,
        contentFieldsDescription: ContentFieldsDescriptionUiEntity?,
        errorFieldsDescription: ErrorFieldsDescriptionUiEntity?
    ) {
        // Error takes priority over loading, and loading over content: with an error description
        // and isLoading true, only the error view appears. With no error, isLoading false and null
        // content, no models are added and the list is empty.
        when {
            errorFieldsDescription != null -> renderError(errorFieldsDescription)
            isLoading -> renderLoading()
            contentFieldsDescription != null -> renderContent(contentFieldsDescription)
        }
    }

    private fun renderContent(contentFieldsDescription: ContentFieldsDescriptionUiEntity) {
        // The source picker sits above all fields and is added only when the content description
        // asks for it.
        if (contentFieldsDescription.showSourceChooser) {
            renderSourcePicker(
                state = contentFieldsDescription.sourceChooser,
                title = contentFieldsDescription.sourceChooserTitle
            )
        }
        renderFields(
            fields = contentFieldsDescription.fields,
            amountDescription = contentFieldsDescription.amountDescription,
            commission = contentFieldsDescription.commission
        )
        // With an empty field list the continue button is left out, even when its params mark it
        // visible.
        if (contentFieldsDescription.fields.isNotEmpty()) {
            renderButtons(contentFieldsDescription.continueButtonParams)
        }
    }

    /**
     * Renders every field except the agreement checkbox in list order, then the service info row,
     * then that checkbox, so the checkbox always ends up last before the button.
     */
    private fun renderFields(
        fields: List<SchemeFieldUiEntity>,
        amountDescription: AmountInputViewState.Description,
        commission: PaymentCommission?
    ) {
        // The agreement checkbox is rendered separately, after the service info button
        val checkbox = fields.firstOrNull {
            // Only the first field with this code is taken, and only if it is a Checkbox. A field
            // of another type with this code fails the cast and stays in the normal flow.
            it.params.code == "wu_pay_agree"
        } as? SchemeFieldUiEntity.Sendable.Refreshable.Checkbox
        // minus removes the checkbox by equality, so later fields shift down one index: for [A,
        // checkbox, B], B gets index 1. When checkbox is null nothing is removed, since the list
        // holds no nulls.
        val otherFields = fields.minus(checkbox)
        // Field types with no matching branch add no models, but they still take an index and can
        // still be followed by a divider.
        otherFields.forEachIndexed { index, field ->
            when (field) {
                is SchemeFieldUiEntity.Sendable.Refreshable -> when (field) {
                    is SchemeFieldUiEntity.Sendable.Refreshable.Amount -> renderAmount(
                        index,
                        field,
                        amountDescription,
                        commission
                    )
                    is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> renderPhone(index, field)
                    is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> renderText(index, field)
                    is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> renderDecimal(index, field)
                    is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> renderCheckbox(index, field)
                    is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> renderDropdown(index, field)
                    else -> Unit
                }
                is SchemeFieldUiEntity.GroupHeader -> renderGroupHeader(index, field)
                is SchemeFieldUiEntity.Sendable.Provider -> renderTransferProvider(index, field)
                else -> Unit
            }
            // A gray divider follows a field unless it is the last one or shouldInsertDividerAt
            // returns false. The index in the divider id keeps each divider id unique.
            if (index != otherFields.lastIndex && shouldInsertDividerAt(otherFields, index)) {
                loweredLightGraySpace("item_divider_$index", 12)
            }
        }
        // The service info row is always added after the fields, even when the field list is
        // empty.
        renderServiceInfoButton()
        if (checkbox != null) {
            // The checkbox id uses the checkbox's position in the full fields list, not in
            // otherFields.
            renderCheckbox(fields.indexOf(checkbox), checkbox)
        }
    }

    /**
     * Shows the provider name and icons. An attention note with the description follows only when
     * the description is neither null nor empty.
     */
    private fun renderTransferProvider(index: Int, field: SchemeFieldUiEntity.Sendable.Provider) {
        TransferProviderViewModel_()
            .id("${index}_provider_${field.params.code}")
            .state(
                PaymentProviderViewState(
                    field.providerName,
                    field.iconId,
                    field.iconUrl,
                    field.categoryIconUrl
                )
            )
            .addTo(this)

        if (!field.description.isNullOrEmpty()) {
            // This note uses a fixed id.
            ExtendedTextViewModel_()
                .id("transfer_provider_description")
                .title(field.description)
                .padding(ViewSpaces.SPACE_16_DP)
                .backgroundColorRes(R.color.light_gray)
                .drawableLeft(R.drawable.icon_attention)
                .drawablePadding(16)
                .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                .textColorAttr(android.R.attr.textColorPrimary)
                .addTo(this)
        }
    }

    /**
     * Returns true when the field has no group or its group differs from the next field's group,
     * and the field is neither an Amount nor a Provider. For groupIds [a, a, b], index 0 gives
     * false and index 1 gives true. A null or empty groupId gives true whatever follows. getOrNull
     * turns an out-of-range index into null, so a last field with a group compares against null
     * and gives true.
     */
    private fun shouldInsertDividerAt(fields: List<SchemeFieldUiEntity?>, index: Int): Boolean {
        val groupId = fields.getOrNull(index)?.params?.groupId
        val nextGroupId = fields.getOrNull(index + 1)?.params?.groupId
        return (groupId.isNullOrEmpty() || groupId != nextGroupId) &&
            fields.getOrNull(index) !is SchemeFieldUiEntity.Sendable.Refreshable.Amount &&
            fields.getOrNull(index) !is SchemeFieldUiEntity.Sendable.Provider
    }

    /**
     * Adds a tappable info row that calls onServiceInfoRequested, then a thin light gray line with
     * a height of 1 below it.
     */
    private fun renderServiceInfoButton() {
        ExtendedTextViewModel_()
            .id("service_info_button")
            .title(R.string.worldwide_transfers_service_information_title)
            .titleAppearance(R.style.TextAppearance_AppCompat_Body1)
            .textColorRes(R.color.black)
            .gravity(Gravity.CENTER_VERTICAL)
            .backgroundResource(R.drawable.common_selectable_view_background)
            .drawableLeft(R.drawable.icon_info_blue)
            .drawablePadding(16)
            .padding(ViewSpaces.SPACE_16_DP)
            .clickListener(onServiceInfoRequested)
            .addTo(this)
        OpaqueSpaceModel_()
            .id("service_info_button_divider")
            .height(1f)
            .margin(ViewSpaces(16, 0, 16, 0))
            .backgroundResource(R.color.light_gray2)
            .addTo(this)
    }

    private fun renderSourcePicker(
        state: ProductPickerViewState,
        title: String
    ) {
        // The title model is kept in a variable so the toggle listener can look up its adapter
        // position when it fires.
        val titleModel = EmphasizedTitleModel_()
            .id("source_picker_title")
            .title(title)
        titleModel.addTo(this)
        ProductPickerModel_()
            .id("source_picker")
            .state(state)
            .toggleListener {
                sourcePickerToggleRequested()
                // The toggle is reported first, then the position the title model has in the
                // adapter at click time.
                sourcePickerExpandRequested(adapter.getModelPosition(titleModel))
            }
            .selectListener(sourceSelected)
            .reloadListener(reloadSourcesRequested)
            .addTo(this)
        // The gray space separates the picker from the first field.
        loweredLightGraySpace("source_picker_item_divider", 12)
    }

    /**
     * Both text variants send the same TextChanges, focus and keyboard done events. They differ
     * only in the model class and the input mode.
     */
    private fun renderText(
        index: Int,
        field: SchemeFieldUiEntity.Sendable.Refreshable.Text.Common
    ) {
        if (field.isTransliteratedTextField) {
            renderTransliteratedTextInput(index, field)
        } else {
            renderCommonTextInput(index, field)
        }
    }

    private fun renderCommonTextInput(
        index: Int,
        field: SchemeFieldUiEntity.Sendable.Refreshable.Text.Common
    ) {
        // The id has the same form in both text variants, so switching a field between them keeps
        // its id.
        TextInputModel_()
            .id("${index}_text_input_${field.params.code}")
            .state(
                TextInputViewState(
                    title = field.params.displayName,
                    text = field.currentValue,
                    hint = field.params.description.takeUnless { it.isNullOrBlank() },
                    style = field.params.style.toTextInputStyle(),
                    options = TextInputOptions(
                        hasAsterix = field.params.isRequired,
                        informational = field.hasInformation
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.All(),
                        mask = (field.mask?.takeIf { it.isNotBlank() })?.let {
                            // A custom mask is built only from a non-blank mask string; a null or
                            // blank mask leaves the input unmasked. Missing affine formats become
                            // an empty list.
                            TextInputMask.Custom(
                                format = it,
                                affineFormats = field.affineFormats.orEmpty()
                            )
                        },
                        inputRestrictions = TextInputRestrictions(Regex("[@&]+"), field.maxLength),
                        customPlaceholder = field.customPlaceholder
                    ),
                    inputMode = if (field.params.isReadOnly) {
                        // Read-only fields use Multiline(4), editable ones SingleLine.
                        TextInputMode.Multiline(4)
                    } else {
                        TextInputMode.SingleLine
                    }
                )
            )
            .formattedChangeListener { text, isMaskFilled ->
                fieldChanged(
                    field.params.code,
                    SchemeFieldStateChangesUiEntity.TextChanges(
                        text = text,
                        isMaskCorrect = isMaskFilled
                    )
                )
            }
            .focusedListener {
                // Focus and unfocus report only the field code. Keyboard done reports the whole
                // field entity.
                fieldFocused(field.params.code)
            }
            .unfocusedListener {
                fieldUnfocused(field.params.code)
            }
            .keyboardDoneListener {
                keyboardDonePressed(field)
            }
            .addTo(this)
        // A 12-high surface-colored space follows each text input. Its id is derived from the
        // input id, so it is unique whenever the input id is.
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_${index}_text_input_${field.params.code}")
            .height(12)
            .addTo(this)
    }

    private fun renderTransliteratedTextInput(
        index: Int,
        field: SchemeFieldUiEntity.Sendable.Refreshable.Text.Common
    ) {
        // Unlike the common input, this variant always uses Multiline(4), whatever isReadOnly
        // says.
        TransliteratedTextInputModel_()
            .id("${index}_text_input_${field.params.code}")
            .state(
                TextInputViewState(
                    title = field.params.displayName,
                    text = field.currentValue,
                    hint = field.params.description.takeUnless { it.isNullOrBlank() },
                    style = field.params.style.toTextInputStyle(),
                    options = TextInputOptions(
                        hasAsterix = field.params.isRequired,
                        informational = field.hasInformation
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.All(),
                        mask = (field.mask?.takeIf { it.isNotBlank() })?.let {
                            TextInputMask.Custom(
                                format = it,
                                affineFormats = field.affineFormats.orEmpty()
                            )
                        },
                        inputRestrictions = TextInputRestrictions(Regex("[@&]+"), field.maxLength),
                        customPlaceholder = field.customPlaceholder
                    ),
                    inputMode = TextInputMode.Multiline(4)
                )
            )
            .formattedChangeListener { text, isMaskFilled ->
                fieldChanged(
                    field.params.code,
                    SchemeFieldStateChangesUiEntity.TextChanges(
                        text = text,
                        isMaskCorrect = isMaskFilled
                    )
                )
            }
            .focusedListener {
                fieldFocused(field.params.code)
            }
            .unfocusedListener {
                fieldUnfocused(field.params.code)
            }
            .keyboardDoneListener {
                keyboardDonePressed(field)
            }
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_${index}_text_input_${field.params.code}")
            .height(12)
            .addTo(this)
    }

    private fun renderPhone(
        index: Int,
        field: SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone
    ) {
        // The phone input takes its title from field.title rather than displayName, uses default
        // options and so shows no required or info flags, and has a digits keyboard with the phone
        // mask. Changes are sent as PhoneChanges along with whether the mask is filled.
        TextInputModel_()
            .id("${index}_phone_text_input_${field.params.code}")
            .state(
                TextInputViewState(
                    title = field.title,
                    text = field.currentValue,
                    hint = field.params.description.takeUnless { it.isNullOrBlank() },
                    style = field.params.style.toTextInputStyle(),
                    options = TextInputOptions(),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(),
                        mask = TextInputMask.Phone()
                    )
                )
            )
            .formattedChangeListener { text, isMaskFilled ->
                fieldChanged(
                    field.params.code,
                    SchemeFieldStateChangesUiEntity.PhoneChanges(
                        phone = text,
                        isMaskCorrect = isMaskFilled
                    )
                )
            }
            .focusedListener {
                fieldFocused(field.params.code)
            }
            .unfocusedListener {
                fieldUnfocused(field.params.code)
            }
            .keyboardDoneListener {
                keyboardDonePressed(field)
            }
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_${index}_phone_text_input_${field.params.code}")
            .height(12)
            .addTo(this)
    }

    private fun renderDecimal(
        index: Int,
        field: SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal
    ) {
        // The decimal input allows decimal separator symbols on the digits keyboard and sets no
        // mask. Its listener ignores the mask flag and sends only the text as DecimalChanges.
        TextInputModel_()
            .id("${index}_decimal_text_input_${field.params.code}")
            .state(
                TextInputViewState(
                    title = field.params.displayName,
                    text = field.currentValue,
                    hint = field.params.description.takeUnless { it.isNullOrBlank() },
                    style = field.params.style.toTextInputStyle(),
                    options = TextInputOptions(
                        hasAsterix = field.params.isRequired,
                        informational = field.hasInformation
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(allowDecimalSeparatorSymbols = true),
                        inputRestrictions = TextInputRestrictions(Regex("[@&]+"), field.maxLength)
                    )
                )
            )
            .formattedChangeListener { text, _ ->
                fieldChanged(
                    field.params.code,
                    SchemeFieldStateChangesUiEntity.DecimalChanges(value = text)
                )
            }
            .focusedListener {
                fieldFocused(field.params.code)
            }
            .unfocusedListener {
                fieldUnfocused(field.params.code)
            }
            .keyboardDoneListener {
                keyboardDonePressed(field)
            }
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_${index}_decimal_text_input_${field.params.code}")
            .height(12)
            .addTo(this)
    }

    private fun renderCheckbox(
        index: Int,
        field: SchemeFieldUiEntity.Sendable.Refreshable.Checkbox
    ) {
        // A checkbox with an empty display name adds no model, so it cannot be changed on screen.
        if (field.params.displayName.isNotEmpty()) {
            // The display name is parsed as HTML before it is shown, and a tap on the title is
            // enabled. Every checked change is sent as CheckboxChanges.
            CheckboxViewModel_()
                .id("${index}_checkbox_${field.params.code}")
                .expandTouchAreaToParent(false)
                .titleClickable(true)
                .state(
                    CheckboxViewState(
                        title = HtmlCompat.fromHtml(field.params.displayName).toTextResource(),
                        checked = field.currentValue,
                        style = field.params.style.toCheckboxStyle()
                    )
                )
                .checkedChangeListener {
                    fieldChanged(
                        field.params.code,
                        SchemeFieldStateChangesUiEntity.CheckboxChanges(checkedValue = it)
                    )
                }
                .addTo(this)
        }
    }

    private fun renderDropdown(
        index: Int,
        field: SchemeFieldUiEntity.Sendable.Refreshable.Dropdown
    ) {
        // Country fields open a separate chooser through chooseCountryRequested instead of an
        // inline option list. selectedCountry is null when currentValue is null.
        if (field.isCountryField) {
            val selectedValue = field.currentValue
            OpaqueSpaceModel_()
                .backgroundAttribute(UiComponentR.attr.colorSurface)
                .id("space_before_${index}_dropdown_${field.params.code}")
                .height(12)
                .addTo(this)
            // This id uses only the field code, not the index, unlike the surrounding spaces.
            CountrySelectionViewModel_()
                .id("country_selection_view_${field.params.code}")
                .state(
                    CountrySelectionView.CountrySelectionViewState(
                        title = field.params.displayName,
                        isRequired = field.params.isRequired,
                        selectedCountry = selectedValue?.mapCountry()
                    )
                )
                .onClickListener(chooseCountryRequested)
                .addTo(this)
            OpaqueSpaceModel_()
                .backgroundAttribute(UiComponentR.attr.colorSurface)
                .id("space_after_${index}_dropdown_${field.params.code}")
                .height(12)
                .addTo(this)
        } else {
            // The model is kept in a variable so both listeners can look up its adapter position
            // when they fire.
            val dropdownModel = DropdownViewModel_()
            // Each option uses its title as its id, so options are matched by title. The current
            // option is rebuilt the same way and is null when currentValue or its title is null.
            // The expanded or collapsed look follows field.expanded through toDropdownStyle.
            dropdownModel
                .id("${index}_dropdown_${field.params.code}")
                .state(
                    DropdownViewState(
                        options = field.dropdownFieldOptions.map { item ->
                            DropdownOptionUiEntity(
                                title = item.title,
                                id = item.title
                            )
                        },
                        currentOption = field.currentValue?.title?.let { title ->
                            DropdownOptionUiEntity(
                                title = title,
                                id = title
                            )
                        },
                        title = field.params.displayName,
                        description = field.params.description.takeUnless { it.isNullOrBlank() },
                        style = field.params.style.toDropdownStyle(field.expanded)
                    )
                )
                .selectOptionListener { selectedOption ->
                    fieldChanged(
                        field.params.code,
                        SchemeFieldStateChangesUiEntity.DropdownChanges(selectedOption = selectedOption)
                    )
                    // After a selection, the change is sent first, then the dropdown's adapter
                    // position at that moment.
                    dropdownExpandCollapseRequested(adapter.getModelPosition(dropdownModel))
                }
                .expandCollapseListener {
                    // Expanding or collapsing sends only the field code, then the position. The
                    // shown state changes only when a later build passes a field whose expanded
                    // value differs.
                    dropdownFieldToggleRequested(field.params.code)
                    dropdownExpandCollapseRequested(adapter.getModelPosition(dropdownModel))
                }
                .addTo(this)
        }
    }

    /**
     * The error view shows a title and description. It gets a button only when buttonLabel is not
     * null, and only then is a listener attached that calls errorButtonClicked.
     */
    private fun renderError(errorFieldsDescription: ErrorFieldsDescriptionUiEntity) {
        ErrorViewModel_()
            .id("error")
            .title(errorFieldsDescription.title)
            .description(errorFieldsDescription.description)
            .apply {
                errorFieldsDescription.buttonLabel?.let { label ->
                    buttonLabel(label)
                    errorButtonListener { errorButtonClicked() }
                }
            }
            .addTo(this)
    }

    private fun renderLoading() {
        // The skeleton is a fixed sequence of placeholder images, spaces and dividers that uses no
        // data, so every id here is a constant.
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_before_skeleton")
            .height(36)
            .addTo(this)
        SkeletonViewModel_()
            .id("skeleton_payment_scheme_title")
            .imageResource(R.drawable.skeleton_payment_scheme_title)
            .horizontalPadding(16)
            .scaleType(ImageView.ScaleType.FIT_START)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_skeleton_title")
            .height(16)
            .addTo(this)
        divider("skeleton_title_divider")
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_skeleton_divider")
            .height(16)
            .addTo(this)
        SkeletonViewModel_()
            .id("skeleton_payment_scheme_fields")
            .imageResource(R.drawable.skeleton_payment_scheme_fields)
            .horizontalPadding(16)
            .scaleType(ImageView.ScaleType.FIT_START)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_skeleton_fields_1")
            .height(16)
            .addTo(this)
        loweredLightGraySpace("skeleton_item_divider", 12)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_skeleton_fields_2")
            .height(16)
            .addTo(this)
        SkeletonViewModel_()
            .id("skeleton_destination_title")
            .imageResource(R.drawable.skeleton_payment_scheme_title)
            .horizontalPadding(16)
            .scaleType(ImageView.ScaleType.FIT_START)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_destination_title")
            .height(16)
            .addTo(this)
        SkeletonViewModel_()
            .id("skeleton_destination_fields")
            .imageResource(R.drawable.skeleton_payment_scheme_fields)
            .horizontalPadding(16)
            .scaleType(ImageView.ScaleType.FIT_START)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_skeleton_fields_3")
            .height(16)
            .addTo(this)
        // The last three placeholders set explicit heights and vertical padding; the one with id
        // loading_part6 also has a light blue background.
        SkeletonViewModel_()
            .id("loading_part6")
            .imageResource(R.drawable.ic_requisites_transfer_skeleton_background_part6)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(16)
            .horizontalPadding(16)
            .height(85)
            .background(R.color.light_blue.toDrawableResourceRes())
            .addTo(this)
        SkeletonViewModel_()
            .id("loading_part4")
            .imageResource(R.drawable.ic_transfer_by_phone_skeleton_background_part4)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(20)
            .horizontalPadding(16)
            .height(72)
            .addTo(this)
        SkeletonViewModel_()
            .id("loading_part5")
            .imageResource(R.drawable.ic_transfer_by_phone_skeleton_background_part5)
            .scaleType(ImageView.ScaleType.FIT_START)
            .verticalPadding(20)
            .horizontalPadding(16)
            .height(72)
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(UiComponentR.attr.colorSurface)
            .id("space_after_skeleton_fields_4")
            .height(16)
            .addTo(this)
        loweredLightGraySpace("skeleton_item_divider_end", 12)
    }

    /**
     * Group headers are shown as secondary text, with an id built from index and code like the
     * other fields.
     */
    private fun renderGroupHeader(index: Int, field: SchemeFieldUiEntity.GroupHeader) {
        ExtendedTextViewModel_()
            .id("${index}_group_header_${field.params.code}")
            .title(field.groupName)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorAttr(android.R.attr.textColorHint)
            .padding(ViewSpaces(16, 12))
            .addTo(this)
    }

    private fun renderAmount(
        index: Int,
        field: SchemeFieldUiEntity.Sendable.Refreshable.Amount,
        amountDescription: AmountInputViewState.Description,
        commission: PaymentCommission?
    ) {
        // A description shows only on the source amount field. For any other amount field, takeIf
        // yields null and the elvis operator gives Hidden.
        AmountInfoInputModel_()
            .id("${index}_amount_input")
            .title(field.params.displayName)
            .state(
                AmountInputViewState(
                    sum = Money(field.currentValue, field.currency),
                    style = field.params.style.toAmountInputStyle(),
                    description = field.params.style.toErrorOrDescription(amountDescription)
                        .takeIf { field.isSourceAmountField }
                        ?: AmountInputViewState.Description.Hidden
                )
            )
            .changeAmountListener {
                // Each typed amount is wrapped with the field's own currency before it is
                // reported.
                amountChanged(field, Money(it, field.currency))
            }
            .focusedListener {
                amountFocused(field)
            }
            .unfocusedListener {
                amountUnfocused()
            }
            .addTo(this)
        // The commission note appears only under an amount field that is not the source amount,
        // and only when commission is not null.
        if (!field.isSourceAmountField) {
            commission?.let { commission ->
                ExtendedTextViewModel_()
                    .id("transfer_commission")
                    .title(commission.payload)
                    .padding(ViewSpaces.SPACE_16_DP)
                    .backgroundColorRes(R.color.light_gray)
                    .gravity(Gravity.CENTER)
                    .drawablePadding(16)
                    .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                    .textColorAttr(android.R.attr.textColorSecondary)
                    .addTo(this)
            }
        }
    }

    /**
     * Picks the source amount description. An Error style becomes a Warning with its message, or
     * empty text when the message is null. Otherwise an Info description is kept only when its
     * text is not blank, and anything else is Hidden. For example, with a non-error style, Info
     * with text "Fee 1%" is kept, while Info with text " " gives Hidden.
     */
    private fun SchemeFieldParamsUiEntity.Style.toErrorOrDescription(
        description: AmountInputViewState.Description
    ): AmountInputViewState.Description {
        return when {
            this is SchemeFieldParamsUiEntity.Style.Error -> {
                AmountInputViewState.Description.Warning(
                    text = message.orEmpty()
                )
            }
            description is AmountInputViewState.Description.Info -> {
                description.takeIf { it.text.isNotBlank() }
                    ?: AmountInputViewState.Description.Hidden
            }
            else -> AmountInputViewState.Description.Hidden
        }
    }

    private fun renderButtons(continueButtonParams: ButtonParamsUiEntity) {
        // An invisible continue button adds no model. A visible but disabled one is still shown,
        // with isEnabled passed into its state.
        if (continueButtonParams.isVisible) {
            ActionButtonModel_()
                .id("button_continue")
                .state(
                    ActionButtonViewState(
                        text = continueButtonParams.text,
                        isEnabled = continueButtonParams.isEnabled
                    )
                )
                .clickListener {
                    transferRequested()
                }
                .addTo(this)
        }
    }
}
