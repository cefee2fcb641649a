/*
 * Converts domain BudgetRequisites into the BudgetRequisitesNetworkEntity sent with budget
 * payments. Absent KBK, OKTMO, UIN and document type fall back to "0". A document number or date
 * passed by the caller overrides the one stored on the requisites. composeDocumentNumber builds
 * the document number and formatTaxPeriod builds the tax period, and several fields change name on
 * the way, such as uin to orderCode and taxCode to customsCode.
 */
package com.zalsavel.feature.data.network.converter

import com.zalsavel.domain.entity.transfers.requisites.BudgetRequisites
import com.zalsavel.feature.data.network.entity.requisite.BudgetRequisitesNetworkEntity
import com.zalsavel.library.date.formatAsDayMonthYear
import org.joda.time.DateTime

fun BudgetRequisites.toNetworkEntity(
	documentNumber: String? = null,
	documentDate: DateTime? = null
): BudgetRequisitesNetworkEntity {

	val beneficiaryKbk = this.beneficiaryKbk ?: ZERO
	val beneficiaryOktmo = this.beneficiaryOktmo ?: ZERO
	val taxCode = this.taxCode
	val uin = this.uin ?: ZERO
	// The elvis binds inside the else branch. When sendDocumentStateAsZero is set the result is
	// "0"; otherwise it is the caller's date, else the stored date, formatted, or null if neither
	// exists.
	val documentState = if (this.sendDocumentStateAsZero) ZERO else null
		?: (documentDate ?: this.documentDate)?.formatAsDayMonthYear()
	val documentNumber = composeDocumentNumber(this, this.documentType, documentNumber ?: this.documentNumber)
	val payerInn = this.payerInn
	val beneficiaryStatus = this.beneficiaryStatus
	val paymentReason = this.paymentReason
	val documentIssuedTaxPeriod = this.taxPeriod?.formatTaxPeriod()

	return BudgetRequisitesNetworkEntity(
		beneficiaryKbk = beneficiaryKbk,
		beneficiaryOktmo = beneficiaryOktmo,
		customsCode = taxCode,
		orderCode = uin,
		orderDate = documentState,
		orderDoc = documentNumber,
		payerInn = payerInn,
		payerStatus = beneficiaryStatus,
		paymentReason = paymentReason,
		taxPeriod = documentIssuedTaxPeriod
	)
}

// Combines document type and number; for beneficiary status "16" with a reason other than "00" the number is passed as is
private fun composeDocumentNumber(
	budgetRequisites: BudgetRequisites,
	documentType: String?,
	documentNumber: String?
): String? {

	val documentTypeCopy = documentType ?: ZERO

	var documentNumberCopy: String? = documentNumber
	if (budgetRequisites.beneficiaryStatus != "16" || budgetRequisites.paymentReason == "00") {
		documentNumberCopy = when {
			// Example: type "01" with number "123" gives "01;123". A null or blank number gives
			// just "01". A null type with number "123" gives "0", so the number is dropped.
			documentTypeCopy != ZERO && documentNumber != null && documentNumber.isNotBlank() -> "$documentTypeCopy;$documentNumber"
			else -> documentTypeCopy
		}
	}

	return documentNumberCopy
}

private fun BudgetRequisites.TaxPeriod.formatTaxPeriod(): String = when (this) {
	is BudgetRequisites.TaxPeriod.Nothing -> this.code
	is BudgetRequisites.TaxPeriod.Perioded -> {
		// A missing period number becomes "00", so type "MS" with no number gives "MS.00."
		// followed by the year.
		val nonNullNumber = this.number ?: "00"
		"${this.type}.$nonNullNumber.${this.year}"
	}
	is BudgetRequisites.TaxPeriod.Date -> this.date.formatAsDayMonthYear()
}

/**
 * Shared placeholder for absent KBK, OKTMO, UIN and document type, and for the document date when
 * sendDocumentStateAsZero is set.
 */
private const val ZERO = "0"
