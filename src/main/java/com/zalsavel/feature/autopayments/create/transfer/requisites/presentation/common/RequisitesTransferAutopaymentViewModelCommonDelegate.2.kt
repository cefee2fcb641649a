package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanyRecipientParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetInitialSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetShortSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.entity.CreateRequisitesTransferAutopaymentParams
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.createParameters
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.isCorrectStyle
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.getCurrentItemId

internal fun RequisitesSchemeUiEntity.toAmountAndSourcePair(): Pair<Money, String?> {
    return amount.sum to source.getCurrentItemId()
}

internal fun RequisitesSchemeUiEntity.toTransferAmountState(): PurposeTitleStateChange {
    val nds = nds?.selectedValue
    // A scheme without JKU inputs counts as unchecked rather than null.
    val isJkuInputChecked = jkuInputsOrNull?.switchState?.isChecked ?: false
    return PurposeTitleStateChange(amount.sum, nds, isJkuInputChecked, recipientType)
}

internal fun RequisitesSchemeUiEntity.toShortSchemeState(): FetchShortSchemeState {
    return FetchShortSchemeState(
        recipient.accountNumber.extractedText,
        recipient.accountNumber.isCorrectStyle(),
        recipient.bic.extractedText,
        recipient.bic.isCorrectStyle()
    )
}

internal fun RequisitesSchemeUiEntity.toOrganizationState(): FetchOrganizationState {
    // Absent INN or KPP inputs become empty strings, while their styles stay null.
    val inn = recipient.inn?.extractedText.orEmpty()
    val innStyle = recipient.inn?.style
    val kpp = recipient.kpp?.input?.extractedText.orEmpty()
    val kppStyle = recipient.kpp?.input?.style
    return FetchOrganizationState(inn, innStyle, kpp, kppStyle)
}

internal fun RequisitesTransferAutopaymentFragmentArgs.toInitialSchemeParameters(): GetInitialSchemeParameters {
    return GetInitialSchemeParameters(moneyOperationId, sourceId, sessionId)
}

internal fun RequisitesTransferAutopaymentFragmentArgs.toShortSchemeParameters(
    templateId: String?
): GetShortSchemeParameters {
    // A non-null templateId takes precedence over moneyOperationId as the identifier sent with the
    // session.
    return GetShortSchemeParameters(templateId ?: moneyOperationId, sessionId)
}

internal fun RequisitesTransferAutopaymentFragmentArgs.toCompanyRecipientParameters(
    templateId: String?
): GetCompanyRecipientParameters {
    return GetCompanyRecipientParameters(templateId ?: moneyOperationId, sessionId)
}

/**
 * Unlike toOrganizationState, the INN here stays null when the input is absent.
 */
internal fun RequisitesSchemeUiEntity.recipientTriple(): Triple<String?, TextInputStyle?, RecipientType> {
    return Triple(
        first = recipient.inn?.extractedText,
        second = recipient.inn?.style,
        third = recipientType
    )
}

fun RequisitesTransferAutopaymentViewState.toTransferParametersIgnoreCommission(
    resourceReader: ResourceReader, templateId: String?
): TransferParameters? {
    // Only a ClassCastException from building the parameters becomes null; any other exception
    // still propagates. The second argument is always null here.
    return try {
        scheme.createParameters(resourceReader, null, templateId)
    } catch (e: ClassCastException) {
        null
    }
}

fun RequisitesTransferAutopaymentViewState.toParams(
    parameters: TransferParameters
): CreateRequisitesTransferAutopaymentParams? {
    // Returns null if the source selected in the scheme matches no loaded product, or if the
    // commission is not yet known.
    val appSelectedBankProduct = sources.firstOrNull {
        it.bankProductId == scheme.source.getCurrentItemId()
    } ?: return null
    val commission = commission ?: return null
    return CreateRequisitesTransferAutopaymentParams(
        autopaymentNameState.text,
        appSelectedBankProduct,
        parameters,
        null,
        commission,
        regularAutopaymentSettings.settings
    )
}
