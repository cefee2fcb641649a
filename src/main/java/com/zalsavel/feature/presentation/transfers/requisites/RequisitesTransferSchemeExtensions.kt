/*
 * Immutable update helpers for the requisites scheme UI state: each takes a reducer, applies it to
 * one part of the state and returns a new instance built with data-class copy. The scheme-level
 * helpers select the budget inputs, the Jku inputs or the recipient. The Budget-level helpers
 * route one field through a when over the Tax, Customs, Gibdd and Other subtypes, because each
 * subtype declares that field with its own nullability. They return Budget subtypes, so they can
 * serve as the reducer passed to copySchemeBudgetState.
 */
package com.zalsavel.feature.presentation.transfers.requisites

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.input.TextInputViewState

/**
 * When inputs is not a Budget, the reducer is never called and the same receiver is returned, so a
 * budget update on a Jku scheme is silently a no-op.
 */
internal fun RequisitesSchemeUiEntity.copySchemeBudgetState(
    reducer: (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget,
) = (this.inputs as? RequisitesSchemeUiEntity.Inputs.Budget)
    ?.let { this.copy(
        inputs = reducer(it),
    ) }
    ?: this
/**
 * Like copySchemeBudgetState but for Jku inputs; the reducer is typed with a receiver, so callers
 * can write field access inside it without naming the argument.
 */
internal fun RequisitesSchemeUiEntity.copySchemeJkuState(
    reducer: RequisitesSchemeUiEntity.Inputs.Jku.() -> RequisitesSchemeUiEntity.Inputs.Jku,
) = (this.inputs as? RequisitesSchemeUiEntity.Inputs.Jku)
    ?.let { this.copy(
        inputs = reducer(it),
    ) }
    ?: this
/**
 * Recipient is not tied to the inputs type, so the reducer is applied on every call.
 */
internal fun RequisitesSchemeUiEntity.copySchemeRecipientState(
    reducer: (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient,
) = this.copy(
    recipient = reducer(this.recipient),
)
/**
 * The when has no else branch, so adding a Budget subtype breaks compilation here and in every
 * sibling helper until a branch is added. innPayer is nullable in all four subtypes: an absent
 * field stays null, and the reducer may return null to clear it.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.copyInnPayerState(
    reducer: (TextInputViewState) -> TextInputViewState?,
) = when (this) {
    is RequisitesSchemeUiEntity.Inputs.Budget.Tax ->
        this.copy(innPayer = innPayer?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Customs ->
        this.copy(innPayer = innPayer?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd ->
        this.copy(innPayer = innPayer?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Other ->
        this.copy(innPayer = innPayer?.let(reducer))
}
/**
 * Tax and Customs hold a non-null paymentReason, so the reducer is always called and its result is
 * forced with !!; returning null there throws NullPointerException. Gibdd and Other only reduce an
 * existing value.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.copyPaymentReasonState(
    reducer: (DropdownViewState) -> DropdownViewState?,
) = when (this) {
    is RequisitesSchemeUiEntity.Inputs.Budget.Tax ->
        this.copy(paymentReason = reducer(paymentReason)!!)
    is RequisitesSchemeUiEntity.Inputs.Budget.Customs ->
        this.copy(paymentReason = reducer(paymentReason)!!)
    is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd ->
        this.copy(paymentReason = paymentReason?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Other ->
        this.copy(paymentReason = paymentReason?.let(reducer))
}
/**
 * Only Tax always has a tax period; in the other subtypes a missing period stays null and the
 * reducer is skipped.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.copyTaxPeriodState(
    reducer: (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod,
) = when (this) {
    is RequisitesSchemeUiEntity.Inputs.Budget.Tax ->
        this.copy(taxPeriod = reducer(taxPeriod))
    is RequisitesSchemeUiEntity.Inputs.Budget.Customs ->
        this.copy(taxPeriod = taxPeriod?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd ->
        this.copy(taxPeriod = taxPeriod?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Other ->
        this.copy(taxPeriod = taxPeriod?.let(reducer))
}
/**
 * The reducer accepts null and is called even when taxCode is absent, so it can create a value
 * from nothing. For Customs its result must be non-null because of the !!.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.copyTaxCodeState(
    reducer: (TextInputViewState?) -> TextInputViewState?,
) = when (this) {
    is RequisitesSchemeUiEntity.Inputs.Budget.Tax ->
        this.copy(taxCode = reducer(taxCode))
    is RequisitesSchemeUiEntity.Inputs.Budget.Customs ->
        this.copy(taxCode = reducer(taxCode)!!)
    is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd ->
        this.copy(taxCode = reducer(taxCode))
    is RequisitesSchemeUiEntity.Inputs.Budget.Other ->
        this.copy(taxCode = reducer(taxCode))
}
/**
 * Tax and Customs always carry the document payment reason; Gibdd and Other leave a null one
 * untouched.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.copyDocumentPaymentReasonState(
    reducer: (RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason,
) = when (this) {
    is RequisitesSchemeUiEntity.Inputs.Budget.Tax ->
        this.copy(documentPaymentReason = reducer(documentPaymentReason))
    is RequisitesSchemeUiEntity.Inputs.Budget.Customs ->
        this.copy(documentPaymentReason = reducer(documentPaymentReason))
    is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd ->
        this.copy(documentPaymentReason = documentPaymentReason?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Other ->
        this.copy(documentPaymentReason = documentPaymentReason?.let(reducer))
}
/**
 * Every subtype holds a non-null documentDateState, so the reducer runs unconditionally for all
 * four.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.copyDocumentDateState(
    reducer: (RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState,
) = when (this) {
    is RequisitesSchemeUiEntity.Inputs.Budget.Tax ->
        this.copy(documentDateState = reducer(documentDateState))
    is RequisitesSchemeUiEntity.Inputs.Budget.Customs ->
        this.copy(documentDateState = reducer(documentDateState))
    is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd ->
        this.copy(documentDateState = reducer(documentDateState))
    is RequisitesSchemeUiEntity.Inputs.Budget.Other ->
        this.copy(documentDateState = reducer(documentDateState))
}
/**
 * Same null handling as copyInnPayerState: a missing uin is never passed to the reducer, and a
 * null result removes it.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.copyUinState(
    reducer: (TextInputViewState) -> TextInputViewState?,
) = when (this) {
    is RequisitesSchemeUiEntity.Inputs.Budget.Tax ->
        this.copy(uin = uin?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Customs ->
        this.copy(uin = uin?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd ->
        this.copy(uin = uin?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Other ->
        this.copy(uin = uin?.let(reducer))
}
/**
 * kbk follows the same rule: it is reduced only when present and may be cleared.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.copyKbkState(
    reducer: (TextInputViewState) -> TextInputViewState?,
) = when (this) {
    is RequisitesSchemeUiEntity.Inputs.Budget.Tax ->
        this.copy(kbk = kbk?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Customs ->
        this.copy(kbk = kbk?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd ->
        this.copy(kbk = kbk?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Other ->
        this.copy(kbk = kbk?.let(reducer))
}
/**
 * oktmo follows the same rule: it is reduced only when present and may be cleared.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.copyOktmoState(
    reducer: (TextInputViewState) -> TextInputViewState?,
) = when (this) {
    is RequisitesSchemeUiEntity.Inputs.Budget.Tax ->
        this.copy(oktmo = oktmo?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Customs ->
        this.copy(oktmo = oktmo?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd ->
        this.copy(oktmo = oktmo?.let(reducer))
    is RequisitesSchemeUiEntity.Inputs.Budget.Other ->
        this.copy(oktmo = oktmo?.let(reducer))
}
