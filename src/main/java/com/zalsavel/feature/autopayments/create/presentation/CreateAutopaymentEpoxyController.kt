/*
 * Builds the list models of the create-autopayment screen from a load state and the screen's view
 * state, and routes every user action back through the callbacks passed to the constructor. The
 * load state picks one of three layouts: skeleton placeholders, an error stub or the full form.
 * The form is added top to bottom in a fixed order, and the kind chosen in the type dropdown
 * decides which settings block is drawn and whether the amount input appears. Non-regular settings
 * arrive as payment-scheme fields and are dispatched by field type and code to text, decimal,
 * currency, checkbox or dropdown inputs.
 */
package com.zalsavel.feature.autopayments.create.presentation

import com.zalsavel.uicomponent.model.ViewSpaces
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
import com.zalsavel.feature.autopayments.edit.presentation.skeletonIndices
import com.zalsavel.feature.autopayments.common.domain.CURRENCY_FIELDS_CODES
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProductUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProviderUiEntity
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentSettingsUi
import com.zalsavel.feature.autopayments.common.presentation.view.AutopaymentProviderViewModel_
import com.zalsavel.feature.autopayments.common.presentation.view.CurrencyTextInputModel_
import com.zalsavel.feature.autopayments.create.presentation.model.AutopaymentDetailsUi
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.CheckboxChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.DecimalChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.DropdownChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.TextChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toCheckboxStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDropdownStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toTextInputStyle
import com.zalsavel.library.extensions.modifyIf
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
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.selector.ProductPickerItemModel_

/**
 * Padding applied to the type hint banner.
 */
private val defaultSpaces = ViewSpaces(12, 12, 16, 16)
private val indexRange = 0 until 6

/**
 * Holds no screen data of its own: each rebuild reads only the two arguments given to buildModels.
 * The lambdas passed in here receive every edit, toggle and click, so the owner must feed the
 * updated state back for the form to change.
 */
