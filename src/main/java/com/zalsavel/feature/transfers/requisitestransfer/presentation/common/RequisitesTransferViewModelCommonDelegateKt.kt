/*
 * Extension functions that read the requisites scheme held in the view state and project it into
 * small values: transfer parameters, triples, pairs and the state data classes of this package.
 * They also build request parameter objects from the fragment arguments. Every projection only
 * reads the scheme and stores nothing between calls. When a caller passes an operation id, the
 * company-recipient and short-scheme builders use it. If that id is null, they fall back to
 * moneyOperationId from the arguments, which the initial-scheme builder always uses.
 */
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
    // A ClassCastException raised while building parameters from the scheme is turned into a null
    // result, so callers must handle null; any other exception still propagates to the caller.
    return try {
        // The scheme, resourceReader and templateId are passed through unchanged, and the third
        // argument is always null here.
        createParameters(scheme, resourceReader, null, templateId)
    } catch (_: ClassCastException) {
        null
    }
}

/**
 * Превращение [scheme] в triple из данных inn (текст и стиль) и recipientType
 */
internal fun RequisitesSchemeUiEntity.toInnTriple() = run {
    val recipient = this.recipient
    // If the recipient has no inn field, the first two elements are both null, while recipientType
    // is always filled from the scheme itself.
    Triple(
        recipient.inn?.extractedText,
        recipient.inn?.style,
        recipientType
    )
}

/**
 * Превращение [scheme] в [FetchOrganizationState]
 */
internal fun RequisitesSchemeUiEntity.toFetchOrganizationState() = FetchOrganizationState(
    inn = recipient.inn?.extractedText.orEmpty(),
    innStyle = recipient.inn?.style,
    kpp = recipient.kpp?.input?.extractedText.orEmpty(),
    kppStyle = recipient.kpp?.input?.style
)

/**
 * Превращение [scheme] в [FetchShortSchemeState]
 */
internal fun RequisitesSchemeUiEntity.toFetchShortSchemeState() = FetchShortSchemeState(
    accountNumber = recipient.accountNumber.extractedText,
    isAccountNumberCorrect = recipient.accountNumber.isCorrectStyle,
    bic = recipient.bic.extractedText,
    isBicCorrect = recipient.bic.isCorrectStyle
)

/**
 * Превращение [scheme] в [PurposeTitleStateChange]
 */
internal fun RequisitesSchemeUiEntity.toPurposeTitleState() = PurposeTitleStateChange(
    amount = amount.sum,
    nds = nds?.selectedValue,
    isJkuInputChecked = jkuInputsOrNull?.switchState?.isChecked == true,
    recipentType = recipientType
)

/**
 * Превращение [scheme] в пару amount и выбранный счет списания
 */
internal fun RequisitesSchemeUiEntity.toAmountAndSourcePair() = run {
    // The second element is the id of the item currently chosen in the source selector, as read
    // through currentItemId. Amount and source are taken from the same scheme instance.
    Pair(
        amount.sum,
        source.currentItemId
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
        operationId = moneyOperationId,
        sourceId = sourceId,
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
