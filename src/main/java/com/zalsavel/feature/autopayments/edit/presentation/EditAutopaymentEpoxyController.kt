/*
 * Turns a load state plus an edit-autopayment view state into the Epoxy row list for the edit
 * screen. Typed2EpoxyController calls buildModels each time new data is set. The LcenState picks
 * content rows, skeleton rows or an error stub, and only the content branch reads the view state.
 * Content rows are appended in a fixed top-to-bottom order. The settings kind and whether the
 * money operation is a payment decide which fields stay inline, whether a details button appears
 * and whether the amount block is shown. Every user input leaves through the constructor
 * callbacks, and the controller keeps no state of its own, so an edit only shows once the caller
 * sets new data.
 */
package com.zalsavel.feature.autopayments.edit.presentation

import android.view.Gravity
import android.widget.ImageView
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.common.domain.CURRENCY_FIELDS_CODES
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProductUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProviderUiEntity
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentSettingsUi
import com.zalsavel.feature.autopayments.common.presentation.view.AutopaymentProviderViewModel_
import com.zalsavel.feature.autopayments.common.presentation.view.CurrencyTextInputModel_
import com.zalsavel.feature.autopayments.edit.presentation.model.EditAutopaymentDetailsUi
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toCheckboxStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDropdownStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toTextInputStyle
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.checkbox.CheckboxViewModel_
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.dropdown.DropdownViewModel_
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewModel_
import com.zalsavel.uicomponent.feature.autopayment.WarningTextModel_
import com.zalsavel.uicomponent.input.AmountInputModel_
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerItemModel_

/**
 * Each constructor lambda is wired straight into a row listener, so the owner handles all input
 * and must push a new view state to see its effect. onNonRegularFieldChanged receives the field
 * code plus a typed change for threshold and debt fields, and also for the inline field rows'
 * currency inputs.
 */