internal class CreateAutopaymentEpoxyController(
    private val onRetryClick: () -> Unit,
    private val onNameChanged: (String) -> Unit,
    private val onPaymentDetailsRequested: () -> Unit,
    private val onTypeDropdownToggle: () -> Unit,
    private val onTypeDropdownOptionChosen: (DropdownOptionUiEntity) -> Unit,
    private val onRepeatSettingsChanged: (RegularAutopaymentSettings) -> Unit,
    private val onNonRegularFieldChanged: (String, PaymentSchemeFieldStateChangesUiEntity) -> Unit,
    private val onNonRegularFieldToggle: (String) -> Unit,
    private val onAmountChanged: (Long) -> Unit,
    private val onAmountIncreased: (Long) -> Unit,
    private val onActionButtonClick: () -> Unit,
) : Typed2EpoxyController<LcenState<Unit>?, CreateAutopaymentViewState>() {

    /**
     * A null load state matches none of the branches, so the list is left empty; None is drawn
     * like Loading.
     */
    override fun buildModels(lcenState: LcenState<Unit>?, viewState: CreateAutopaymentViewState) {
        when {
            lcenState is LcenState.Content -> buildContentState(viewState)
            lcenState is LcenState.Loading || lcenState == LcenState.None -> buildLoadingState()
            lcenState is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * The calls run in display order, so moving one moves its block on screen. The amount block is
     * left out when the chosen type id is debt.
     */
    private fun buildContentState(viewState: CreateAutopaymentViewState) {
        val isDebtCreation = viewState.autopaymentDetails.type.currentOption?.id == "debt"
        buildName(viewState.autopaymentDetails.name)
        buildSource(viewState.autopaymentDetails.source)
        buildDestination(viewState.autopaymentDetails.destination)
        buildProvider(viewState.autopaymentDetails.moneyOperation)
        buildFields(viewState.autopaymentDetails)
        buildDetailsButton(viewState.autopaymentDetails)
        buildTypeDropdown(viewState.autopaymentDetails.type)
        buildTypeHint(viewState.autopaymentDetails.typeHint)
        buildTypeSettings(viewState.autopaymentDetails)
        if (isDebtCreation.not()) buildAmount(viewState.autopaymentDetails.amount, viewState.commissionProgress)
        buildActionButton(viewState.actionButton)
    }

    /**
     * Draws a top gap, then a skeleton row plus a spacer for each index in skeletonIndices.
     */
    private fun buildLoadingState() {
        add(
            SpaceModel_().apply {
                id("space_before_skeletons")
                height(16)
            },
        )
        for (index in skeletonIndices) buildSkeleton(index)
    }

    /**
     * The retry button only invokes onRetryClick; the owner has to reload and push a new load
     * state.
     */
    private fun buildErrorState() {
        add(
            ErrorViewModel_().apply {
                id("error")
                title(R.string.create_autopayment_stub_restricted_title)
                errorButtonListener { onRetryClick() }
                description(R.string.create_autopayment_stub_restricted_description)
            },
        )
    }

    /**
     * The index goes into both ids so each skeleton row and its spacer stay unique within one
     * build.
     */
    private fun buildSkeleton(index: Int) {
        add(
            SkeletonViewModel_().apply {
                id("loading_$index")
                imageResource(R.drawable.autopayment_skeleton_background)
                scaleType(ImageView.ScaleType.CENTER_CROP)
                horizontalPadding(16)
                height(40)
            },
        )
        add(
            SpaceModel_().apply {
                id("loading_${index}_space")
                height(10)
            },
        )
    }

    /**
     * Passes the formatted text to onNameChanged and drops the listener's second argument.
     */
    private fun buildName(name: TextInputViewState) {
        add(
            TextInputModel_().apply {
                id("autopayment_name")
                state(name)
                formattedChangeListener { formatted, _ -> onNameChanged(formatted) }
            },
        )
        add(
            SpaceModel_().apply {
                id("space_after_name")
                height(16)
            },
        )
        loweredLightGraySpace("space_after_autopayment_name", 12)
    }

    /**
     * Skipped when no source product is known; otherwise draws a header, the product and a gray
     * separator.
     */
    private fun buildSource(source: AutopaymentProductUi?) {
        if (source == null) return
        add(
            EmphasizedTitleModel_().apply {
                id("source_header")
                title(R.string.create_autopayment_source_header)
            },
        )
        buildProductItem("source", source)
        loweredLightGraySpace("space_after_source", 12)
    }

    /**
     * Works like the source block but adds no trailing separator.
     */
    private fun buildDestination(destination: AutopaymentProductUi?) {
        if (destination == null) return
        add(
            EmphasizedTitleModel_().apply {
                id("destination_product")
                title(R.string.create_autopayment_content_transfer_recipient_header)
            },
        )
        buildProductItem("destination", destination)
    }

    /**
     * The prefix keeps ids apart when both source and destination are drawn. A known product
     * becomes a picker item, and an Undefined one becomes a text input built from its own state.
     */
    private fun buildProductItem(
        idPrefix: String,
        product: AutopaymentProductUi,
    ) {
        when (product) {
            is AutopaymentProductUi.Item -> add(
                ProductPickerItemModel_().apply {
                    id("${idPrefix}_product_picker_item")
                    state(product.state)
                },
            )
            is AutopaymentProductUi.Undefined -> add(
                TextInputModel_().apply {
                    id("${idPrefix}_undefined_product")
                    state(product.state)
                },
            )
        }
    }

    /**
     * Drawn only for a Payment operation whose description is not blank; the description, merchant
     * logo URL and icon URL feed the provider card.
     */
    private fun buildProvider(moneyOperation: DetailedMoneyOperation?) {
        val payment = moneyOperation as? DetailedMoneyOperation.Payment
        if (payment != null && payment.description.isNotBlank()) {
            val provider = AutopaymentProviderUiEntity(
                payment.description,
                payment.merchantLogoUrl,
                payment.iconUrl,
            )
            add(
                AutopaymentProviderViewModel_().apply {
                    id("payment_provider")
                    autopaymentProvider(provider)
                },
            )
        }
    }

    private fun buildFields(autopaymentDetails: AutopaymentDetailsUi) {
        // For a Payment operation only the account number is shown, so the list holds one field or
        // none. For any other operation, including null, the full field list is used. The let
        // always yields a list, so the elvis fallback applies only when the operation is not a
        // Payment.
        val fields = autopaymentDetails.moneyOperation.takeIf { it is DetailedMoneyOperation.Payment }?.let {
            listOfNotNull(autopaymentDetails.accountNumber)
        } ?: autopaymentDetails.fields

        fields.forEachIndexed { index, field ->
            add(
                TextInputModel_().apply {
                    // Index and title together keep ids unique even when two fields share a title.
                    id("autopayment_field_${index}_${field.title}")
                    state(field)
                },
            )
        }

        // Skips the gap when there is nothing above it.
        if (fields.isNotEmpty()) {
            add(
                SpaceModel_().apply {
                    id("space_after_fields")
                    height(16)
                },
            )
        }
    }

    /**
     * Offered only for Payment operations; tapping it calls onPaymentDetailsRequested.
     */
    private fun buildDetailsButton(autopayment: AutopaymentDetailsUi) {
        if (autopayment.moneyOperation !is DetailedMoneyOperation.Payment) return

        add(
            ExtendedTextViewModel_().apply {
                id("payment_details_button")
                title(R.string.create_autopayment_show_details_dialog)
                textColorRes(R.color.brand_blue)
                backgroundResource(R.drawable.rectangle_medium_gray_ripple_background)
                padding(ViewSpaces.SPACE_16_DP)
                gravity(Gravity.CENTER)
                clickListener { onPaymentDetailsRequested() }
            },
        )
    }

    /**
     * Both listeners only report upward; the dropdown's expanded state and chosen option come back
     * in state on the next build.
     */
    private fun buildTypeDropdown(state: DropdownViewState) {
        // The gray separator is drawn before the dropdown, closing off the block above it.
        loweredLightGraySpace("space_before_autopayment_type", 12)

        add(
            DropdownViewModel_().apply {
                id("autopayment_type_dropdown")
                state(state)
                expandCollapseListener { onTypeDropdownToggle() }
                selectOptionListener { onTypeDropdownOptionChosen(it) }
            },
        )
    }

    /**
     * A null hint draws nothing.
     */
    private fun buildTypeHint(hint: String?) {
        if (hint != null) {
            add(
                ExtendedTextViewModel_().apply {
                    id("autopayment_type_hint")
                    title(hint)
                    titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                    textColorRes(R.color.black)
                    backgroundResource(R.color.light_blue)
                    padding(defaultSpaces)
                    drawableLeft(R.drawable.icon_attention)
                    drawablePadding(12)
                },
            )
        }
    }

    /**
     * With no chosen option the id becomes an empty string and so falls to the regular settings.
     * The id threshold selects thresholdSettings, debt selects debtSettings and anything else
     * selects regularSettings; the when below then branches on the actual type of the chosen
     * settings.
     */
    private fun buildTypeSettings(autopaymentDetails: AutopaymentDetailsUi) {
        val typeId = autopaymentDetails.type.currentOption?.id ?: ""
        val settings = when (typeId) {
            "threshold" -> autopaymentDetails.thresholdSettings
            "debt" -> autopaymentDetails.debtSettings
            else -> autopaymentDetails.regularSettings
        }

        when (settings) {
            is AutopaymentSettingsUi.Regular -> {
                // Regular settings get one picker that reports each new selection as
                // RegularAutopaymentSettings, followed by the time warning.
                add(
                    RegularAutopaymentSettingsViewModel_().apply {
                        id("repeat_settings")
                        state(settings.settings)
                        selectListener { onRepeatSettingsChanged(it) }
                    },
                )
                buildTimeWarning()
            }
            is AutopaymentSettingsUi.Threshold -> {
                // Each field goes through renderField, which draws nothing for types it does not
                // handle; the gap depends only on the list being non-empty.
                settings.settings.forEach(::renderField)
                if (settings.settings.isNotEmpty()) {
                    add(
                        SpaceModel_().apply {
                            id("space_after_threshold_fields")
                            height(16)
                        },
                    )
                }
            }
            is AutopaymentSettingsUi.Debt -> {
                settings.settings.forEach(::renderField)
                if (settings.settings.isNotEmpty()) {
                    // Shares its id with the threshold gap; only one of these branches runs in a
                    // build, so the ids do not collide.
                    add(
                        SpaceModel_().apply {
                            id("space_after_threshold_fields")
                            height(16)
                        },
                    )
                }
            }
        }
    }

    private fun buildTimeWarning() {
        loweredLightGraySpace("space_before_warning", 12)
        add(
            WarningTextModel_().apply {
                id("time_warning")
                text(R.string.create_autopayment_time_warning)
            },
        )
    }

    private fun buildAmount(
        amount: AmountInputViewState,
        commissionProgress: Boolean,
    ) {
        loweredLightGraySpace("space_before_amount", 12)
        add(
            EmphasizedTitleModel_().apply {
                id("amount_header")
                title(R.string.create_autopayment_amount_header)
            },
        )
        add(
            AmountInputModel_().apply {
                id("amount_input")
                // While a commission is being fetched, the amount keeps its value but its
                // description is swapped for Loading through a copy, so the state held in the view
                // state is left unchanged.
                state(
                    if (commissionProgress) {
                        amount.copy(description = AmountInputViewState.Description.Loading)
                    } else {
                        amount
                    },
                )
                // Both listeners are passed straight through, so onAmountChanged and
                // onAmountIncreased receive the Long from the input unchanged.
                changeAmountListener(onAmountChanged)
                increaseAmountListener(onAmountIncreased)
            },
        )
    }

    private fun buildActionButton(state: ActionButtonViewState) {
        add(
            ActionButtonModel_().apply {
                id("action_button")
                state(state)
                clickListener { onActionButtonClick() }
            },
        )
    }

    /**
     * Order matters: a field whose code is in CURRENCY_FIELDS_CODES is drawn as a currency input
     * before its type is checked, unless it is a dropdown, which falls through to renderDropdown.
     * A field matching none of the branches is not drawn. Example: a Decimal field with a currency
     * code goes to renderAmountInput, and the same field with another code goes to renderDecimal.
     */
    private fun renderField(field: PaymentSchemeFieldUiEntity) {
        when {
            field.params.code in CURRENCY_FIELDS_CODES && field !is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> renderAmountInput(field)
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> renderDecimal(field)
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> renderText(field)
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> renderCheckbox(field)
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> renderDropdown(field)
        }
    }

    /**
     * Builds a text input with a digits keyboard that allows decimal separators, whatever the
     * field type. Only Decimal and Common fields supply the value, information flag and maxLength;
     * any other type starts from the zero-money amount string, with no information flag and
     * Int.MAX_VALUE as the limit.
     */
    private fun renderAmountInput(field: PaymentSchemeFieldUiEntity) {
        val fieldValue = when (field) {
            is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> field.currentValue
            is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> field.currentValue
            else -> ZERO_MONEY.toAmountStringOrZero()
        }
        val hasInformation = when (field) {
            is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> field.hasInformation
            is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> field.hasInformation
            else -> false
        }
        val maxLength: Int? = when (field) {
            is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> field.maxLength
            is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> field.maxLength
            else -> Int.MAX_VALUE
        }
        val state = TextInputViewState(
            title = field.params.displayName,
            text = fieldValue,
            hint = field.params.description?.takeIf { it.isNotBlank() },
            style = field.params.style.toTextInputStyle(),
            options = TextInputOptions(
                hasAsterix = field.params.isRequired,
                informational = hasInformation,
            ),
            properties = TextInputProperties(
                keyboard = TextInputKeyboard.Digits(allowDecimalSeparatorSymbols = true),
                inputRestrictions = TextInputRestrictions(
                    symbols = Regex("[@&]+"),
                    maxLength = maxLength,
                ),
            ),
        )
        // The currency sign is shown only once something has been entered
        val currency = if (fieldValue.isNotEmpty()) Money.Currency.RUR.char else null

        add(
            CurrencyTextInputModel_().apply {
                // Keyed by field code, so each code may appear only once among the rendered
                // fields.
                id("autopayment_currency_field_${field.params.code}")
                state(state)
                currency(currency)
                // A named listener class holds the field and controller, so edits reach
                // onNonRegularFieldChanged as decimal or text changes chosen by the field's type.
                formattedChangeListener(FieldChangeListener(field, this@CreateAutopaymentEpoxyController))
            },
        )
    }

    /**
     * Each toggle reports the new checked value for the field's code; the shown value still comes
     * from field.currentValue on the next build.
     */
    private fun renderCheckbox(field: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox) {
        add(
            CheckboxViewModel_().apply {
                id("autopayment_threshold_checkbox_${field.params.code}")
                state(
                    CheckboxViewState(
                        title = field.params.displayName.toTextResource(),
                        description = field.params.description?.takeIf { it.isNotBlank() }?.toTextResource(),
                        checked = field.currentValue,
                        style = field.params.style.toCheckboxStyle(),
                    ),
                )
                checkedChangeListener { isChecked ->
                    onNonRegularFieldChanged(field.params.code, CheckboxChanges(isChecked))
                }
            },
        )
    }

    private fun renderText(field: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common) {
        add(
            TextInputModel_().apply {
                id("autopayment_threshold_text_${field.params.code}")
                state(
                    TextInputViewState(
                        title = field.params.displayName,
                        text = field.currentValue,
                        hint = field.params.description?.takeIf { it.isNotBlank() },
                        style = field.params.style.toTextInputStyle(),
                        inputMode = when {
                            // Read-only fields are shown as a four-line multiline input, and
                            // editable ones as a single line.
                            field.params.isReadOnly -> TextInputMode.Multiline(4)
                            else -> TextInputMode.SingleLine
                        },
                        options = TextInputOptions(
                            field.params.isRequired,
                            field.hasInformation,
                            null,
                        ),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.All(),
                            mask = field.mask?.takeIf { it.isNotBlank() }?.let {
                                // A mask is applied only when the field's mask is non-blank, with
                                // missing affine formats taken as an empty list.
                                TextInputMask.Custom(
                                    format = it,
                                    affineFormats = field.affineFormats.orEmpty(),
                                )
                            },
                            inputRestrictions = TextInputRestrictions(
                                symbols = Regex("[@&]+"),
                                maxLength = field.maxLength,
                            ),
                            customPlaceholder = field.customPlaceholder,
                        ),
                    ),
                )
                // Every edit reports the formatted text together with the input's correctness
                // flag.
                formattedChangeListener { formatted, isCorrect ->
                    onNonRegularFieldChanged(field.params.code, TextChanges(formatted, isCorrect))
                }
            },
        )
    }

    /**
     * Decimal fields use a digits keyboard that allows a decimal separator, and their edits carry
     * only the formatted string.
     */
    private fun renderDecimal(field: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal) {
        add(
            TextInputModel_().apply {
                id("autopayment_decimal_${field.params.code}")
                state(
                    TextInputViewState(
                        title = field.params.displayName,
                        text = field.currentValue,
                        hint = field.params.description?.takeIf { it.isNotBlank() },
                        style = field.params.style.toTextInputStyle(),
                        options = TextInputOptions(
                            hasAsterix = field.params.isRequired,
                            informational = field.hasInformation,
                        ),
                        properties = TextInputProperties(
                            keyboard = TextInputKeyboard.Digits(allowDecimalSeparatorSymbols = true),
                            inputRestrictions = TextInputRestrictions(
                                symbols = Regex("[@&]+"),
                                maxLength = field.maxLength,
                            ),
                        ),
                    ),
                )
                formattedChangeListener { formatted, _ ->
                    onNonRegularFieldChanged(field.params.code, DecimalChanges(formatted))
                }
            },
        )
    }

    /**
     * For currency codes, a space and the currency character are appended to the second argument
     * of every option and of the current option, while the first argument keeps the raw title.
     * Example: a title 100 becomes 100 followed by a space and the currency sign. A null current
     * value shows no selection.
     */
    private fun renderDropdown(field: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown) {
        val isCurrencyField = field.params.code in CURRENCY_FIELDS_CODES
        val options = field.dropdownFieldOptions.map { option ->
            DropdownOptionUiEntity(option.title, option.title.modifyIf(isCurrencyField, OptionCurrencySuffix))
        }
        val currentOption = field.currentValue?.title?.let { title ->
            DropdownOptionUiEntity(title, title.modifyIf(isCurrencyField, TitleCurrencySuffix))
        }

        add(
            DropdownViewModel_().apply {
                id("autopayment_threshold_dropdown_${field.params.code}")
                state(
                    DropdownViewState(
                        options = options,
                        currentOption = currentOption,
                        title = field.params.displayName,
                        description = field.params.description?.takeIf { it.isNotBlank() },
                        style = field.params.style.toDropdownStyle(field.expanded),
                    ),
                )
                selectOptionListener { option ->
                    onNonRegularFieldChanged(field.params.code, DropdownChanges(option))
                }
                // Expansion is not toggled here: onNonRegularFieldToggle reports the code, and
                // field.expanded drives the style on the next build.
                expandCollapseListener { onNonRegularFieldToggle(field.params.code) }
            },
        )
    }

    /**
     * Reports edits of a currency field as decimal changes for decimal fields and as valid text changes otherwise.
     */
    private class FieldChangeListener(
        private val field: PaymentSchemeFieldUiEntity,
        private val controller: CreateAutopaymentEpoxyController,
    ) : (String, Boolean) -> Unit {

        /**
         * Lets an instance serve directly as the (String, Boolean) listener that
         * formattedChangeListener expects.
         */
        override fun invoke(value: String, isCorrect: Boolean) = onFormattedChange(value, isCorrect)

        private fun onFormattedChange(value: String, isCorrect: Boolean) {
            val change = when (field) {
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> DecimalChanges(value)
                else -> TextChanges(value, true)
            }
            controller.onNonRegularFieldChanged(field.params.code, change)
        }
    }

    /**
     * Appends a space and the currency character; applied to each dropdown option when the field
     * code is a currency code.
     */
    private object OptionCurrencySuffix : (String) -> String {
        override fun invoke(value: String): String = value.plus(" ").plus(Money.Currency.RUR.char)
    }

    /**
     * The same suffix, applied to the dropdown's currently chosen option.
     */
    private object TitleCurrencySuffix : (String) -> String {
        override fun invoke(value: String): String = value.plus(" ").plus(Money.Currency.RUR.char)
    }
}
