/*
 * Turns the screen's scheme data into an Epoxy model list. While the scheme loads it shows a
 * skeleton, and on failure an error view with a retry button. With content it shows, in order, the
 * name input, the source picker on the last step only, the provider header, the scheme fields, the
 * repeat settings on the last step, the amount input and the save button. The controller keeps no
 * state of its own: each view listener calls one of the constructor callbacks, mostly keyed by the
 * field's code, and the owner answers by setting new data, which rebuilds the list.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.createproviderautopayment.presentation.model.CreateProviderAutopaymentSchemeData
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toAmountInputStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toCheckboxStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDropdownStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toTextInputStyle
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.button.actionButton
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.checkbox.checkboxView
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.extendedTextView
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.decoration.space
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.dropdownView
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.error.errorView
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.feature.autopayment.regularAutopaymentSettingsView
import com.zalsavel.uicomponent.feature.autopayment.warningText
import com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderViewState
import com.zalsavel.uicomponent.feature.payment.provider.paymentProviderView
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.amountInput
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.textInput
import com.zalsavel.uicomponent.loading.skeletonView
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.productPicker
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Field callbacks receive the field's params.code. sourcePickerExpandRequested receives the
 * adapter position of the source picker's header, and groupInfoRequested receives a group id that
 * may be null.
 */
