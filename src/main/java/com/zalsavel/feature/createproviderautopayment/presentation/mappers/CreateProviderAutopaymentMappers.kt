/*
 * Turns the autopayment screen's view state into display data, commission-request parameters and
 * the final creation request. The scheme is converted to UI content with the amount field moved to
 * the end. The commission hint is chosen from the amount field's error style and the commission
 * loading state. Edit mode comes from the scheme's isLastStep flag. It picks the button label and
 * which readiness check enables the button. It also decides whether the amount is left out of the
 * network fields. Builders return null until the source, amount and, for creation, a loaded
 * commission are all present.
 */
package com.zalsavel.feature.createproviderautopayment.presentation.mappers

import com.zalsavel.R
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.isNone
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.feature.createproviderautopayment.domain.model.CommissionCalculationParams
import com.zalsavel.feature.createproviderautopayment.domain.model.CreateProviderAutopaymentParams
import com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentFragmentArgs
import com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentViewState
import com.zalsavel.feature.createproviderautopayment.presentation.model.CreateProviderAutopaymentSchemeData
import com.zalsavel.feature.domain.payments.mapper.getValueForNetwork
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDomainEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

/**
 * Checks run in order, so a validation error on the amount field is shown even while the
 * commission is loading or failed. After that come loading, none and error. Only loaded content
 * reaches the else branch.
 */
private fun CreateProviderAutopaymentViewState.commissionDescription(
    resourceReader: ResourceReader,
): AmountInputViewState.Description {
    val amountField = schemeContent?.amountField
    val amountFieldStyleError = amountField?.params?.style as? PaymentSchemeFieldParamsUiEntity.Style.Error

    return when {
        amountFieldStyleError != null -> {
            AmountInputViewState.Description.Warning(text = amountFieldStyleError.message.orEmpty())
        }

        commissionState.isLoading() -> {
            AmountInputViewState.Description.Loading
        }

        commissionState.isNone() -> {
            AmountInputViewState.Description.Info(
                text = resourceReader.getString(R.string.create_provider_autopayment_commission_hint)
            )
        }

        commissionState.isError() -> {
            AmountInputViewState.Description.Warning(
                text = resourceReader.getString(R.string.commission_not_calculated_error)
            )
        }

        else -> {
            val commission = commissionState.asContent()
            // A loaded commission of 0 minor units shows the "free" text instead of a formatted
            // amount of zero.
            if (commission.amount == 0L) {
                AmountInputViewState.Description.Info(
                    resourceReader.getString(R.string.commission_free)
                )
            } else {
                AmountInputViewState.Description.Info(
                    resourceReader.getString(
                        R.string.create_provider_autopayment_commission_value,
                        commission.format()
                    )
                )
            }
        }
    }
}

/**
 * Only the first Amount field is moved. Removing it and appending it again puts it at the end, so
 * [name, Amount, account] becomes [name, account, Amount]. A scheme with no Amount field is
 * returned unchanged.
 */
private fun PaymentSchemeUiEntity.moveAmountFieldLast(): PaymentSchemeUiEntity {
    val amountField = fields.firstOrNull { it is PaymentSchemeFieldUiEntity.Sendable.Amount }
    val updatedFields = if (amountField != null) {
        fields - amountField + amountField
    } else {
        fields
    }
    return copy(fields = updatedFields)
}

private fun List<PaymentSchemeField>.toNetworkFieldData(
    calculateCommission: Boolean,
    editMode: Boolean,
): List<PaymentSchemeFieldData> = asSequence()
    .mapNotNull { it as? PaymentSchemeField.Sendable }
    .filter {
        // Fields with a blank network value are always dropped. An Amount field is also dropped,
        // but only when calculateCommission is false and editMode is true. So creating in edit
        // mode sends no amount field, while commission requests keep it.
        !it.getValueForNetwork().isBlank() && !(!calculateCommission && it is PaymentSchemeField.Sendable.Amount && editMode)
    }
    .map {
        PaymentSchemeFieldData(
            code = it.params.code,
            value = it.getValueForNetwork(),
            displayName = it.params.displayName,
        )
    }
    .toList()

