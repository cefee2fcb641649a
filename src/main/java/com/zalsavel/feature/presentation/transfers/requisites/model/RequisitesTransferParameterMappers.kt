/*
 * Turns the requisites-transfer screen state into domain transfer parameters. createParameters
 * picks the individual or legal builder by recipient type, and both builders give up with null
 * when no source account is selected. The legal builder also combines the purpose with an nds
 * message, and attaches Jku and budget requisites when the scheme has those inputs. Budget
 * conversion maps the tax period through convert(), which chooses a helper by TaxPeriod code; each
 * helper returns null when the period's fields don't fit that kind.
 */
package com.zalsavel.feature.presentation.transfers.requisites.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.requisites.BudgetRequisites
import com.zalsavel.domain.entity.transfers.requisites.JkuIdentifierType
import com.zalsavel.domain.entity.transfers.requisites.JkuRequisites
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.domain.entity.transfers.requisitestransfer.TaxPeriod
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.transfers.requisites.getEscapedMessage
import com.zalsavel.feature.presentation.transfers.requisites.isCorrect
import com.zalsavel.feature.presentation.transfers.requisites.isValidOptionalOrNull
import com.zalsavel.feature.presentation.transfers.requisites.isValidRequiredOrNull
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.selector.DatePickerViewState
import com.zalsavel.uicomponent.selector.currentItemId

/**
 * Returns null when the period type is not a default-style dropdown with a selection, or when the
 * selected id matches no TaxPeriod code. Otherwise each period kind is checked by its own helper,
 * which may still reject the input with null.
 */
fun RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod.convert(): BudgetRequisites.TaxPeriod? {
    // Период может быть задан при помощи дропдауна, если его нет, то ничего не передаем
    if (type.style !is DropdownViewState.Style.Default || type.currentOption == null) {
        return null
    }

    // checkNotNull cannot fail here, because the guard above already returned when currentOption
    // was null.
    return when (val period = TaxPeriod.values().find { it.code == checkNotNull(type.currentOption).id }) {
        TaxPeriod.UNDEFINED -> BudgetRequisites.TaxPeriod.Nothing(period.code)

        TaxPeriod.MONTH, TaxPeriod.QUARTER, TaxPeriod.HALF_YEAR -> convertRequiredNumberPeriod(
            this,
            period.code
        )

        TaxPeriod.YEAR -> convertOptionalNumberPeriod(this, period.code)

        // The date passed in is the receiver's own date picker state, not a value taken from the
        // dropdown.
        TaxPeriod.CUSTOM_DATE -> convertCustomDatePeriod(this, date)

        null -> null
    }
}

/**
 * A custom date is accepted only when number and year are both absent and a date is picked; for
 * example, a filled year together with a picked date yields null.
 */
private fun convertCustomDatePeriod(
    taxPeriod: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod,
    date: DatePickerViewState?,
): BudgetRequisites.TaxPeriod.Date? {
    return when {
        taxPeriod.number == null &&
                taxPeriod.year == null &&
                date?.selectedDate != null -> {
            BudgetRequisites.TaxPeriod.Date(checkNotNull(date.selectedDate))
        }

        else -> null
    }
}

/**
 * Month, quarter and half-year need a valid number, a correct year and no date; the !!
 * dereferences rely on these checks passing only when number and year are present. The number sent
 * is the id of the selected dropdown option.
 */
private fun convertRequiredNumberPeriod(
    taxPeriod: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod,
    type: String,
): BudgetRequisites.TaxPeriod.Perioded? {
    return when {
        taxPeriod.number.isValidRequiredOrNull() &&
                taxPeriod.year.isCorrect() &&
                taxPeriod.date == null -> {
            BudgetRequisites.TaxPeriod.Perioded(
                type = type,
                number = taxPeriod.number!!.currentOption?.id,
                year = taxPeriod.year!!.extractedText,
            )
        }

        else -> null
    }
}

/**
 * Same as the required variant except that number is optional: it is checked with
 * isValidOptionalOrNull and read with a safe call, so the result's number may be null.
 */