class CreateProviderAutopaymentEpoxyController(
    private val autopaymentNameChanged: (String) -> Unit,
    private val scanRequested: (String) -> Unit,
    private val groupInfoRequested: (String?) -> Unit,
    private val fieldChanged: (String, PaymentSchemeFieldStateChangesUiEntity) -> Unit,
    private val fieldUnfocused: (String) -> Unit,
    private val fieldFocused: (String) -> Unit,
    private val contactsRequested: (String) -> Unit,
    private val sourcePickerToggleRequested: () -> Unit,
    private val sourcePickerExpandRequested: (Int) -> Unit,
    private val sourceSelected: (String) -> Unit,
    private val reloadSourcesRequested: () -> Unit,
    private val amountIncreased: (String, Long) -> Unit,
    private val errorButtonClicked: () -> Unit,
    private val dropdownToggleRequested: (String) -> Unit,
    private val onRepeatSettingsChanged: (RegularAutopaymentSettings) -> Unit,
    private val continueRequested: () -> Unit,
) : TypedEpoxyController<CreateProviderAutopaymentSchemeData>() {

    /**
     * Exactly one branch runs for each build. If the scheme state matches none of loading, content
     * or error, no models are added and the list is empty.
     */
    override fun buildModels(data: CreateProviderAutopaymentSchemeData) {
        when {
            data.schemeState.isLoading() -> renderLoading()
            data.schemeState.isContent() -> renderContent(data)
            data.schemeState.isError() -> renderError()
        }
    }

    /**
     * A static placeholder: two skeleton images, surface-coloured spacers of 36 and 16 and a
     * divider between them, then a 12-high gray gap. The ids are fixed strings because this branch
     * adds each model only once.
     */
    private fun renderLoading() {
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            id("space_before_skeleton")
            height(36)
        }.addTo(this)
        skeletonView {
            id("skeleton_payment_scheme_title")
            imageResource(R.drawable.skeleton_payment_scheme_title)
            horizontalPadding(16)
            scaleType(ImageView.ScaleType.FIT_START)
        }
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            id("space_after_skeleton_title")
            height(16)
        }.addTo(this)
        divider("skeleton_title_divider")
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            id("space_after_skeleton_divider")
            height(16)
        }.addTo(this)
        skeletonView {
            id("skeleton_payment_scheme_fields")
            imageResource(R.drawable.skeleton_payment_scheme_fields)
            horizontalPadding(16)
            scaleType(ImageView.ScaleType.FIT_START)
        }
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            id("space_after_skeleton_fields")
            height(16)
        }.addTo(this)
        loweredLightGraySpace("skeleton_item_divider", 12)
    }

    /**
     * The order of the calls here is the order of the rows on screen. The settings and the amount
     * input are placed by renderFields, not here.
     */
    private fun renderContent(data: CreateProviderAutopaymentSchemeData) {
        renderAutopaymentName(data.autopaymentNameState)
        if (data.isLastStep) {
            renderSourcePicker(data.sourcePickerState)
        }
        renderProvider(data.provider)
        renderFields(data)
        renderButtons(data)
    }

    /**
     * Only the formatted text is forwarded; the listener's second argument is ignored for the
     * name.
     */
    private fun renderAutopaymentName(autopaymentNameState: TextInputViewState) {
        textInput {
            id("autopayment_name")
            state(autopaymentNameState)
            formattedChangeListener { value, _ ->
                autopaymentNameChanged(value)
            }
        }
        space {
            id("space_after_name")
            height(16)
        }
        loweredLightGraySpace("space_after_autopayment_name", 12)
    }

    /**
     * The header model is kept in a local variable so that the picker's toggle listener can ask
     * the adapter for the header's position when the click happens.
     */
    private fun renderSourcePicker(state: ProductPickerViewState) {
        val header = EmphasizedTitleModel_().apply {
            id("source_picker_title")
            title(R.string.create_provider_autopayment_source_title)
        }
        header.addTo(this)
        productPicker {
            id("source_picker")
            state(state)
            toggleListener {
                sourcePickerToggleRequested()
                // The toggle is reported first. The position is read at click time rather than at
                // build time, so it reflects the list as it is then.
                sourcePickerExpandRequested(adapter.getModelPosition(header))
            }
            // Selection reports the chosen item's id, which the view model looks up among its
            // payment sources.
            selectListener { sourceId -> sourceSelected(sourceId) }
            reloadListener { reloadSourcesRequested() }
        }
        // This gap separates the picker section from the provider header that follows it.
        loweredLightGraySpace("source_picker_item_divider", 12)
    }

    /**
     * The row shows only the provider's title and icon URL, taken from the given ServiceProvider.
     */
    private fun renderProvider(provider: ServiceProvider) {
        paymentProviderView {
            id("create_autopayment_service_provider")
            state(
                PaymentProviderViewState(
                    providerName = provider.title,
                    providerIconUrl = provider.imageUrl
                )
            )
        }
    }

    /**
     * Fields are drawn in list order and dispatched by subtype. Any subtype without a branch,
     * including the amount field, draws nothing in this loop. Model ids combine the list index and
     * the field code, so fields that share a code still get distinct ids.
     */
    private fun renderFields(data: CreateProviderAutopaymentSchemeData) {
        data.fields.forEachIndexed { index, field ->
            when (field) {
                is PaymentSchemeFieldUiEntity.GroupHeader -> {
                    renderGroupHeader(index, field)
                }
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> {
                    renderDecimal(index, field)
                }
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> {
                    renderPhone(index, field)
                }
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> {
                    renderText(index, field)
                }
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> {
                    renderCheckbox(index, field)
                }
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> {
                    renderDropdown(index, field)
                }
                else -> Unit
            }
            // A gray gap follows a field unless it is the last field or it shares a non-empty
            // group with the next field. For groupIds [a, a, b] there is no gap after index 0, a
            // gap after index 1, and none after index 2 because it is last. Fields that draw
            // nothing here, such as the amount field, still take part in this check at their list
            // position.
            if (index != data.fields.lastIndex && shouldInsertDividerAt(data.fields, index)) {
                loweredLightGraySpace("item_divider_$index", 12)
            }
        }
        // The repeat settings and the time warning appear only on the last step, after every other
        // field.
        if (data.isLastStep) {
            renderRegularSettings(data.settings)
        }
        // The amount field is shown after all other fields and the repeat settings
        val amountField = data.fields.firstOrNull {
            it is PaymentSchemeFieldUiEntity.Sendable.Amount.Common
        } as? PaymentSchemeFieldUiEntity.Sendable.Amount.Common ?: return
        // Only the first amount field is rendered. If there is none, the function returns and no
        // amount input appears. indexOf is used only to build the model id.
        renderAmount(
            index = data.fields.indexOf(amountField),
            amountField = amountField,
            amountDescription = data.amountDescription
        )
    }

    /**
     * Returns true when the field has no group, meaning its groupId is null or empty, or when the
     * next field's groupId differs. getOrNull makes a position past the end read as a null group.
     */
    private fun shouldInsertDividerAt(fields: List<PaymentSchemeFieldUiEntity>, index: Int): Boolean {
        val currentGroup = fields.getOrNull(index)?.params?.groupId
        val nextGroup = fields.getOrNull(index + 1)?.params?.groupId
        val isDifferentGroup = nextGroup != currentGroup
        val isPartOfAnyGroup = !currentGroup.isNullOrEmpty()
        return !isPartOfAnyGroup || isDifferentGroup
    }

    /**
     * The error view's button calls errorButtonClicked, which the owner can use to reload the
     * scheme.
     */
    private fun renderError() {
        errorView {
            id("error")
            title(R.string.create_provider_autopayment_error_title)
            description(R.string.error_text_try_again_later)
            buttonLabel(R.string.common_try_again)
            errorButtonListener {
                errorButtonClicked()
            }
        }
    }

    /**
     * Text input for decimal values. It uses a digits keyboard that accepts decimal separators, a
     * restriction pattern matching runs of '@' and '&', and the field's own maxLength. A blank
     * description is turned into null so that no empty hint is shown.
     */
    private fun renderDecimal(index: Int, decimalField: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal) {
        val field = decimalField
        textInput {
            id("${index}_decimal_text_input_${decimalField.params.code}")
            state(
                TextInputViewState(
                    title = field.params.displayName,
                    text = field.currentValue,
                    hint = field.params.description?.takeIf { it.isNotBlank() },
                    style = field.params.style.toTextInputStyle(),
                    options = TextInputOptions(
                        hasAsterix = field.params.isRequired,
                        informational = field.hasInformation
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(allowDecimalSeparatorSymbols = true),
                        inputRestrictions = TextInputRestrictions(
                            symbols = "[@&]+".toRegex(),
                            maxLength = field.maxLength
                        )
                    )
                )
            )
            // Sends the formatted text as DecimalChanges; the mask-filled flag is not forwarded
            // for decimals.
            formattedChangeListener { value, _ ->
                fieldChanged(decimalField.params.code, PaymentSchemeFieldStateChangesUiEntity.DecimalChanges(value))
            }
            infoClickListener {
                // A missing groupId is passed on as null.
                groupInfoRequested(field.params.groupId)
            }
            focusedListener { fieldFocused(field.params.code) }
            unfocusedListener { fieldUnfocused(field.params.code) }
        }
        // A 12-high surface-coloured spacer follows each text-type input. Its id reuses the index
        // and code, so it stays unique next to its input.
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            id("space_after_${index}_decimal_text_input_${decimalField.params.code}")
            height(12)
        }.addTo(this)
    }

    private fun renderText(index: Int, textField: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common) {
        val field = textField
        // The scan option needs all three: a field that is not locked, a field marked scannable,
        // and the barcode scan feature flag switched on.
        val canScanAndRecognizeText = textField.params.style !is PaymentSchemeFieldParamsUiEntity.Style.Locked &&
                field.isScannable &&
                flipperPointIsEnabled(Features.barcodeScanFeature)
        textInput {
            id("${index}_text_input_${textField.params.code}")
            state(
                TextInputViewState(
                    title = field.params.displayName,
                    text = field.currentValue,
                    hint = field.params.description?.takeIf { it.isNotBlank() },
                    style = field.params.style.toTextInputStyle(),
                    options = TextInputOptions(
                        hasAsterix = field.params.isRequired,
                        informational = field.hasInformation,
                        custom = TextInputOptions.Custom.Recognition().takeIf { canScanAndRecognizeText }
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.All(),
                        mask = field.mask?.takeIf { it.isNotBlank() }?.let { mask ->
                            TextInputMask.Custom(
                                format = mask,
                                affineFormats = field.affineFormats ?: emptyList()
                            )
                        },
                        customPlaceholder = field.customPlaceholder,
                        inputRestrictions = TextInputRestrictions(maxLength = field.maxLength)
                    ),
                    inputMode = if (textField.params.isReadOnly) TextInputMode.Multiline(lines = 4) else TextInputMode.SingleLine
                )
            )
            // Both the formatted value and whether the mask is completely filled are passed on, so
            // the reducer can judge the field's completeness.
            formattedChangeListener { value, isMaskFilled ->
                fieldChanged(textField.params.code, PaymentSchemeFieldStateChangesUiEntity.TextChanges(value, isMaskFilled))
            }
            // This listener is always attached, but the custom option it responds to exists only
            // when canScanAndRecognizeText holds.
            customOptionClickListener {
                scanRequested(textField.params.code)
            }
            infoClickListener {
                // A missing groupId is passed on as null.
                groupInfoRequested(field.params.groupId)
            }
            focusedListener { fieldFocused(field.params.code) }
            unfocusedListener { fieldUnfocused(field.params.code) }
        }
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            id("space_after_${index}_text_input_${textField.params.code}")
            height(12)
        }.addTo(this)
    }

    /**
     * Dropdown options use their title as both id and title, and the current value is rebuilt the
     * same way, so selection is matched by title. The expanded flag comes from the field and feeds
     * the style.
     */
    private fun renderDropdown(index: Int, dropdownField: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown) {
        val field = dropdownField
        dropdownView {
            id("${index}_dropdown_${dropdownField.params.code}")
            state(
                DropdownViewState(
                    options = field.dropdownFieldOptions.map { dropdownOption ->
                        DropdownOptionUiEntity(
                            id = dropdownOption.title,
                            title = dropdownOption.title
                        )
                    },
                    title = field.params.displayName,
                    description = field.params.description?.takeIf { it.isNotBlank() },
                    currentOption = field.currentValue?.title?.let { title ->
                        DropdownOptionUiEntity(
                            id = title,
                            title = title
                        )
                    },
                    style = field.params.style.toDropdownStyle(expanded = field.expanded)
                )
            )
            // The selected option is forwarded as DropdownChanges under the field's code.
            selectOptionListener { value ->
                fieldChanged(dropdownField.params.code, PaymentSchemeFieldStateChangesUiEntity.DropdownChanges(value))
            }
            // Expand and collapse is not handled locally: the owner flips the field's expanded
            // flag, and the next build shows the result.
            expandCollapseListener {
                dropdownToggleRequested(dropdownField.params.code)
            }
        }
    }

    /**
     * Checkbox row. The title and the description are converted to text resources, and a blank
     * description is turned into null before that conversion.
     */
    private fun renderCheckbox(index: Int, checkboxField: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox) {
        val field = checkboxField
        checkboxView {
            id("${index}_checkbox_${checkboxField.params.code}")
            state(
                CheckboxViewState(
                    title = field.params.displayName.toTextResource(),
                    description = field.params.description
                        ?.takeIf { it.isNotBlank() }
                        .toTextResource(),
                    checked = field.currentValue,
                    style = field.params.style.toCheckboxStyle()
                )
            )
            // Each check change is forwarded as CheckboxChanges with the new value.
            checkedChangeListener { value ->
                fieldChanged(checkboxField.params.code, PaymentSchemeFieldStateChangesUiEntity.CheckboxChanges(value))
            }
        }
    }

    /**
     * Phone input. It uses the field's own title rather than params.displayName, a digits keyboard
     * and a phone mask, and has no asterisk or info option.
     */
    private fun renderPhone(index: Int, phoneField: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone) {
        // The contacts icon is offered only when the field is not locked.
        val isPhoneFieldAvailable = phoneField.params.style !is PaymentSchemeFieldParamsUiEntity.Style.Locked

        textInput {
            id("${index}_phone_text_input_${phoneField.params.code}")
            state(
                TextInputViewState(
                    title = phoneField.title,
                    text = phoneField.currentValue,
                    hint = phoneField.params.description?.takeIf { it.isNotBlank() },
                    style = phoneField.params.style.toTextInputStyle(),
                    options = TextInputOptions(
                        custom = TextInputOptions.Custom(
                            iconRes = R.drawable.icon_contact_brand_blue
                        ).takeIf { isPhoneFieldAvailable }
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(),
                        mask = TextInputMask.Phone(),
                    )
                )
            )
            // Tapping the contacts icon asks the owner to open contact picking for this field's
            // code.
            customOptionClickListener {
                contactsRequested(phoneField.params.code)
            }
            // Forwards the formatted number and whether the phone mask is filled.
            formattedChangeListener { value, isMaskFilled ->
                fieldChanged(
                    phoneField.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.PhoneChanges(value, isMaskFilled)
                )
            }
            focusedListener { fieldFocused(phoneField.params.code) }
            unfocusedListener { fieldUnfocused(phoneField.params.code) }
        }
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
            id("space_after_${index}_phone_text_input_${phoneField.params.code}")
            height(12)
        }.addTo(this)
    }

    /**
     * The group header is a text row with an info icon on the right; tapping anywhere on the row
     * requests the group's info.
     */
    private fun renderGroupHeader(index: Int, groupHeaderField: PaymentSchemeFieldUiEntity.GroupHeader) {
        val field = groupHeaderField
        extendedTextView {
            id("${index}_group_header_${groupHeaderField.params.code}")
            title(field.groupName)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorAttr(android.R.attr.textColorSecondary)
            drawableRight(R.drawable.icon_info_blue)
            padding(ViewSpaces(horizontal = 16, vertical = 12))
            // A missing groupId is passed on as null.
            clickListener { groupInfoRequested(field.params.groupId) }
        }
    }

    /**
     * Amount input. Its value and currency are wrapped in Money, and a missing description falls
     * back to Hidden.
     */
    private fun renderAmount(
        index: Int,
        amountField: PaymentSchemeFieldUiEntity.Sendable.Amount.Common,
        amountDescription: AmountInputViewState.Description?
    ) {
        amountInput {
            id("${index}_amount_input_${amountField.params.code}")
            state(
                AmountInputViewState(
                    sum = Money(amount = amountField.currentValue, currency = amountField.currency),
                    style = amountField.params.style.toAmountInputStyle(),
                    description = amountDescription ?: AmountInputViewState.Description.Hidden
                )
            )
            // Every manual amount edit is sent with the second flag set to true.
            changeAmountListener { value ->
                fieldChanged(amountField.params.code, PaymentSchemeFieldStateChangesUiEntity.AmountChanges(value, true))
            }
            // The increment itself is passed on, not the new total; the view model adds it to the
            // current value.
            increaseAmountListener { value ->
                amountIncreased(amountField.params.code, value)
            }
            focusedListener { fieldFocused(amountField.params.code) }
            unfocusedListener { fieldUnfocused(amountField.params.code) }
        }
    }

    /**
     * Shows the repeat settings and then the time warning. Each selection is forwarded whole to
     * onRepeatSettingsChanged.
     */
    private fun renderRegularSettings(settings: RegularAutopaymentSettingsViewState) {
        regularAutopaymentSettingsView {
            id("repeat_settings")
            state(settings)
            selectListener { value -> onRepeatSettingsChanged(value) }
        }
        buildTimeWarning()
    }

    /**
     * A gray gap and the time warning text, added right after the repeat settings.
     */
    private fun buildTimeWarning() {
        loweredLightGraySpace("space_before_warning", 12)
        warningText {
            id("time_warning")
            text(R.string.create_autopayment_time_warning)
        }
    }

    /**
     * The save button's label and enabled state both come from data; a tap only calls
     * continueRequested, which decides whether to validate or to submit.
     */
    private fun renderButtons(data: CreateProviderAutopaymentSchemeData) {
        actionButton {
            id("button_save")
            state(ActionButtonViewState(text = data.saveButtonText, isEnabled = data.isButtonEnabled))
            clickListener {
                continueRequested()
            }
        }
    }
}
