/*
 * Builds and re-validates the budget-payment inputs of the requisites transfer form. The public
 * extensions take a field's current view state plus the recipient type, subtype or chosen dropdown
 * options and return a copy with a recomputed style and asterisk flag. The factory functions
 * choose which tax-period widgets to show, if any. validateBudgetInputCombinations checks the
 * filled budget inputs as a whole by dispatching on their subtype to a private check that returns
 * a string resource id, or null when the combination passes.
 */
package com.zalsavel.feature.presentation.transfers.requisites

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisitestransfer.TaxPeriod
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.ValidationError
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.DatePickerViewState
import com.redmadrobot.flipper.flipperPointIsEnabled
import org.joda.time.LocalDate

/**
 * Returns an error message when the filled budget inputs form an invalid combination, or null otherwise.
 */
fun RequisitesSchemeUiEntity.validateBudgetInputCombinations(
    resourceReader: ResourceReader
): String? = budgetInputsOrNull?.let { inputs ->
    when (inputs) {
        is RequisitesSchemeUiEntity.Inputs.Budget.Customs -> inputs.validateCustomsCombination()
        is RequisitesSchemeUiEntity.Inputs.Budget.Other -> inputs.validateOtherCombination()
        is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd -> inputs.validateGibddCombination()
        is RequisitesSchemeUiEntity.Inputs.Budget.Tax -> inputs.validateTaxCombination()
    }
}?.let { ValidationError(resourceReader.getString(it)) }?.message

/**
 * Chooses the document date state from the payment reason and subtype; branches are tried in
 * order, so the flag-gated "ЗД" rule for TAX wins over the rest.
 */
fun RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState.copyDocumentDateValidatedByPaymentReason(
    paymentReason: DropdownOptionUiEntity,
    documentPaymentReasonType: DocumentType,
    recipientSubtype: RecipientSubtype,
    resourceReader: ResourceReader
): RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState {
    // True only when the feature point is enabled, the subtype is TAX and the reason id is "ЗД".
    val isNewControlsTaxIfZD =
        flipperPointIsEnabled(Features.newRequisitesTransferControls)
                && recipientSubtype == RecipientSubtype.TAX
                && paymentReason.id == "ЗД"

    return when {
        // Passes true to the empty-state factory; the final fallback passes false.
        isNewControlsTaxIfZD -> {
            createEmptyDocumentDateState(true, resourceReader)
        }

        recipientSubtype == RecipientSubtype.TAX && paymentReason.id == "ТП" ->
            createDocumentDateState(resourceReader)

        // For example, reason "ТП" with a non-TAX subtype, document code "1" and a null date lands
        // here, while a "0" code or a known date falls through to the empty state.
        paymentReason.id != "ЗД" && documentPaymentReasonType.code != "0" &&
            documentPaymentReasonType.date == null -> {
            // BUDGET_OTHER keeps the current state unchanged instead of resetting it.
            if (recipientSubtype == RecipientSubtype.BUDGET_OTHER) {
                this
            } else {
                createDocumentDateState(resourceReader)
            }
        }

        else -> createEmptyDocumentDateState(false, resourceReader)
    }
}

fun TextInputViewState.copyInnPayerValidatedByRecipientTypeAndSubtype(
    recipientType: RecipientType, recipientSubtype: RecipientSubtype, uinIsCorrect: Boolean?
): TextInputViewState {
    // The error condition needs a budget company with subtype TAX and a UIN that is not confirmed
    // correct, so a null uinIsCorrect counts as incorrect.
    val isError = recipientType is RecipientType.Company.Budget
        && recipientSubtype == RecipientSubtype.TAX && uinIsCorrect != true
    // Error is only kept when the field is not already Correct; when isError is false, the style
    // is reset to Correct whatever it was before.
    val style = if (isError && style !is TextInputStyle.Correct) TextInputStyle.Error()
    else TextInputStyle.Correct
    val options = TextInputOptions(hasAsterix = isError)
    return copy(style = style, options = options)
}

fun TextInputViewState.copyUinValidatedByRecipientTypeAndSubtype(
    recipientType: RecipientType,
    recipientSubtype: RecipientSubtype,
    innPayerIsCorrect: Boolean?
): TextInputViewState {

    // && binds tighter than ||, so GIBDD alone is enough, or budget company plus TAX plus an
    // unconfirmed payer INN.
    val isError = recipientSubtype == RecipientSubtype.GIBDD ||
        recipientType is RecipientType.Company.Budget && recipientSubtype == RecipientSubtype.TAX &&
        innPayerIsCorrect != true
    val style = if (isError && style !is TextInputStyle.Correct) TextInputStyle.Error()
    else TextInputStyle.Correct
    val options = TextInputOptions(hasAsterix = isError)
    return copy(style = style, options = options)
}


fun TextInputViewState.copyKbkValidatedByAccountNumberAndRecipientType(
    accountNumber: String, recipientType: RecipientType
): TextInputViewState {
    // Depends only on the account prefix; recipientType affects the asterisk alone.
    val isError = accountNumber.startsWith("40101")
    val style = if (isError && style !is TextInputStyle.Correct) TextInputStyle.Error()
    else TextInputStyle.Correct
    // Budget company recipients get the asterisk even when the account prefix does not match.
    val options = TextInputOptions(hasAsterix = isError || recipientType is RecipientType.Company.Budget)
    return copy(style = style, options = options)
}