internal class EditAutopaymentEpoxyController(
    private val onRetryClick: () -> Unit,
    private val onNameChanged: (name: String) -> Unit,
    private val onPaymentDetailsRequested: () -> Unit,
    private val onRepeatSettingsChanged: (settings: RegularAutopaymentSettings) -> Unit,
    private val onNonRegularFieldChanged: (code: String, stateChange: PaymentSchemeFieldStateChangesUiEntity) -> Unit,
    private val onNonRegularFieldToggle: (code: String) -> Unit,
    private val onAmountChanged: (amount: Long) -> Unit,
    private val onAmountIncreased: (amount: Long) -> Unit,
    private val onActionButtonClick: () -> Unit
) : Typed2EpoxyController<LcenState<Unit>, EditAutopaymentViewState>() {

    /**
     * A null first value matches no branch, because Kotlin's == against the non-null None object
     * is false, so the list is built empty. LcenState.None is treated like Loading and shows
     * skeletons.
     */
    override fun buildModels(data: LcenState<Unit>?, viewState: EditAutopaymentViewState) {
        when {
            data is LcenState.Content -> buildContentState(viewState)

            data is LcenState.Loading || data == LcenState.None -> buildLoadingState()

            data is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * Added last in content mode, so the action button always sits below the amount block, or
     * below the settings rows when the amount is hidden.
     */
    private fun buildActionButton(actionButton: ActionButtonViewState) {
        ActionButtonModel_().apply {
            id("action_button")
            state(actionButton)
            clickListener(onActionButtonClick)
        }.also(::add)
    }

    /**
     * Emits three rows in order: a lowered separator, the header, then the amount input, whose
     * change and increase callbacks both pass a Long.
     */
    private fun buildAmount(amount: AmountInputViewState) {
        loweredLightGraySpace("space_before_amount", 12)
        EmphasizedTitleModel_().apply {
            id("amount_header")
            title(R.string.edit_autopayment_amount_header)
        }.also(::add)
        AmountInputModel_().apply {
            id("amount_input")
            state(amount)
            changeAmountListener(onAmountChanged)
            increaseAmountListener(onAmountIncreased)
        }.also(::add)
    }

    /**
     * The call order here is the on-screen order, and Epoxy ids stay unique across these helpers.
     * For example, Threshold and Debt both use "space_after_threshold_fields", but only one of
     * those branches runs per build.
     */
    private fun buildContentState(viewState: EditAutopaymentViewState) {
        buildTypeHint(viewState.editDetails.typeHint)
        buildName(viewState.editDetails.name)
        buildSource(viewState.editDetails.source)
        buildDestination(viewState.editDetails.destination)
        buildProvider(viewState.editDetails.moneyOperation)
        buildFields(viewState.editDetails)
        buildDetailsButton(viewState.editDetails)
        buildTypeDropdown(viewState.editDetails.type)
        buildTypeSettings(viewState.editDetails)
        // Debt autopayments get no amount block, so for Debt the action button follows the debt
        // settings rows directly.
        if (viewState.editDetails.settings !is AutopaymentSettingsUi.Debt) {
            buildAmount(viewState.editDetails.amount)
        }
        buildActionButton(viewState.actionButton)
    }

    /**
     * A null destination adds nothing, not even the header, so transfers without a recipient
     * collapse this section.
     */
    private fun buildDestination(destination: AutopaymentProductUi?) {
        if (destination != null) {
            EmphasizedTitleModel_().apply {
                id("destination_product")
                title(R.string.edit_autopayment_content_transfer_recipient_header)
            }.also(::add)
            buildProductItem("destination", destination)
        }
    }

    private fun buildDetailsButton(autopayment: EditAutopaymentDetailsUi) {
        // Because && binds tighter than ||, this returns when there are no fields at all, or when
        // the operation is not a payment and is not the null-operation Threshold or Debt case. The
        // button therefore shows exactly when buildFields keeps only the account number inline and
        // the fields list is non-empty. Example: a null operation with Regular settings returns
        // here, because every field is already inline.
        if (autopayment.moneyOperation !is DetailedMoneyOperation.Payment &&
            (autopayment.moneyOperation != null || autopayment.settings !is AutopaymentSettingsUi.Threshold) &&
            (autopayment.moneyOperation != null || autopayment.settings !is AutopaymentSettingsUi.Debt) ||
            autopayment.fields.isEmpty()
        ) {
            return
        }
        ExtendedTextViewModel_().apply {
            id("payment_details_button")
            title(R.string.edit_autopayment_show_details_dialog)
            textColorRes(R.color.brand_blue)
            backgroundResource(R.drawable.rectangle_medium_gray_ripple_background)
            padding(ViewSpaces.SPACE_16_DP)
            gravity(Gravity.CENTER)
            clickListener { onPaymentDetailsRequested() }
        }.also(::add)
    }

    /**
     * The retry button only calls onRetryClick, and the caller is expected to move the state back
     * to Loading or Content.
     */
    private fun buildErrorState() {
        ErrorViewModel_().apply {
            id("error")
            title(R.string.edit_autopayment_stub_restricted_title)
            errorButtonListener { onRetryClick() }
            description(R.string.edit_autopayment_stub_restricted_description)
        }.also(::add)
    }

    /**
     * The inline list is either the full fields list or at most the single account number. The
     * same three-way condition as buildDetailsButton decides which, so a field is never both
     * inline and behind the button.
     */
    private fun buildFields(autopayment: EditAutopaymentDetailsUi) {
        val isPayment = autopayment.moneyOperation is DetailedMoneyOperation.Payment
        // When the details are shown in a separate dialog, only the account number stays inline
        val textFields: List<TextInputViewState> =
            if (isPayment ||
                (autopayment.moneyOperation == null && autopayment.settings is AutopaymentSettingsUi.Threshold) ||
                (autopayment.moneyOperation == null && autopayment.settings is AutopaymentSettingsUi.Debt)
            ) {
                // listOfNotNull turns a missing account number into an empty list, and then
                // neither rows nor the trailing spacer are added.
                listOfNotNull(autopayment.accountNumber)
            } else {
                autopayment.fields
            }
        textFields.forEachIndexed { index, state ->
            add(
                TextInputModel_().apply {
                    // The index keeps ids distinct when two fields share a title, and the title
                    // keeps an id from being reused by a different field when the list changes.
                    // These rows get no change listener, so they only display state.
                    id("autopayment_field_${index}_${state.title}")
                    state(state)
                }
            )
        }
        // The spacer is skipped for an empty list, so no gap is left before the details button or
        // the type dropdown.
        if (textFields.isNotEmpty()) {
            SpaceModel_().apply {
                id("space_after_fields")
                height(16)
            }.also(::add)
        }
    }

    /**
     * Each index in skeletonIndices yields a skeleton row followed by its own spacer, after one
     * leading 16 dp gap.
     */
    private fun buildLoadingState() {
        SpaceModel_().apply {
            id("space_before_skeletons")
            height(16)
        }.also(::add)
        skeletonIndices.forEach(::buildSkeleton)
    }

    private fun buildName(name: TextInputViewState) {
        TextInputModel_().apply {
            id("autopayment_name")
            state(name)
            // Only the formatted text is forwarded, and the second listener argument is ignored.
            formattedChangeListener { text, _ -> onNameChanged(text) }
        }.also(::add)

        SpaceModel_().apply {
            id("space_after_name")
            height(16)
        }.also(::add)

        // Two gaps follow the name: a plain 16 dp space, then a lowered separator with its own id.
        loweredLightGraySpace("space_after_autopayment_name", 12)
    }

    /**
     * The prefix keeps source and destination ids apart when both are present. A product that is
     * neither Item nor Undefined adds no row, while the section header is still added by the
     * caller.
     */
    private fun buildProductItem(idPrefix: String, product: AutopaymentProductUi) {
        if (product is AutopaymentProductUi.Item) {
            ProductPickerItemModel_().apply {
                id("${idPrefix}_product_picker_item")
                state(product.state)
            }.also(::add)
        } else if (product is AutopaymentProductUi.Undefined) {
            TextInputModel_().apply {
                id("${idPrefix}_undefined_product")
                state(product.state)
            }.also(::add)
        }
    }

    private fun buildProvider(moneyOperation: DetailedMoneyOperation?) {
        // Any non-payment operation, including null, returns without adding a row.
        val payment = moneyOperation as? DetailedMoneyOperation.Payment ?: return
        // A blank description suppresses the provider row even when logo and icon URLs exist.
        if (payment.description.isNotBlank()) {
            val viewState = AutopaymentProviderUiEntity(
                payment.description,
                payment.merchantLogoUrl,
                payment.iconUrl
            )
            AutopaymentProviderViewModel_().apply {
                id("payment_provider")
                autopaymentProvider(viewState)
            }.also(::add)
        }
    }

    private fun buildSkeleton(index: Int) {
        SkeletonViewModel_().apply {
            // The index is part of both ids, so each skeleton and its spacer stay distinct across
            // indices.
            id("loading_$index")
            imageResource(R.drawable.autopayment_skeleton_background)
            scaleType(ImageView.ScaleType.CENTER_CROP)
            horizontalPadding(HORIZONTAL_PADDING_CENTER)
            height(SKELETON_HEIGHT)
        }.also(::add)

        SpaceModel_().apply {
            id("loading_${index}_space")
            height(SKELETON_SPACE)
        }.also(::add)
    }

    /**
     * Unlike the destination, the source section ends with a lowered separator, which sits before
     * the destination header.
     */
    private fun buildSource(source: AutopaymentProductUi?) {
        if (source != null) {
            EmphasizedTitleModel_().apply {
                id("source_header")
                title(R.string.edit_autopayment_source_header)
            }.also(::add)
            buildProductItem("source", source)
            loweredLightGraySpace("space_after_source", 12)
        }
    }

    /**
     * Called only after the Regular repeat settings row, so the warning never appears for
     * Threshold or Debt.
     */
    private fun buildTimeWarning() {
        loweredLightGraySpace("space_before_warning", 12)
        WarningTextModel_().apply {
            id("time_warning")
            text(R.string.edit_autopayment_time_warning)
        }.also(::add)
    }

    /**
     * The dropdown state arrives ready-made, and no select listener is attached here.
     */
    private fun buildTypeDropdown(state: DropdownViewState) {
        loweredLightGraySpace("space_before_autopayment_type", 12)
        DropdownViewModel_().apply {
            id("autopayment_type_dropdown")
            state(state)
        }.also(::add)
    }

    /**
     * A null hint adds nothing. The row shows the text with an attention icon 12 px from it.
     */
    private fun buildTypeHint(text: String?) {
        if (text != null) {
            ExtendedTextViewModel_().apply {
                id("autopayment_type_hint")
                title(text)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorRes(R.color.black)
                backgroundResource(R.color.light_blue)
                padding(typeHintPadding)
                drawableLeft(R.drawable.icon_attention)
                drawablePadding(12)
            }.also(::add)
        }
    }

    /**
     * Regular settings render one settings row with its own callback. Threshold and Debt render
     * each field through renderField, passing the same isEditable flag so every field locks
     * together. Any other settings kind adds nothing here.
     */
    private fun buildTypeSettings(autopaymentDetails: EditAutopaymentDetailsUi) {
        val settings = autopaymentDetails.settings
        if (settings is AutopaymentSettingsUi.Regular) {
            RegularAutopaymentSettingsViewModel_().apply {
                id("repeat_settings")
                state(settings.settings)
                selectListener { v -> onRepeatSettingsChanged(v) }
            }.also(::add)
            buildTimeWarning()
        } else if (settings is AutopaymentSettingsUi.Threshold) {
            // Field order in settings.settings is kept as the on-screen order.
            settings.settings.forEach { field ->
                renderField(field, autopaymentDetails.isEditable)
            }
            // As in buildFields, the trailing spacer is added only when at least one field was
            // rendered.
            if (settings.settings.isNotEmpty()) {
                SpaceModel_().apply {
                    id("space_after_threshold_fields")
                    height(SKELETON_SPACE_BIG)
                }.also(::add)
            }
        } else if (settings is AutopaymentSettingsUi.Debt) {
            settings.settings.forEach { field ->
                renderField(field, autopaymentDetails.isEditable)
            }
            if (settings.settings.isNotEmpty()) {
                SpaceModel_().apply {
                    id("space_after_threshold_fields")
                    height(SKELETON_SPACE_BIG)
                }.also(::add)
            }
        }
    }

    /**
     * Used for any field whose code is in CURRENCY_FIELDS_CODES, whatever its type. Value,
     * information flag and length limit are read from Decimal or Common, with fallbacks for other
     * types.
     */
    private fun renderAmountInput(field: PaymentSchemeFieldUiEntity, isEditable: Boolean) {
        // The first non-null among the Decimal value, the Common value and the zero-money amount
        // string wins. For example, a Checkbox field starts from the zero-money string.
        val currentValue =
            ((field as? PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal)?.currentValue
                ?: (field as? PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common)?.currentValue)
                ?: ZERO_MONEY.toAmountStringOrZero()
        val hasInformation =
            ((field as? PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal)?.hasInformation
                ?: (field as? PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common)?.hasInformation)
                ?: false
        // Field types without their own limit get Int.MAX_VALUE, so no length cap applies to them.
        val maxLength = when (field) {
            is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> field.maxLength
            is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> field.maxLength
            else -> Int.MAX_VALUE
        }
        val state = TextInputViewState(
            title = field.params.displayName,
            text = currentValue,
            hint = field.params.description?.takeIf(String::isNotBlank),
            style = if (isEditable) {
                field.params.style.toTextInputStyle()
            } else {
                TextInputStyle.Locked()
            },
            options = TextInputOptions(
                hasAsterix = field.params.isRequired,
                informational = hasInformation
            ),
            properties = TextInputProperties(
                keyboard = TextInputKeyboard.Digits(
                    allowDecimalSeparatorSymbols = true
                ),
                inputRestrictions = TextInputRestrictions(
                    symbols = Regex("[@&]+"),
                    maxLength = maxLength
                )
            )
        )
        CurrencyTextInputModel_().apply {
            id("autopayment_currency_field_${field.params.code}")
            state(state)
            // The currency symbol is passed only when the text is non-empty, so an empty value
            // shows no symbol.
            currency(if (currentValue.isNotEmpty()) Money.Currency.RUR.char else null)
            // Decimal fields report DecimalChanges, and every other type is reported as
            // TextChanges with the second argument fixed to true, not taken from the listener.
            formattedChangeListener { text, _ ->
                onNonRegularFieldChanged(
                    field.params.code,
                    if (field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal) {
                        PaymentSchemeFieldStateChangesUiEntity.DecimalChanges(text)
                    } else {
                        PaymentSchemeFieldStateChangesUiEntity.TextChanges(text, true)
                    }
                )
            }
        }.also(::add)
    }

    /**
     * Builds the checkbox row from the field's params. A blank description is dropped rather than
     * shown as empty text.
     */
    private fun renderCheckbox(
        checkbox: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox,
        isEditable: Boolean
    ) {
        CheckboxViewModel_().apply {
            id("autopayment_threshold_checkbox_${checkbox.params.code}")
            state(
                CheckboxViewState(
                    title = checkbox.params.displayName.toTextResource(),
                    description = checkbox.params.description
                        ?.takeIf(String::isNotBlank)
                        ?.toTextResource(),
                    checked = checkbox.currentValue,
                    style = if (isEditable) {
                        checkbox.params.style.toCheckboxStyle()
                    } else {
                        CheckboxViewState.Style.Locked
                    }
                )
            )
            // Each toggle sends the new checked value keyed by the field code, even while the
            // style is Locked.
            checkedChangeListener { isChecked ->
                onNonRegularFieldChanged(
                    checkbox.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.CheckboxChanges(isChecked)
                )
            }
        }.also(::add)
    }

    /**
     * Same view state as the currency path, but with the field's own maxLength and currentValue
     * and a plain text input without a currency symbol.
     */
    private fun renderDecimal(
        decimal: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal,
        isEditable: Boolean
    ) {
        val state = TextInputViewState(
            title = decimal.params.displayName,
            text = decimal.currentValue,
            hint = decimal.params.description?.takeIf(String::isNotBlank),
            style = if (isEditable) {
                decimal.params.style.toTextInputStyle()
            } else {
                TextInputStyle.Locked()
            },
            options = TextInputOptions(
                hasAsterix = decimal.params.isRequired,
                informational = decimal.hasInformation
            ),
            properties = TextInputProperties(
                keyboard = TextInputKeyboard.Digits(
                    allowDecimalSeparatorSymbols = true
                ),
                inputRestrictions = TextInputRestrictions(
                    symbols = Regex("[@&]+"),
                    maxLength = decimal.maxLength
                )
            )
        )
        TextInputModel_().apply {
            id("autopayment_decimal_${decimal.params.code}")
            state(state)
            formattedChangeListener { text, _ ->
                onNonRegularFieldChanged(
                    decimal.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.DecimalChanges(text)
                )
            }
        }.also(::add)
    }

    /**
     * Options are keyed by their title, so two options with equal titles get the same id.
     */
    private fun renderDropdown(
        dropdown: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown,
        isEditable: Boolean
    ) {
        DropdownViewModel_().apply {
            id("autopayment_threshold_dropdown_${dropdown.params.code}")
            state(
                DropdownViewState(
                    title = dropdown.params.displayName,
                    description = dropdown.params.description
                        ?.takeIf(String::isNotBlank),
                    options = dropdown.dropdownFieldOptions
                        .map { option ->
                            DropdownOptionUiEntity(
                                id = option.title,
                                title = option.title
                            )
                        },
                    currentOption = dropdown.currentValue
                        ?.title
                        ?.let { option ->
                            DropdownOptionUiEntity(
                                id = option,
                                title = option
                            )
                        },
                    style = if (isEditable) {
                        // The expanded flag only reaches the editable style; Locked ignores it.
                        dropdown.params.style.toDropdownStyle(dropdown.expanded)
                    } else {
                        DropdownViewState.Style.Locked
                    }
                )
            )
            selectOptionListener { option ->
                onNonRegularFieldChanged(
                    dropdown.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.DropdownChanges(option)
                )
            }
            // Expansion is not handled locally: the toggle reports the code and the caller must
            // flip expanded in a new state.
            expandCollapseListener { onNonRegularFieldToggle(dropdown.params.code) }
        }.also(::add)
    }

    /**
     * Branches are tried in order, so the currency check comes first. A Decimal or Common field
     * whose code is a currency code gets the currency input, not the plain one. A field type that
     * matches no branch adds no row.
     */
    private fun renderField(field: PaymentSchemeFieldUiEntity, isEditable: Boolean) {
        when {
            field.params.code in CURRENCY_FIELDS_CODES -> {
                renderAmountInput(field, isEditable)
            }
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> {
                renderDecimal(field, isEditable)
            }
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> {
                renderText(field, isEditable)
            }
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> {
                renderCheckbox(field, isEditable)
            }
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> {
                renderDropdown(field, isEditable)
            }
        }
    }

    /**
     * Unlike the decimal path, this uses the full keyboard, an optional mask and the listener's
     * own correctness flag.
     */
    private fun renderText(
        text: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common,
        isEditable: Boolean
    ) {
        TextInputModel_().apply {
            id("autopayment_threshold_text_${text.params.code}")
            state(
                TextInputViewState(
                    title = text.params.displayName,
                    text = text.currentValue,
                    hint = text.params.description?.takeIf(String::isNotBlank),
                    style = if (isEditable) {
                        text.params.style.toTextInputStyle()
                    } else {
                        TextInputStyle.Locked()
                    },
                    inputMode = if (text.params.isReadOnly) {
                        TextInputMode.Multiline(lines = 4)
                    } else {
                        TextInputMode.SingleLine
                    },
                    options = TextInputOptions(
                        text.params.isRequired,
                        text.hasInformation,
                        null
                    ),
                    properties = TextInputProperties(
                        customPlaceholder = text.customPlaceholder,
                        mask = text.mask?.takeIf(String::isNotBlank)
                            ?.let { mask ->
                                TextInputMask.Custom(
                                    format = mask,
                                    affineFormats = text.affineFormats.orEmpty()
                                )
                            },
                        keyboard = TextInputKeyboard.All(),
                        inputRestrictions = TextInputRestrictions(
                            symbols = Regex("[@&]+"),
                            maxLength = text.maxLength
                        )
                    )
                )
            )
            // isCorrect comes from the input view, so the caller can tell invalid masked text from
            // valid text.
            formattedChangeListener { newText, isCorrect ->
                onNonRegularFieldChanged(
                    text.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.TextChanges(newText, isCorrect)
                )
            }
        }.also(::add)
    }

    /**
     * SKELETON_SPACE_BIG is also used as the gap after threshold and debt fields, not only in the
     * loading list.
     */
    private companion object {

        private const val SKELETON_SPACE = 10
        private const val SKELETON_HEIGHT = 40
        private const val HORIZONTAL_PADDING_CENTER = 16
        private const val SKELETON_SPACE_BIG = 16
    }
}
