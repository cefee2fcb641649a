/*
 * Extension functions that pull from a requisites scheme entity only the fields that one fetch or
 * update depends on, packing them into a state object, Pair, Triple or Quad. Budget-specific
 * fields are read through budgetInputsOrNull, so each budget component comes out null (or false)
 * when the entity has no budget inputs. The recipientSubtype property at the end is shared by most
 * builders and derives the subtype from which Budget input class is present.
 */
package com.zalsavel.feature.presentation.transfers.requisites

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.model.FetchCompanySchemeState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.legacy.util.rx.Quad
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.input.isCorrectStyle

/**
 * The KBK text and style flag are null together when there are no budget inputs, while the account
 * number and recipient type are always filled.
 */
internal fun RequisitesSchemeUiEntity.createFetchCompanySchemeState(): FetchCompanySchemeState {
    return FetchCompanySchemeState(
        recipient.accountNumber.extractedText,
        recipient.accountNumber.isCorrectStyle,
        budgetInputsOrNull?.kbk?.extractedText,
        budgetInputsOrNull?.kbk?.isCorrectStyle,
        recipientType
    )
}

internal fun RequisitesSchemeUiEntity.createFetchDocumentPaymentReasonTypesState(): Triple<String?, RecipientType, RecipientSubtype?> =
    Triple(
        budgetInputsOrNull?.innPayer?.extractedText,
        recipientType,
        recipientSubtype
    )

/**
 * Each flag is true only when the field exists, has correct style and its text is not blank; with
 * no budget inputs the comparison with true gives false.
 */
internal fun RequisitesSchemeUiEntity.createUpdateBudgetRequisitesState(): Quad<RecipientType, RecipientSubtype?, Boolean, Boolean> =
    Quad(
        recipientType,
        recipientSubtype,
        budgetInputsOrNull?.innPayer?.isCorrectStyle == true && !budgetInputsOrNull?.innPayer?.text.isNullOrBlank(),
        budgetInputsOrNull?.uin?.isCorrectStyle == true && !budgetInputsOrNull?.uin?.text.isNullOrBlank()
    )

internal fun RequisitesSchemeUiEntity.createUpdateDocumentDateByPaymentReasonState(): Triple<DropdownOptionUiEntity?, DropdownOptionUiEntity?, RecipientSubtype?> =
    Triple(
        budgetInputsOrNull?.paymentReason?.currentOption,
        budgetInputsOrNull?.documentPaymentReason?.type?.currentOption,
        recipientSubtype
    )

/**
 * Unlike the nullable Triple built just above, this one returns null unless all three values are
 * present, so its components are non-null.
 */
internal fun RequisitesSchemeUiEntity.createUpdateDocumentPaymentReasonState(): Triple<DropdownOptionUiEntity, DropdownOptionUiEntity, RecipientSubtype>? {
    val paymentReason = budgetInputsOrNull?.paymentReason?.currentOption
    val documentPaymentReason = budgetInputsOrNull?.documentPaymentReason?.type?.currentOption
    val subtype = recipientSubtype

    return if (paymentReason == null || documentPaymentReason == null || subtype == null) {
        null
    } else {
        Triple(paymentReason, documentPaymentReason, subtype)
    }
}

internal fun RequisitesSchemeUiEntity.createUpdateKbkState(): Triple<String?, RecipientType, RecipientSubtype?> =
    Triple(recipient.accountNumber.extractedText, recipientType, recipientSubtype)

/**
 * Either option is null if budget inputs, the tax period or its selected option is missing.
 */
internal fun RequisitesSchemeUiEntity.createUpdateTaxPeriodState(): Pair<DropdownOptionUiEntity?, DropdownOptionUiEntity?> =
    budgetInputsOrNull?.paymentReason?.currentOption to budgetInputsOrNull?.taxPeriod?.type?.currentOption

/**
 * Any other inputs, including no budget inputs, give a null subtype.
 */
internal val RequisitesSchemeUiEntity.recipientSubtype: RecipientSubtype?
    get() = when (budgetInputsOrNull) {
        is RequisitesSchemeUiEntity.Inputs.Budget.Tax -> RecipientSubtype.TAX
        is RequisitesSchemeUiEntity.Inputs.Budget.Customs -> RecipientSubtype.CUSTOMS
        is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd -> RecipientSubtype.GIBDD
        is RequisitesSchemeUiEntity.Inputs.Budget.Other -> RecipientSubtype.BUDGET_OTHER
        else -> null
    }
