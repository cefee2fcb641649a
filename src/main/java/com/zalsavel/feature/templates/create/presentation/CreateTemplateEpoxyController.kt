/*
 * Turns one CreateTemplateSchemeData snapshot into the Epoxy models of the create-template screen.
 * It builds a skeleton while the scheme loads and an error block with a retry button on failure.
 * Otherwise it builds the template name, the source picker, the provider, the scheme fields, the
 * autopayment section, the amount input and the buttons. Each build starts over from the snapshot,
 * so both the visible models and the attached listeners depend only on that data. User actions
 * only reach the constructor callbacks, which carry field codes or ids back to the owner. Nothing
 * here changes the data, so the screen changes only when a new snapshot is set.
 */
package com.zalsavel.feature.templates.create.presentation

import android.view.Gravity
import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toAmountInputStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toCheckboxStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDropdownStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toTextInputStyle
import com.zalsavel.feature.templates.R
import com.zalsavel.feature.templates.create.presentation.model.CreateTemplateSchemeData
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.R as uicomponentR
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.checkbox.CheckboxViewModel_
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.LabledSwitchModel_
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.dropdown.DropdownViewModel_
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewModel_
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.feature.autopayment.WarningTextModel_
import com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderViewModel_
import com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderViewState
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
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Every parameter is a callback fired from a view listener. String arguments are the params.code
 * of the field involved, with two exceptions: sourceSelected receives a source id, and
 * groupInfoRequested receives a group id that may be null.
 */
