package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanyRecipientParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetInitialSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetShortSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.createParameters
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.isCorrectStyle
import com.zalsavel.uicomponent.selector.currentItemId

/**
 * Превращение схемы из состояния в [TransferParameters] без учёта комиссии.
 * При ошибке приведения типов возвращает null.
 */
fun RequisitesTransferViewState.toTransferParametersIgnoreCommission(
    resourceReader: ResourceReader,
    templateId: String?,
): TransferParameters? {
    // Only ClassCastException becomes null here; any other exception thrown by createParameters
    // propagates to the caller.
    return try {
        scheme.createParameters(resourceReader, null, templateId)
    } catch (_: ClassCastException) {
        // Null means no transfer parameters could be built from the current scheme, not that the
        // scheme is empty.
        null
    }
}

/**
 * Превращение [scheme] в triple из данных inn (текст и стиль) и recipientType
 */
internal fun toInnTriple(scheme: RequisitesSchemeUiEntity) = run {
    val recipient = scheme.recipient
    // Triple compares by value, so two results are equal only when inn text, inn style and
    // recipientType all match; a missing inn gives null for both inn values.
    Triple(
        recipient.inn?.extractedText,
        recipient.inn?.style,
        scheme.recipientType
    )
}

/**
 * Превращение [scheme] в [FetchOrganizationState]
 */
internal fun toFetchOrganizationState(scheme: RequisitesSchemeUiEntity) = FetchOrganizationState(
    inn = scheme.recipient.inn?.extractedText.orEmpty(),
    innStyle = scheme.recipient.inn?.style,
    kpp = scheme.recipient.kpp?.input?.extractedText.orEmpty(),
    kppStyle = scheme.recipient.kpp?.input?.style
)

/**
 * Превращение [scheme] в [FetchShortSchemeState]
 */
internal fun toFetchShortSchemeState(scheme: RequisitesSchemeUiEntity) = FetchShortSchemeState(
    accountNumber = scheme.recipient.accountNumber.extractedText,
    isAccountNumberCorrect = scheme.recipient.accountNumber.isCorrectStyle,
    bic = scheme.recipient.bic.extractedText,
    isBicCorrect = scheme.recipient.bic.isCorrectStyle
)

/**
 * Превращение [scheme] в [PurposeTitleStateChange]
 */
internal fun toPurposeTitleState(scheme: RequisitesSchemeUiEntity) = PurposeTitleStateChange(
    amount = scheme.amount.sum,
    nds = scheme.nds?.selectedValue,
    isJkuInputChecked = scheme.getJkuInputsOrNull()?.switchState?.isChecked == true,
    recipentType = scheme.recipientType
)

/**
 * Превращение [scheme] в пару amount и выбранный счет списания
 */
internal fun toAmountAndSourcePair(scheme: RequisitesSchemeUiEntity) = run {
    // Pair compares by value: the result differs when either the amount sum or the id of the
    // currently selected source changes.
    Pair(
        scheme.amount.sum,
        scheme.source.currentItemId
    )
}

//region Parameters

/**
 * Создание [GetCompanyRecipientParameters]
 */
internal fun RequisitesTransferFragmentArgs.toCompanyRecipientParameters(
    operationId: String?
) = GetCompanyRecipientParameters(
    operationId = operationId ?: moneyOperationId,
    sessionId = sessionId
)

/**
 * Создание [GetInitialSchemeParameters]
 */
internal fun RequisitesTransferFragmentArgs.toInitialSchemeParameters() =
    GetInitialSchemeParameters(
        moneyOperationId = moneyOperationId,
        initialSourceId = sourceId,
        sessionId = sessionId
    )

/**
 * Создание [GetShortSchemeParameters]
 */
internal fun RequisitesTransferFragmentArgs.toShortSchemeParameters(
    operationId: String?
) = GetShortSchemeParameters(
    operationId = operationId ?: moneyOperationId,
    sessionId = sessionId
)

//endregion