private fun convertOptionalNumberPeriod(
    taxPeriod: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod,
    type: String,
): BudgetRequisites.TaxPeriod.Perioded? {
    return when {
        taxPeriod.number.isValidOptionalOrNull() &&
                taxPeriod.year.isCorrect() &&
                taxPeriod.date == null -> {
            BudgetRequisites.TaxPeriod.Perioded(
                type = type,
                number = taxPeriod.number?.currentOption?.id,
                year = taxPeriod.year!!.extractedText,
            )
        }

        else -> null
    }
}

/**
 * Only RecipientType.Individual goes to the individual builder; every other type goes to the legal
 * builder, which casts recipientType to RecipientType.Company.
 */
internal fun createParameters(
    currentState: RequisitesSchemeUiEntity,
    resourceReader: ResourceReader,
    commission: Money?,
    templateId: String?,
): TransferParameters? {
    return if (currentState.recipientType == RecipientType.Individual) {
        currentState.createIndividualParameters(resourceReader, commission, templateId)
    } else {
        currentState.createLegalParameters(resourceReader, commission, templateId)
    }
}

private fun RequisitesSchemeUiEntity.createIndividualParameters(
    resourceReader: ResourceReader,
    transferCommission: Money?,
    templateId: String?,
): TransferParameters.Individual? {
    // Without a selected source account no parameters are built at all, so the caller receives
    // null.
    val reqSource = source.currentItemId ?: return null
    // A missing beneficiary name is sent as an empty string, while inn stays nullable for
    // individuals.
    val name = recipient.beneficiaryName?.extractedText ?: ""
    val reqBankAccountNumber = recipient.accountNumber.extractedText
    val reqBankNSIBRCode = recipient.bic.extractedText
    val reqInn = recipient.inn?.extractedText
    val reqAmount = amount.sum
    val reqCommission = transferCommission
    val reqTargetReason = purpose?.extractedText ?: ""
    // The purpose is always wrapped in the individual template, even when it is absent.
    val targetReason = String.format(
        resourceReader.getString(R.string.requisites_transfer_individual_purpose),
        reqTargetReason
    )

    return TransferParameters.Individual(
        sourceId = reqSource,
        beneficiary = name,
        accountNumber = reqBankAccountNumber,
        bic = reqBankNSIBRCode,
        inn = reqInn,
        amount = reqAmount,
        commission = reqCommission,
        purpose = targetReason,
        templateId = templateId,
    )
}

private fun RequisitesSchemeUiEntity.createLegalParameters(
    resourceReader: ResourceReader,
    transferCommission: Money?,
    templateId: String?,
): TransferParameters.Legal? {
    // Unlike the individual builder, inn and kpp fall back to empty strings here.
    val reqSource = source.currentItemId ?: return null
    val name = recipient.beneficiaryName?.extractedText ?: ""
    val reqBankAccountNumber = recipient.accountNumber.extractedText
    val reqBankNSIBRCode = recipient.bic.extractedText
    val reqInn = recipient.inn?.extractedText ?: ""
    val kpp = recipient.kpp?.input?.extractedText ?: ""
    val reqAmount = amount.sum
    val reqCommission = transferCommission

    // The nds message exists only when an nds value is selected, and it is built from that value
    // and the transfer amount.
    val ndsMessage = when (val nds = nds?.selectedValue) {
        null -> null
        else -> nds.getEscapedMessage(
            amount = reqAmount,
            resourceReader = resourceReader
        )
    }
    var targetReason = purpose?.extractedText
    // The company template is applied only when both the nds message and the purpose text exist.
    // With nds but no purpose, the purpose stays null and becomes an empty string below; with a
    // purpose but no nds, it is sent unwrapped.
    if (ndsMessage != null && targetReason != null) {
        targetReason = String.format(
            resourceReader.getString(R.string.requisites_transfer_company_purpose),
            ndsMessage,
            targetReason
        )
    }
    val reqNsibrCode = targetReason ?: ""
    // Jku and budget requisites are attached only when the scheme exposes those inputs; convertJku
    // can still yield null for them.
    val reqJKUPayment = jkuInputsOrNull?.let { convertJku(it) }
    val reqBudgetPayment = budgetInputsOrNull?.let { convertBudget(it) }

    // The cast requires the legal path to be reached only with RecipientType.Company; any other
    // non-individual type throws here.
    return TransferParameters.Legal(
        sourceId = reqSource,
        accountNumber = reqBankAccountNumber,
        bic = reqBankNSIBRCode,
        beneficiary = name,
        inn = reqInn,
        amount = reqAmount,
        commission = reqCommission,
        purpose = reqNsibrCode,
        templateId = templateId,
        kpp = kpp,
        jkuRequisites = reqJKUPayment,
        budgetRequisites = reqBudgetPayment,
        recipientType = (recipientType as RecipientType.Company)
    )
}