class CreateTemplateEpoxyController(
    private val templateNameChanged: (String) -> Unit,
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
    private val createAutopaymentModeToggleRequested: () -> Unit,
    private val onRepeatSettingsChanged: (RegularAutopaymentSettings) -> Unit,
    private val continueRequested: (creatingAutopayment: Boolean) -> Unit,
) : TypedEpoxyController<CreateTemplateSchemeData>() {

    /**
     * A state that is none of loading, content or error builds no models, which leaves the list
     * empty.
     */
    override fun buildModels(data: CreateTemplateSchemeData) = when {
        data.schemeState.isLoading -> {
            renderLoading()
        }
        data.schemeState.isContent -> {
            renderContent(data)
        }
        data.schemeState.isError -> {
            renderError()
        }
        else -> Unit
    }

    /**
     * Static placeholder made of two skeleton images with surface-coloured spaces and a divider
     * between them. The fixed ids let consecutive loading builds be diffed as the same items.
     */
    private fun renderLoading() {
        OpaqueSpaceModel_()
            .backgroundAttribute(uicomponentR.attr.colorSurface)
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
            .backgroundAttribute(uicomponentR.attr.colorSurface)
            .id("space_after_skeleton_title")
            .height(16)
            .addTo(this)

        divider("skeleton_title_divider")

        OpaqueSpaceModel_()
            .backgroundAttribute(uicomponentR.attr.colorSurface)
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
            .backgroundAttribute(uicomponentR.attr.colorSurface)
            .id("space_after_skeleton_fields")
            .height(16)
            .addTo(this)

        loweredLightGraySpace("skeleton_item_divider", 12)
    }

    /**
     * The call order is the on-screen order. The source picker is added only on the scheme's last
     * step, between the name and the provider.
     */
    private fun renderContent(data: CreateTemplateSchemeData) {
        renderTemplateName(data.templateNameState)

        if (data.isLastStep) renderSourcePicker(data.sourcePickerState)

        renderProvider(data.provider)

        renderFields(data)

        renderButtons(data)
    }

    /**
     * Only the formatted name is forwarded; the listener's second argument is ignored.
     */
    private fun renderTemplateName(templateNameState: TextInputViewState) {
        TextInputModel_()
            .id("template_name")
            .state(templateNameState)
            .formattedChangeListener { name, _ ->
                templateNameChanged(name)
            }
            .addTo(this)

        SpaceModel_()
            .id("space_after_name")
            .height(16)
            .addTo(this)

        loweredLightGraySpace("space_after_template_name", 12)
    }

    /**
     * The title model is kept in a local so the toggle listener can look up its position later.
     */
    private fun renderSourcePicker(sourcePickerState: ProductPickerViewState) {
        val titleModel = EmphasizedTitleModel_()
            .id("source_picker_title")
            .title(R.string.create_template_source_title)
        titleModel.addTo(this)

        ProductPickerModel_()
            .id("source_picker")
            .state(sourcePickerState)
            .toggleListener {
                // The toggle callback fires first. Then the adapter position of the title, not of
                // the picker, is read at click time and handed to sourcePickerExpandRequested.
                sourcePickerToggleRequested()
                val productPickerPosition = adapter.getModelPosition(titleModel)
                sourcePickerExpandRequested(productPickerPosition)
            }
            .selectListener { sourceId ->
                sourceSelected(sourceId)
            }
            .reloadListener {
                reloadSourcesRequested()
            }
            .addTo(this)

        loweredLightGraySpace("source_picker_item_divider", 12)
    }

    private fun renderProvider(provider: ServiceProvider) {
        PaymentProviderViewModel_()
            .id("create_template_service_provider")
            .state(
                PaymentProviderViewState(
                    providerName = provider.title,
                    providerIconUrl = provider.imageUrl
                )
            )
            .addTo(this)
    }

    /**
     * Renders each field by its concrete type, in list order. Types without a branch fall into
     * else and get no model in this loop.
     */
    private fun renderFields(data: CreateTemplateSchemeData) {
        data.fields.forEachIndexed { i, item ->
            when (item) {
                is PaymentSchemeFieldUiEntity.GroupHeader -> renderGroupHeader(i, item)
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> renderDecimal(i, item)
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> renderPhone(i, item)
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> renderText(i, item)
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> renderCheckbox(i, item)
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> renderDropdown(i, item)
                else -> Unit
            }

            // No divider follows the last field. For every other field, shouldInsertDividerAt
            // decides whether the next field starts a new block.
            val shouldRenderDivider = i != data.fields.lastIndex &&
                    shouldInsertDividerAt(data.fields, i)
            if (shouldRenderDivider) {
                loweredLightGraySpace("item_divider_$i", 12)
            }
        }

        // The whole autopayment section depends on the feature flag. The switch also needs the
        // last step and a plannable scheme. The settings show whenever the switch state is
        // checked, even if the switch itself is not rendered.
        if (Features.createAutopaymentFromTemplateFeature.flipperPointIsEnabled()) {
            if (data.isLastStep && data.isPlannable) {
                renderCreateAutopaymentModeSwitch(data.createAutopaymentSwitchState)
            }

            if (data.createAutopaymentSwitchState.isChecked) {
                renderRegularSettings(data.regularitySettings)
            }
        }

        // The amount input goes below the autopayment section, after all other fields. If the list
        // holds no Amount.Common, the method returns here and no amount input is built.
        val amountField = data.fields.firstOrNull { it is PaymentSchemeFieldUiEntity.Sendable.Amount.Common }
            ?: return

        // The index is the field's position in the full list, so the id numbering matches the loop
        // above. The cast cannot fail, because the element was found by the same type check.
        renderAmount(
            index = data.fields.indexOf(amountField),
            amountField = amountField as PaymentSchemeFieldUiEntity.Sendable.Amount.Common,
            amountDescription = data.amountDescription,
        )
    }

    private fun renderGroupHeader(
        index: Int,
        item: PaymentSchemeFieldUiEntity.GroupHeader
    ) {
        val viewSpaces = ViewSpaces(
            horizontal = 16,
            vertical = 12
        )
        // The id joins the index and the code, so Epoxy, which needs ids unique within one build,
        // keeps two headers with the same code apart. Tapping the header asks for that group's
        // info.
        ExtendedTextViewModel_()
            .id("${index}_group_header_${item.params.code}")
            .title(item.groupName)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorAttr(android.R.attr.textColorSecondary)
            .drawableRight(R.drawable.icon_info_blue)
            .padding(viewSpaces)
            .clickListener { groupInfoRequested(item.params.groupId) }
            .addTo(this)
    }

    private fun renderText(index: Int, item: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common) {
        // Scanning is offered only when three things hold: the field is unlocked, the data marks
        // it scannable, and the barcode flag is on. Otherwise the custom option stays null.
        var scannable = item.params.style !is PaymentSchemeFieldParamsUiEntity.Style.Locked &&
                item.isScannable &&
                Features.barcodeScanFeature.flipperPointIsEnabled()

        TextInputModel_()
            .id("${index}_text_input_${item.params.code}")
            .state(
                TextInputViewState(
                    title = item.params.displayName,
                    text = item.currentValue,
                    hint = item.params.description.takeIf { !it.isNullOrBlank() },
                    style = item.params.style.toTextInputStyle(),
                    inputMode = if (item.params.isReadOnly) {
                        // Read-only fields are shown four lines high; editable ones stay on a
                        // single line.
                        TextInputMode.Multiline(lines = 4)
                    } else {
                        TextInputMode.SingleLine
                    },
                    options = TextInputOptions(
                        hasAsterix = item.params.isRequired,
                        informational = item.hasInformation,
                        custom = TextInputOptions.Custom.Recognition().takeIf { scannable },
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.All(),
                        mask = item.mask?.takeIf { it.isNotBlank() }?.let {
                            // A mask is set only for a non-blank mask string, so a null or blank
                            // mask leaves mask null. Missing affine formats become an empty list.
                            TextInputMask.Custom(
                                format = it,
                                affineFormats = item.affineFormats.orEmpty(),
                            )
                        },
                        customPlaceholder = item.customPlaceholder,
                        inputRestrictions = TextInputRestrictions(
                            maxLength = item.maxLength,
                        ),
                    ),
                )
            )
            .formattedChangeListener { text, isMaskFilled ->
                fieldChanged(
                    item.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.TextChanges(
                        text,
                        isMaskFilled
                    )
                )
            }
            .customOptionClickListener {
                scanRequested(item.params.code)
            }
            .infoClickListener {
                groupInfoRequested(item.params.groupId)
            }
            .focusedListener { fieldFocused(item.params.code) }
            .unfocusedListener { fieldUnfocused(item.params.code) }
            .addTo(this)

        // Each text-like input is followed by a 12-high surface-coloured space whose id reuses
        // that input's index and code, so it stays unique.
        OpaqueSpaceModel_()
            .backgroundAttribute(uicomponentR.attr.colorSurface)
            .id("space_after_${index}_text_input_${item.params.code}")
            .height(12)
            .addTo(this)
    }

    /**
     * The value is shown as Money in the field's currency, and a null description falls back to
     * Hidden. Increase taps report only the step to amountIncreased, not a new total; the sum is
     * computed by the owner.
     */
    private fun renderAmount(
        index: Int,
        amountField: PaymentSchemeFieldUiEntity.Sendable.Amount.Common,
        amountDescription: AmountInputViewState.Description?
    ) {
        AmountInputModel_()
            .id("${index}_amount_input_${amountField.params.code}")
            .state(
                AmountInputViewState(
                    sum = Money(amountField.currentValue, amountField.currency),
                    style = amountField.params.style.toAmountInputStyle(),
                    description = amountDescription ?: AmountInputViewState.Description.Hidden,
                )
            )
            .changeAmountListener { amount ->
                fieldChanged(
                    amountField.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.AmountChanges(amount),
                )
            }
            .increaseAmountListener { increase -> amountIncreased(amountField.params.code, increase) }
            .focusedListener { fieldFocused(amountField.params.code) }
            .unfocusedListener { fieldUnfocused(amountField.params.code) }
            .addTo(this)
    }

    /**
     * The save button is always built and always passes false to continueRequested. The
     * save-and-pay entry below passes true.
     */
    private fun renderButtons(data: CreateTemplateSchemeData) {
        ActionButtonModel_()
            .id("button_save")
            .state(
                ActionButtonViewState(
                    text = data.saveButtonText,
                    isEnabled = data.isButtonsEnabled,
                )
            )
            .clickListener { continueRequested(false) }
            .addTo(this)

        // Save-and-pay appears only on the last step and only while the autopayment switch is off,
        // so in autopayment mode only the save button remains.
        val isButtonSaveAndPayVisible = data.isLastStep && !data.createAutopaymentSwitchState.isChecked
        if (isButtonSaveAndPayVisible) {
            val textColor = if (data.isButtonsEnabled) R.color.brand_blue else R.color.dark_gray

            ExtendedTextViewModel_()
                .id("button_save_and_pay")
                .title(data.saveAndPayButtonText)
                .textColorRes(textColor)
                .backgroundResource(R.drawable.rectangle_medium_gray_ripple_background)
                .padding(ViewSpaces.SPACE_16_DP)
                .gravity(Gravity.CENTER)
                .apply {
                    // While the buttons are disabled, the text is dark gray and no click listener
                    // is attached, so taps do nothing. The next build after isButtonsEnabled turns
                    // true attaches the listener again.
                    if (data.isButtonsEnabled) {
                        clickListener { continueRequested(true) }
                    }
                }
                .addTo(this)

            SpaceModel_()
                .id("space_after_buttons")
                .height(16)
                .addTo(this)
        }
    }

    /**
     * Built like renderText, but with a digit keyboard that accepts decimal separators, and
     * without a mask, scanning or multiline mode. Edits are sent as DecimalChanges.
     */
    private fun renderDecimal(index: Int, item: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal) {
        TextInputModel_()
            .id("${index}_decimal_text_input_${item.params.code}")
            .state(
                TextInputViewState(
                    title = item.params.displayName,
                    text = item.currentValue,
                    hint = item.params.description.takeIf { !it.isNullOrBlank() },
                    style = item.params.style.toTextInputStyle(),
                    options = TextInputOptions(
                        hasAsterix = item.params.isRequired,
                        informational = item.hasInformation,
                    ),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.Digits(allowDecimalSeparatorSymbols = true),
                        inputRestrictions = TextInputRestrictions(
                            symbols = Regex("[@&]+"),
                            maxLength = item.maxLength,
                        )
                    ),
                )
            )
            .formattedChangeListener { text, _ ->
                fieldChanged(
                    item.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.DecimalChanges(text)
                )
            }
            .infoClickListener {
                // As with the common text field, a missing groupId is passed on as null.
                groupInfoRequested(item.params.groupId)
            }
            .focusedListener { fieldFocused(item.params.code) }
            .unfocusedListener { fieldUnfocused(item.params.code) }
            .addTo(this)

        OpaqueSpaceModel_()
            .backgroundAttribute(uicomponentR.attr.colorSurface)
            .id("space_after_${index}_decimal_text_input_${item.params.code}")
            .height(12)
            .addTo(this)
    }

    private fun renderPhone(index: Int, item: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone) {
        // Locked phone fields get no contact icon, so contacts can be requested only for editable
        // ones. Note that the title comes from item.title, not params.displayName.
        val locked = item.params.style is PaymentSchemeFieldParamsUiEntity.Style.Locked
        val option = TextInputOptions.Custom(R.drawable.icon_contact_brand_blue).takeIf { !locked }
        TextInputModel_()
            .id("${index}_phone_text_input_${item.params.code}")
            .state(
                TextInputViewState(
                    title = item.title,
                    text = item.currentValue,
                    hint = item.params.description.takeIf { !it.isNullOrBlank() },
                    style = item.params.style.toTextInputStyle(),
                    options = TextInputOptions(
                        custom = option,
                    ),
                    properties = TextInputProperties(
                        mask = TextInputMask.Phone(),
                        keyboard = TextInputKeyboard.Digits(),
                    )
                )
            )
            .customOptionClickListener {
                contactsRequested(item.params.code)
            }
            .formattedChangeListener { text, isMaskFilled ->
                fieldChanged(
                    item.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.PhoneChanges(
                        text,
                        isMaskFilled,
                    )
                )
            }
            .focusedListener { fieldFocused(item.params.code) }
            .unfocusedListener { fieldUnfocused(item.params.code) }
            .addTo(this)

        OpaqueSpaceModel_()
            .backgroundAttribute(uicomponentR.attr.colorSurface)
            .id("space_after_${index}_phone_text_input_${item.params.code}")
            .height(12)
            .addTo(this)
    }

    /**
     * Unlike the text inputs, the dropdown is not followed by a space model.
     */
    private fun renderDropdown(index: Int, item: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown) {
        DropdownViewModel_()
            .id("${index}_dropdown_${item.params.code}")
            .state(
                DropdownViewState(
                    options = item.dropdownFieldOptions.map { source ->
                        DropdownOptionUiEntity(
                            id = source.title,
                            title = source.title
                        )
                    },
                    currentOption = item.currentValue?.title?.let { title ->
                        DropdownOptionUiEntity(
                            id = title,
                            title = title
                        )
                    },
                    title = item.params.displayName,
                    description = item.params.description.takeIf { !it.isNullOrBlank() },
                    style = item.params.style.toDropdownStyle(item.expanded),
                )
            )
            .selectOptionListener { option ->
                fieldChanged(
                    item.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.DropdownChanges(option)
                )
            }
            .expandCollapseListener { dropdownToggleRequested(item.params.code) }
            .addTo(this)
    }

    /**
     * Each change of the checked flag is sent as CheckboxChanges carrying the new value.
     */
    private fun renderCheckbox(index: Int, item: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox) {
        CheckboxViewModel_()
            .id("${index}_checkbox_${item.params.code}")
            .state(
                CheckboxViewState(
                    title = item.params.displayName.toTextResource(),
                    description = item.params.description.takeIf { !it.isNullOrBlank() }.toTextResource(),
                    checked = item.currentValue,
                    style = item.params.style.toCheckboxStyle()
                )
            )
            .checkedChangeListener { isChecked ->
                fieldChanged(
                    item.params.code,
                    PaymentSchemeFieldStateChangesUiEntity.CheckboxChanges(isChecked)
                )
            }
            .addTo(this)
    }

    /**
     * The retry button only calls errorButtonClicked; any reload is up to the owner.
     */
    private fun renderError() {
        ErrorViewModel_()
            .id("error")
            .title(R.string.create_template_error_title)
            .description(R.string.error_text_try_again_later)
            .buttonLabel(R.string.common_try_again)
            .errorButtonListener { errorButtonClicked() }
            .addTo(this)
    }

    /**
     * Returns false only when the current field has a non-empty groupId equal to the next field's,
     * which keeps a group together. Example with groupIds [g1, g1, null, null]: index 0 gives
     * false; index 1 gives true because the next id is null; index 2 gives true because a null
     * group never suppresses the divider. getOrNull turns out-of-range indexes into null instead
     * of throwing.
     */
    private fun shouldInsertDividerAt(list: List<PaymentSchemeFieldUiEntity>, index: Int): Boolean {
        val currentGroupCode = list.getOrNull(index)?.params?.groupId
        val nextGroupCode = list.getOrNull(index + 1)?.params?.groupId

        return !(currentGroupCode.isNullOrEmpty().not() && nextGroupCode == currentGroupCode)
    }

    /**
     * The switch and settings listeners are the constructor callbacks themselves, passed on
     * without a field code.
     */
    private fun renderCreateAutopaymentModeSwitch(state: LabledSwitchViewState) {
        LabledSwitchModel_()
            .id("create_autopayment_mode_switch")
            .state(state)
            .clickListener(createAutopaymentModeToggleRequested)
            .addTo(this)

        loweredLightGraySpace("space_after_create_autopayment_switch", 12)
    }

    /**
     * The time warning belongs to the settings block and appears only together with it.
     */
    private fun renderRegularSettings(settings: RegularAutopaymentSettingsViewState) {
        RegularAutopaymentSettingsViewModel_()
            .id("repeat_settings")
            .state(settings)
            .selectListener(onRepeatSettingsChanged)
            .addTo(this)

        buildTimeWarning()
    }

    private fun buildTimeWarning() {
        loweredLightGraySpace("space_before_warning", 12)

        WarningTextModel_()
            .id("time_warning")
            .text(R.string.create_template_time_warning)
            .addTo(this)
    }
}
