package com.zalsavel.feature.templates.create.presentation.mappers

import com.zalsavel.R
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.autopayments.RepeatRule
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.isNone
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperationEntry
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import com.zalsavel.feature.domain.payments.mapper.getValueForNetwork
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDomainEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.templates.create.domain.model.CommissionCalculationParams
import com.zalsavel.feature.templates.create.domain.model.CreateProviderAutopaymentParams
import com.zalsavel.feature.templates.create.domain.model.CreateTemplateParams
import com.zalsavel.feature.templates.create.presentation.CreateTemplateFragmentArgs
import com.zalsavel.feature.templates.create.presentation.CreateTemplateViewState
import com.zalsavel.feature.templates.create.presentation.model.CreateTemplateSchemeData
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.currentItemId
import org.joda.time.LocalDate

/**
 * Returns null when no source is selected, no scheme is loaded or the scheme has no amount field.
 * The amount is currentValue divided by 100, so 12345 becomes 123.45. Because includeAmount is
 * false, the amount field is left out of fields on the last step.
 */
fun CreateTemplateViewState.toCreateTemplateParams(serviceId: String): CreateTemplateParams? {
    val selectedSourceId: String = schemeContent?.selectedSource?.bankProductId ?: return null
    val isLastStep: Boolean = scheme?.isLastStep ?: return null
    // schemeContent is smart-cast to non-null here because the chain on the first line would
    // already have returned null.
    val amountField: PaymentSchemeFieldUiEntity.Sendable.Amount = schemeContent.amountField ?: return null
    return CreateTemplateParams(
        templateName = templateName,
        source = selectedSourceId,
        amount = amountField.currentValue / 100.0,
        currency = amountField.currency.code,
        serviceId = serviceId,
        fields = schemeFields
            .map { it.toDomainEntity() }
            .toNetworkFields(includeAmount = false, isLastStep = isLastStep),
    )
}

/**
 * Follows the same rules as toCreateTemplateParams and adds three more: a commission must be
 * present, the regularity type must map to a network type, and Unsupported settings give null.
 */
fun CreateTemplateViewState.toCreateProviderAutopaymentParams(serviceId: String): CreateProviderAutopaymentParams? {
    val selectedSourceId: String = schemeContent?.selectedSource?.bankProductId ?: return null
    val isLastStep: Boolean = scheme?.isLastStep ?: return null
    val amountField: PaymentSchemeFieldUiEntity.Sendable.Amount = schemeContent.amountField ?: return null
    // Until the commission state holds content, no autopayment params can be built. The commission
    // is divided by 100 just like the amount.
    val commissionAmount: Long = commissionState.asContentOrNull()?.amount ?: return null
    val settingsType = when (regularitySettings) {
        is RegularAutopaymentSettings.Single -> PlannableSettingsTypeNetworkEntity.ONCE
        is RegularAutopaymentSettings.Daily -> PlannableSettingsTypeNetworkEntity.DAILY
        is RegularAutopaymentSettings.Weekly -> PlannableSettingsTypeNetworkEntity.WEEKLY
        is RegularAutopaymentSettings.Monthly -> PlannableSettingsTypeNetworkEntity.MONTHLY
        is RegularAutopaymentSettings.Unsupported -> return null
    }
    // Only ExpirationDate fills endDate and only NumberOfTimes fills repetitionCount. Any other
    // rule leaves both null.
    val rule = regularitySettings.repeatRule

    return CreateProviderAutopaymentParams(
        autopaymentName = templateName,
        source = selectedSourceId,
        amount = amountField.currentValue / 100.0,
        currency = amountField.currency.code,
        commissionAmount = commissionAmount / 100.0,
        serviceId = serviceId,
        fields = schemeFields
            .map { it.toDomainEntity() }
            .toNetworkFields(includeAmount = false, isLastStep = isLastStep),
        type = settingsType,
        startDate = if (regularitySettings is RegularAutopaymentSettings.Single) {
            // For a single payment, the start is the date the user chose.
            regularitySettings.date
        } else {
            // A recurring schedule always starts the day after the device's current local date.
            LocalDate.now().plusDays(1)
        },
        endDate = (rule as? RepeatRule.ExpirationDate)?.date,
        monthDay = (regularitySettings as? RegularAutopaymentSettings.Monthly)?.day,
        weekDay = (regularitySettings as? RegularAutopaymentSettings.Weekly)?.day,
        repetitionCount = (rule as? RepeatRule.NumberOfTimes)?.count,
    )
}