fun TextInputViewState.copyOktmoValidatedByRecipientSubtype(
    recipientSubtype: RecipientSubtype
): TextInputViewState {
    // For TAX recipients only; every other subtype resets the field to Correct with no asterisk.
    val isError = recipientSubtype == RecipientSubtype.TAX
    val style = if (isError && style !is TextInputStyle.Correct) TextInputStyle.Error()
    else TextInputStyle.Correct
    val options = TextInputOptions(hasAsterix = isError)
    return copy(style = style, options = options)
}

fun createValidatedTaxPeriodDate(
    taxPeriodType: DropdownOptionUiEntity,
    resourceReader: ResourceReader
): DatePickerViewState? = when (taxPeriodType.id) {
    // Only the CUSTOM_DATE period shows a date picker; every other period id returns null.
    TaxPeriod.CUSTOM_DATE.code -> createTaxPeriodDateState(resourceReader)
    else -> null
}

/**
 * Looks up the TaxPeriod whose code equals the option id; an unknown id yields null before any
 * state is built.
 */
fun createValidatedTaxPeriodNumber(
    taxPeriodType: DropdownOptionUiEntity,
    resourceReader: ResourceReader
): DropdownViewState? = TaxPeriod.values().firstOrNull {
    taxPeriodType.id == it.code
}?.createTaxPeriodNumberState(resourceReader)

fun createValidatedTaxPeriodYear(
    paymentReason: DropdownOptionUiEntity?,
    taxPeriodType: DropdownOptionUiEntity?,
    resourceReader: ResourceReader
): TextInputViewState? = when {
    // Reason "ТП" takes precedence and fixes the year to the current calendar year in a locked
    // field.
    paymentReason?.id == "ТП" -> createTaxPeriodYearState(resourceReader).copy(
        text = LocalDate.now().year.toString(),
        style = TextInputStyle.Locked(),
    )
    // Otherwise a year input is shown for any period other than UNDEFINED and CUSTOM_DATE.
    taxPeriodType?.id != TaxPeriod.UNDEFINED.code &&
            taxPeriodType?.id != TaxPeriod.CUSTOM_DATE.code -> {
        createTaxPeriodYearState(resourceReader)
    }
    else -> null
}

private fun RequisitesSchemeUiEntity.Inputs.Budget.Other.validateOtherCombination(): Int? {
    // A null documentPaymentReason leaves this id null, and null is unequal to "0".
    val documentPaymentReasonTypeId = documentPaymentReason?.type?.currentOption?.id
    // Holds when the type is not "0" and the number is either absent or correct; a null
    // documentPaymentReason satisfies both parts.
    val hasDocumentPaymentInfo = documentPaymentReasonTypeId != "0"
        && (documentPaymentReason?.number == null || documentPaymentReason.number.isCorrect())
    // Any one of a correct payer INN, a correct UIN or document payment info clears the error.
    val hasDrawerInn = innPayer.isCorrect() || uin.isCorrect() || hasDocumentPaymentInfo
    return R.string.requisites_transfer_other_fields_combination_error.takeUnless { hasDrawerInn }
}

private fun RequisitesSchemeUiEntity.Inputs.Budget.Customs.validateCustomsCombination(): Int? {
    // Same rule as the Other check, but here documentPaymentReason is accessed without null
    // checks.
    val documentPaymentReasonTypeId = documentPaymentReason.type.currentOption?.id
    val hasDocumentPaymentInfo = documentPaymentReasonTypeId != "0"
        && (documentPaymentReason.number == null || documentPaymentReason.number.isCorrect())
    val hasDrawerInn = innPayer.isCorrect() || uin.isCorrect() || hasDocumentPaymentInfo
    return R.string.requisites_transfer_customs_fields_combination_error.takeUnless { hasDrawerInn }
}

/**
 * GIBDD accepts only a correct UIN; the payer INN plays no part.
 */
private fun RequisitesSchemeUiEntity.Inputs.Budget.Gibdd.validateGibddCombination(): Int? =
    R.string.requisites_transfer_gibdd_fields_combination_error.takeUnless { uin.isCorrect() }

/**
 * TAX passes when either the payer INN or the UIN is correct.
 */
private fun RequisitesSchemeUiEntity.Inputs.Budget.Tax.validateTaxCombination(): Int? =
    R.string.requisites_transfer_tax_fields_combination_error
        .takeUnless { innPayer.isCorrect() || uin.isCorrect() }

private fun TaxPeriod.createTaxPeriodNumberState(resourceReader: ResourceReader): DropdownViewState? =
    when (this) {
        TaxPeriod.MONTH -> createMonthTaxPeriodNumberState(resourceReader)
        TaxPeriod.QUARTER -> createQuarterTaxPeriodNumberState(resourceReader)
        TaxPeriod.HALF_YEAR -> createHalfYearTaxPeriodNumberState(resourceReader)
        // These periods have no number to pick, so no dropdown is shown for them.
        TaxPeriod.UNDEFINED, TaxPeriod.YEAR, TaxPeriod.CUSTOM_DATE -> null
    }
