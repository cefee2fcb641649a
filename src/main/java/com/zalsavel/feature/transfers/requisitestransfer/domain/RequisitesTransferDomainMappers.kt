/*
 * Builds SchemeRequisites, the prefilled data for a transfer by requisites, from one of two
 * sources: an already completed requisites transfer or a payment scheme's fields. The public
 * schemeRequisitesDomainMapper picks the source, and the operation takes priority over the scheme.
 * From a scheme, each value is looked up in the text fields by a fixed code, and the amount comes
 * from the Amount field. From an operation, the values are copied and the NDS rate is split out of
 * the purpose text.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.domain.entity.transfers.requisites.JkuRequisites
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.feature.data.network.entity.requisite.BudgetRequisitesNetworkEntity
import com.zalsavel.feature.presentation.transfers.requisites.extractNdsFromPurpose

/**
 * Returns the defaultValue of the first field whose params.code matches any of the given codes. It
 * returns null when no field matches or when the matching field has no default value. Every call
 * in this file passes a single code.
 */
private fun findTextValue(fields: List<PaymentSchemeField.Sendable.Refreshable.Text>, vararg codes: String): String? {
    return fields.find { codes.contains(it.params.code) }?.defaultValue
}

/**
 * Scheme requisites never have a source account, since sourceId is null here. Their NDS rate is
 * always UNTAXED and payerStatus is always null. Any field whose code is absent from the scheme
 * stays null.
 */
private fun PaymentScheme.toSchemeRequisites(): SchemeRequisites {
    val textFields = fields.filterIsInstance<PaymentSchemeField.Sendable.Refreshable.Text>()
    // Only the first Amount field is used, and money stays null when the scheme has none.
    val amount = fields.find { it is PaymentSchemeField.Sendable.Amount } as? PaymentSchemeField.Sendable.Amount
    val money = amount?.toMoney()
    return SchemeRequisites(
        sourceId = null,
        amount = money,
        destination = findTextValue(textFields, "beneficiaryAccountNum"),
        beneficiaryName = findTextValue(textFields, "beneficiaryFullName"),
        bic = findTextValue(textFields, "beneficiaryBic"),
        inn = findTextValue(textFields, "beneficiaryInn"),
        kpp = findTextValue(textFields, "beneficiaryKpp"),
        ndsRate = NdsRate.UNTAXED,
        purpose = findTextValue(textFields, "beneficiaryPurpose"),
        jkuRequisites = JkuRequisites.fromFields(
            paymentDocumentIdentifier = findTextValue(textFields, "idPaymentDoc"),
            jkuIdentifier = findTextValue(textFields, "idCommunalService"),
            commonCustomerNumber = findTextValue(textFields, "commonCustomerAccount"),
            paymentDocumentNumber = findTextValue(textFields, "numberPerformPaymentDoc"),
            customerNumber = findTextValue(textFields, "commonPersonalAccount"),
            paymentPeriod = findTextValue(textFields, "periodPayment") ?: ""
        ),
        budgetRequisites = BudgetRequisitesNetworkEntity(
            beneficiaryKbk = findTextValue(textFields, "beneficiaryKbk"),
            beneficiaryOktmo = findTextValue(textFields, "beneficiaryOktmo"),
            customsCode = findTextValue(textFields, "customsCode"),
            orderCode = findTextValue(textFields, "orderCode"),
            orderDate = findTextValue(textFields, "orderDate"),
            orderDoc = findTextValue(textFields, "orderDoc"),
            payerInn = findTextValue(textFields, "payerInn"),
            payerStatus = null,
            paymentReason = findTextValue(textFields, "paymentReason"),
            taxPeriod = findTextValue(textFields, "taxPeriod")
        ).convert()
    )
}

/**
 * Copies a finished requisites transfer. kpp, jkuRequisites and budgetRequisites exist only on the
 * Legal subtype and are null for any other subtype.
 */
private fun DetailedMoneyOperation.Transfer.Requisites.toSchemeRequisites(): SchemeRequisites {
    val legalRequisites = this as? DetailedMoneyOperation.Transfer.Requisites.Legal
    // If extractNdsFromPurpose finds a rate, the pair's first part becomes ndsRate and its second
    // part replaces the purpose. Otherwise ndsRate is null and the purpose is kept unchanged.
    val (nds, purpose) = this.purpose.extractNdsFromPurpose() ?: (null to this.purpose)
    return SchemeRequisites(
        sourceId = this.source.original,
        beneficiaryName = this.beneficiaryName,
        bic = this.bic,
        destination = this.destination.original,
        inn = this.inn,
        kpp = legalRequisites?.kpp,
        amount = this.amount,
        jkuRequisites = legalRequisites?.jkuRequisites,
        budgetRequisites = legalRequisites?.budgetRequisites,
        ndsRate = nds,
        purpose = purpose,
    )
}

private fun PaymentSchemeField.Sendable.Amount.toMoney(): Money {
    return Money(this.currentValue, this.currency)
}

/**
 * Returns null only when both arguments are null. A non-null operation wins even if a scheme is
 * also given.
 */
fun schemeRequisitesDomainMapper(
    detailedOperation: DetailedMoneyOperation.Transfer.Requisites?,
    paymentScheme: PaymentScheme?
): SchemeRequisites? {
    if (detailedOperation != null) return detailedOperation.toSchemeRequisites()
    if (paymentScheme != null) return paymentScheme.toSchemeRequisites()
    return null
}