/**
 * Builds the scheme request. Provider data comes from the navigation args, and the source comes
 * from the picker's current item.
 */
fun CreateTemplateViewState.toSchemeParams(
    args: CreateTemplateFragmentArgs,
): SchemeParams {
    val amountField = schemeContent?.amountField
    // When there is no amount field, this falls back to zero RUR, so desiredAmount is then 0.
    val totalAmountMoney = if (amountField != null) {
        Money(
            amount = amountField.currentValue,
            currency = amountField.currency,
        )
    } else {
        Money(0, Money.Currency.RUR)
    }

    // desiredAmount and the preset amount keep the raw currentValue and are not divided by 100.
    // Preset additionalData carries every current field as a string, and it is empty when
    // schemeContent is null.
    return SchemeParams(
        title = null,
        providerParams = SchemeParams.ProviderParams(
            id = args.providerId,
            name = args.providerName,
            iconUrl = args.providerIconUrl,
            categoryIconUrl = null,
        ),
        accountParams = SchemeParams.AccountParams(
            accountFrom = sourcePicker.currentItemId,
            accountTo = null,
            customAccountTo = null
        ),
        templateId = null,
        desiredAmount = totalAmountMoney.amount,
        paymentParams = SchemeParams.PaymentParams(
            isOverduePayment = false,
            paymentCategoryId = null,
            paymentFieldsPresetValues = SchemeParams.PresetFieldValues(
                readOnlyData = emptyList(),
                additionalData = schemeContent?.fields
                    ?.toMoneyOperationEntries()
                    .orEmpty(),
                amount = totalAmountMoney,
            ),
        ),
        scheme = schemeContent?.scheme?.toDomainEntity(),
        sessionId = null,
        invoiceSchemeParams = null,
        subscriptionAvailable = null,
    )
}

/**
 * Returns null without a selected source or an amount. The amount is passed as the raw Long,
 * unlike the request params that divide it by 100.
 */
fun CreateTemplateViewState.toCommissionCalculationParams(
    providerId: String,
): CommissionCalculationParams? {
    val selectedSourceId: String = schemeContent?.selectedSource?.bankProductId
        ?: return null
    val totalAmount: Long = schemeContent.amountField?.currentValue
        ?: return null

    return CommissionCalculationParams(
        isReadyToCalculate = isReadyToCalculateCommission,
        sourceId = selectedSourceId,
        amount = totalAmount,
        providerId = providerId,
        defaultCommission = schemeContent.defaultCommission,
    )
}

fun PaymentScheme.toPaymentSchemeHandlerState(
    resourceReader: ResourceReader,
): PaymentSchemeContentUiEntity {
    // The scheme is converted for the UI first, and its amount field is then moved to the last
    // position.
    val uiScheme = this
        .toUiEntity(resourceReader)
        .moveAmountFieldToEnd()

    return PaymentSchemeContentUiEntity(
        scheme = uiScheme,
        presetValues = null,
        isTemplate = false,
    )
}

/**
 * Picks the source shown in the picker. The stored selection wins when it differs from the first
 * source; otherwise the first source is used. The match below compares sourceId against that id.
 * When nothing matches, the first source is mapped. An empty sources list makes sources.first()
 * throw NoSuchElementException.
 */