fun CreateProviderAutopaymentViewState.mapCurrentSourceSelector(
    sources: List<BankProduct>,
    resourceReader: ResourceReader,
): ProductPickerItemViewState {
    val selectedProductId = schemeContent?.selectedSource?.bankProductId
    val defaultProductId = sources.firstOrNull()?.bankProductId
    // The default is the first source. The selected product is looked up only when it differs from
    // the default. In both cases the match compares each source's sourceId with a bankProductId.
    val isSelectedNotDefault = selectedProductId != null && selectedProductId != defaultProductId

    val selectedSource = if (isSelectedNotDefault) {
        sources.firstOrNull { it.sourceId == selectedProductId }
    } else {
        sources.firstOrNull { it.sourceId == defaultProductId }
    }

    // If neither lookup matches, the first source is used. sources must not be empty, because
    // first() throws on an empty list.
    return bankProductUiMapper(selectedSource ?: sources.first(), resourceReader)
}

fun CreateProviderAutopaymentViewState.mapSchemeData(
    resourceReader: ResourceReader,
    serviceProvider: ServiceProvider,
): CreateProviderAutopaymentSchemeData {
    // A missing scheme counts as not being on the last step. That gives the "continue" label and
    // the isNextStepReady check.
    val editMode = scheme?.isLastStep ?: false

    return CreateProviderAutopaymentSchemeData(
        autopaymentNameState = TextInputViewState(
            title = resourceReader.getString(R.string.create_provider_autopayment_name),
            text = autopaymentName,
        ),
        schemeState = schemeState,
        sourcePickerState = sourcePicker,
        isLastStep = editMode,
        provider = serviceProvider,
        fields = schemeContent?.fields ?: emptyList(),
        settings = RegularAutopaymentSettingsViewState(
            settings = settings,
            editable = true
        ),
        amountDescription = commissionDescription(resourceReader),
        saveButtonText = if (editMode) {
            resourceReader.getString(R.string.create_provider_autopayment_save_button)
        } else {
            resourceReader.getString(R.string.create_provider_autopayment_continue_button)
        },
        isButtonEnabled = if (editMode) {
            isButtonsEnabled()
        } else {
            isNextStepReady()
        },
    )
}

fun CreateProviderAutopaymentViewState.toCommissionCalculationParams(
    providerId: String,
): CommissionCalculationParams? {
    // Returns null until both a source and an amount value exist. isReadyToCalculate is passed
    // along, so a non-null result can still mark the commission as not ready to calculate.
    val sourceId = schemeContent?.selectedSource?.bankProductId
    val amountField = schemeContent?.amountField
    val amount = amountField?.currentValue

    return if (sourceId != null && amount != null) {
        CommissionCalculationParams(
            isReadyToCalculate = isReadyToCalculateCommission(),
            sourceId = sourceId,
            amount = amount,
            providerId = providerId,
            defaultCommission = schemeContent?.defaultCommission,
        )
    } else {
        null
    }
}

fun CreateProviderAutopaymentViewState.toCreateProviderAutopaymentParams(
    serviceId: String,
): CreateProviderAutopaymentParams? {

    // Each prerequisite ends the build early with null. A missing scheme also returns null here
    // instead of defaulting to non-edit mode as mapSchemeData does.
    val sourceId = schemeContent?.selectedSource?.bankProductId ?: return null
    val editMode = scheme?.isLastStep ?: return null
    val amountField = schemeContent?.amountField ?: return null
    // Only a loaded commission passes, so loading, none or error states give null. Commission 150
    // becomes 1.5 and an amount of 12345 becomes 123.45.
    val commission = commissionState.asContentOrNull()?.amount ?: return null

    // Amounts are held in minor units
    return CreateProviderAutopaymentParams(
        autopaymentName = autopaymentName,
        source = sourceId,
        amount = amountField.currentValue / 100.0,
        currency = amountField.currency.code,
        commissionAmount = commission.toDouble() / 100.0,
        serviceId = serviceId,
        fields = schemeFields
            .map { it.toDomainEntity() }
            .toNetworkFieldData(
                calculateCommission = false,
                editMode = editMode,
            ),
        regularAutopaymentSettings = settings,
    )
}

/**
 * Content is built after the scheme is converted, so the amount-last order applies to every field
 * list this content exposes.
 */
fun PaymentScheme.toPaymentSchemeHandlerState(resourceReader: ResourceReader): PaymentSchemeContentUiEntity {
    val schemeUiEntity = toUiEntity(resourceReader)
    // Amount is shown last, and new content starts with no preset values.
    return PaymentSchemeContentUiEntity(schemeUiEntity.moveAmountFieldLast(), null)
}

/**
 * Providers built from arguments offer no subscription.
 */
fun CreateProviderAutopaymentFragmentArgs.toServiceProvider(): ServiceProvider =
    ServiceProvider(
        id = providerId,
        title = providerName,
        imageUrl = providerIconUrl,
        subscriptionAvailable = false,
    )