/**
 * Returns null unless the switch is on and an identifier type is chosen. The input text goes only
 * to the field whose JkuIdentifierType id matches the chosen id, and the rest stay null; for
 * example, choosing JKU_IDENTIFIER sets only jkuIdentifier. An id matching none leaves all five
 * null.
 */
private fun convertJku(jku: RequisitesSchemeUiEntity.Inputs.Jku): JkuRequisites? {
    val currentPaymentTypeId = jku.paymentIdentifierType.currentOption?.id
    val inputText = jku.paymentIdentifierInput.extractedText

    return when {
        jku.switchState.isChecked && currentPaymentTypeId != null -> {
            JkuRequisites.fromFields(
                paymentDocumentIdentifier = if (currentPaymentTypeId == JkuIdentifierType.PAYMENT_DOCUMENT_IDENTIFIER.id) inputText else null,
                jkuIdentifier = if (currentPaymentTypeId == JkuIdentifierType.JKU_IDENTIFIER.id) inputText else null,
                commonCustomerNumber = if (currentPaymentTypeId == JkuIdentifierType.COMMON_CUSTOMER_IDENTIFIER.id) inputText else null,
                paymentDocumentNumber = if (currentPaymentTypeId == JkuIdentifierType.PAYMENT_DOCUMENT_NUMBER.id) inputText else null,
                customerNumber = if (currentPaymentTypeId == JkuIdentifierType.CUSTOMER_NUMBER.id) inputText else null,
                paymentPeriod = jku.paymentPeriod.extractedText
            )
        }

        else -> null
    }
}

private fun convertBudget(budget: RequisitesSchemeUiEntity.Inputs.Budget): BudgetRequisites {
    val paymentReason = budget.paymentReason?.currentOption?.id
    val documentPaymentReason = budget.documentPaymentReason?.type?.currentOption?.id

    // Blank text becomes null so that empty fields are omitted; the document number is not
    // filtered this way and can pass through blank.
    val reqKbk = budget.kbk?.extractedText?.takeIf { it.isNotBlank() }
    val reqOktmo = budget.oktmo?.extractedText?.takeIf { it.isNotBlank() }
    val reqTaxCode = budget.taxCode?.extractedText?.takeIf { it.isNotBlank() }
    val reqUin = budget.uin?.extractedText?.takeIf { it.isNotBlank() }
    val reqDocumentDate = budget.documentDateState.documentDate?.selectedDate
    val reqShowDocumentDateAsZero = budget.documentDateState.showDocumentDateAsZero
    val reqDocumentNumber = budget.documentPaymentReason?.number?.extractedText
    val reqPayerInn = budget.innPayer?.text?.takeIf { it.isNotBlank() }

    // The status is fixed per budget kind, and Gibdd and Other share the same code; the when is
    // exhaustive over the four budget subtypes.
    val beneficiaryStatus = when (budget) {
        is RequisitesSchemeUiEntity.Inputs.Budget.Tax -> "13"
        is RequisitesSchemeUiEntity.Inputs.Budget.Customs -> "16"
        is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd -> "24"
        is RequisitesSchemeUiEntity.Inputs.Budget.Other -> "24"
    }

    // The tax period is null both when the input is absent and when convert() rejects it.
    val taxPeriod = budget.taxPeriod?.convert()

    return BudgetRequisites(
        beneficiaryKbk = reqKbk,
        beneficiaryOktmo = reqOktmo,
        taxCode = reqTaxCode,
        uin = reqUin,
        documentDate = reqDocumentDate,
        sendDocumentStateAsZero = reqShowDocumentDateAsZero,
        documentNumber = reqDocumentNumber,
        documentType = documentPaymentReason,
        payerInn = reqPayerInn,
        beneficiaryStatus = beneficiaryStatus,
        paymentReason = paymentReason,
        taxPeriod = taxPeriod
    )
}