fun CreateTemplateViewState.mapCurrentSourceSelector(
    sources: List<BankProduct>,
    resourceReader: ResourceReader,
): ProductPickerItemViewState {
    val firstSourceProductId = sources.firstOrNull()?.bankProductId
    val state = this.schemeContent
    val storedSourceProductId: String? = state?.selectedSource?.bankProductId
    // If the stored id equals the first source's id, taking the first id gives the same result, so
    // only a different, non-null id counts.
    val isStoreSourceOptionAvailable = storedSourceProductId != null
        && storedSourceProductId != firstSourceProductId
    val selectedSourceProductId = if (isStoreSourceOptionAvailable) {
        storedSourceProductId
    } else {
        firstSourceProductId
    }

    return sources
        .find { it.sourceId == selectedSourceProductId }
        .let { currentSource: BankProduct? ->
            bankProductUiMapper(
                currentSource ?: sources.first(),
                resourceReader
            )
        }
}

/**
 * Assembles everything the screen renders from the current state and the given provider.
 */
fun CreateTemplateViewState.mapSchemeData(
    resourceReader: ResourceReader,
    serviceProvider: ServiceProvider,
): CreateTemplateSchemeData {
    // A missing scheme is treated as not being on the last step, which shows the continue text and
    // hides save-and-pay.
    val isLastStep = scheme?.isLastStep ?: false
    val templateNameState = TextInputViewState(
        title = resourceReader.getString(R.string.create_template_template_name),
        text = templateName,
    )
    val schemeState = schemeState
    val selectSourceState = sourcePicker
    val schemeFields = schemeContent?.fields ?: emptyList()
    val commissionState = commissionDescription(resourceReader)
    // Autopayment mode takes priority over the last-step text. For example, on the last step in
    // autopayment mode the create-autopayment text is shown.
    val confirmButtonText = when {
        inCreateAutopaymentMode -> resourceReader.getString(R.string.create_template_create_autopayment_button_text)
        isLastStep -> resourceReader.getString(R.string.create_template_save_button)
        else -> resourceReader.getString(R.string.create_template_continue_button)
    }
    val saveAndPayButtonText = resourceReader.getString(R.string.create_template_save_and_pay_button)
    // On the last step the button follows isButtonsEnabled. Before that it follows
    // isNextStepReady.
    val isConfirmButtonEnabled = if (isLastStep) {
        isButtonsEnabled
    } else {
        isNextStepReady
    }
    // The save-and-pay button is visible only on the last step, and this value is what is passed
    // as isLastStep.
    val isSaveAndPayButtonVisible = isLastStep
    // The autopayment switch appears only when the loaded scheme is marked plannable. Without a
    // scheme it stays hidden.
    val isSwitchToCreateAutopaymentButtonVisible = scheme?.isPlannable ?: false
    val autopaymentSwitchState = LabledSwitchViewState(
        title = resourceReader.getString(R.string.create_template_switch_to_autopayment_title),
        isChecked = inCreateAutopaymentMode,
    )
    val plannableSettingsViewState = RegularAutopaymentSettingsViewState(
        settings = regularitySettings,
        editable = true,
    )
    return CreateTemplateSchemeData(
        templateNameState = templateNameState,
        schemeState = schemeState,
        sourcePickerState = selectSourceState,
        provider = serviceProvider,
        fields = schemeFields,
        amountDescription = commissionState,
        saveButtonText = confirmButtonText,
        saveAndPayButtonText = saveAndPayButtonText,
        isButtonsEnabled = isConfirmButtonEnabled,
        isLastStep = isSaveAndPayButtonVisible,
        isPlannable = isSwitchToCreateAutopaymentButtonVisible,
        createAutopaymentSwitchState = autopaymentSwitchState,
        regularitySettings = plannableSettingsViewState,
    )
}

/**
 * The checks run in order: loading, then none, then error. Only the remaining case reads the
 * content, where zero shows the free text and any other amount shows the formatted value.
 */
private fun CreateTemplateViewState.commissionDescription(
    resourceReader: ResourceReader,
): AmountInputViewState.Description {
    return when {
        commissionState.isLoading -> AmountInputViewState.Description.Loading

        commissionState.isNone -> AmountInputViewState.Description.Info(
            text = resourceReader.getString(R.string.create_template_commission_hint)
        )

        commissionState.isError -> AmountInputViewState.Description.Warning(
            text = resourceReader.getString(R.string.commission_not_calculated_error)
        )

        else -> {
            // asContent is reached only after the loading, none and error states have been ruled
            // out.
            val content = commissionState.asContent()

            if (content.amount == 0L) {
                AmountInputViewState.Description.Info(
                    text = resourceReader.getString(R.string.commission_free)
                )
            } else {
                AmountInputViewState.Description.Info(
                    text = resourceReader.getString(
                        R.string.create_template_commission_value,
                        content.format(),
                    )
                )
            }
        }
    }
}

/**
 * subscriptionAvailable is always false for a provider built from these args.
 */
fun CreateTemplateFragmentArgs.toServiceProvider(): ServiceProvider {
    return ServiceProvider(
        id = providerId,
        title = providerName,
        imageUrl = providerIconUrl,
        subscriptionAvailable = false,
    )
}

/**
 * Only the first Amount field is moved. A scheme without one is returned unchanged.
 */
private fun PaymentSchemeUiEntity.moveAmountFieldToEnd(): PaymentSchemeUiEntity {
    val amountField = fields
        .filterIsInstance<PaymentSchemeFieldUiEntity.Sendable.Amount>()
        .firstOrNull()
        ?: return this

    // List minus removes the first equal element, and plus appends it. For example, [A, Amount, B]
    // becomes [A, B, Amount].
    return copy(
        fields = fields - amountField + amountField
    )
}

/**
 * Each field becomes one entry. Its masked, readable and original values all hold the same
 * current-value string.
 */
private fun List<PaymentSchemeFieldUiEntity>.toMoneyOperationEntries(): List<DetailedMoneyOperationEntry> {
    return map { field ->
        val value = field.toCurrentValueString()
        DetailedMoneyOperationEntry(
            code = field.params.code,
            name = field.params.displayName,
            value = DetailedMoneyOperationEntry.Value(
                masked = value,
                readable = value,
                original = value,
            ),
        )
    }
}

/**
 * Amount.Common yields the raw Long, so 12345 gives "12345". A dropdown with no selection gives an
 * empty string, and any type not listed gives "" as well.
 */
private fun PaymentSchemeFieldUiEntity.toCurrentValueString(): String {
    return when (this) {
        is PaymentSchemeFieldUiEntity.Sendable.Amount.Common ->
            currentValue.toString()

        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal ->
            currentValue

        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone ->
            currentValue

        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common ->
            currentValue

        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox ->
            currentValue.toString()

        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown ->
            currentValue?.value.orEmpty()

        else -> ""
    }
}

/**
 * Keeps only Sendable fields whose network value is not blank, then maps each one to its code,
 * value and display name.
 */
private fun List<PaymentSchemeField>.toNetworkFields(
    includeAmount: Boolean,
    isLastStep: Boolean,
): List<PaymentSchemeFieldData> {
    // getValueForNetwork is called once in the filter and once more in the map for every field
    // that is kept.
    return asSequence()
        .filterIsInstance<PaymentSchemeField.Sendable>()
        .filter { field ->
            // On the last step the amount field is left out unless it is included explicitly.
            val isAmountField = field is PaymentSchemeField.Sendable.Amount
            // With includeAmount false, an Amount field is dropped on the last step. On an earlier
            // step it is kept if its value is not blank.
            val shouldExcludeAmount = !includeAmount && isAmountField && isLastStep
            field.getValueForNetwork().isNotBlank() && !shouldExcludeAmount
        }
        .map { field ->
            PaymentSchemeFieldData(
                field.params.code,
                field.getValueForNetwork(),
                field.params.displayName,
            )
        }
        .toList()
}
