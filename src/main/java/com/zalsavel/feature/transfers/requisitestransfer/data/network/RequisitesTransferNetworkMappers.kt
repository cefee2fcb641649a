/*
 * Builds the request bodies for requisites transfers and their commission quotes from
 * TransferParameters, and maps recipient subtypes to their network enum. Each body builder finds
 * the paying product in sources by sourceId and fills either the card number or the account
 * number, depending on whether the product is a Card or a BaseAccount. Legal variants add KPP and
 * budget payment info; individual variants leave them out.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network

import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.RequisitesBeneficiaryTypeNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.BeneficiarySubtypeNetworkEntity
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.TransferRequest
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card

internal fun mapToNetworkLegalTransferParameters(
    sources: List<BankProduct>,
    documentType: DocumentType?,
    domainEntity: TransferParameters.Legal
): TransferRequest {

    // JKU requisites, when present, are folded into the purpose by toPurpose; otherwise the
    // purpose is sent unchanged. The legal commission mapper does not use this combined purpose.
    val purposeWithJku = domainEntity.jkuRequisites?.toPurpose(domainEntity.purpose)
        ?: domainEntity.purpose

    with(domainEntity) {
        // first throws NoSuchElementException when no product matches sourceId. The return inside
        // run leaves the whole function. A product that is neither Card nor BaseAccount sends both
        // payer fields as null.
        sources.first { it.sourceId == sourceId }.run {
            // budgetPayInfo is built only when budgetRequisites is set; with no documentType its
            // number and date go in as null.
            return TransferRequest(
                payerVirtualCardNum = (this as? Card)?.bankProductId,
                payerAccountNum = (this as? BaseAccount)?.bankProductId,
                beneficiaryAccountNum = accountNumber,
                beneficiaryBic = bic,
                beneficiaryFullName = beneficiary,
                beneficiaryInn = inn,
                beneficiaryKpp = kpp,
                amount = amount.toDouble(),
                currency = amount.currency,
                templateId = templateId,

                beneficiaryPurpose = purposeWithJku,

                budgetPayInfo = budgetRequisites?.toNetworkEntity(
                    documentNumber = documentType?.getSeriesWithNumber(),
                    documentDate = documentType?.date
                )
            )
        }
    }
}

internal fun mapToNetworkLegalCommissionNetworkMapper(
    sources: List<BankProduct>,
    documentType: DocumentType?,
    domainEntity: TransferParameters.Legal
): GetCommission.CompanyRequisitesTransferRequest = with(domainEntity) {

    // Same source lookup and the same failure on a missing sourceId as the transfer mapper.
    return sources.first { it.sourceId == sourceId }.run {
        // Newlines are stripped from purpose, so "Rent\nMay" becomes "RentMay". Budget and Tax
        // company recipients map to BUDGET and TAX; every other recipient type maps to LEGAL.
        GetCommission.CompanyRequisitesTransferRequest(
            payerVirtualCardNum = (this as? Card)?.bankProductId,
            payerAccountNum = (this as? BaseAccount)?.bankProductId,
            beneficiaryFullName = beneficiary,
            beneficiaryAccountNum = accountNumber,
            beneficiaryBic = bic,
            beneficiaryInn = inn,
            amount = amount.toDouble(),
            currency = amount.currency,
            beneficiaryPurpose = purpose.replace("\n", ""),


            beneficiaryKpp = kpp,
            requisitesBeneficiaryType = when (domainEntity.recipientType) {
                is RecipientType.Company.Budget -> RequisitesBeneficiaryTypeNetworkEntity.BUDGET
                is RecipientType.Company.Tax -> RequisitesBeneficiaryTypeNetworkEntity.TAX
                else -> RequisitesBeneficiaryTypeNetworkEntity.LEGAL
            },
            budgetPayInfo = budgetRequisites?.toNetworkEntity(
                documentNumber = documentType?.getSeriesWithNumber(),
                documentDate = documentType?.date
            )
        )
    }
}

internal fun mapToNetworkIndividualTransferParameters(
    sources: List<BankProduct>,
    domainEntity: TransferParameters.Individual
): TransferRequest = with(domainEntity) {

    // KPP and budget info are always null for individuals, while templateId is passed on.
    return sources.first { it.sourceId == sourceId }.run {
        TransferRequest(
            beneficiaryFullName = beneficiary,
            beneficiaryAccountNum = accountNumber,
            beneficiaryBic = bic,
            beneficiaryInn = inn,
            beneficiaryKpp = null,

            payerVirtualCardNum = (this as? Card)?.bankProductId,
            payerAccountNum = (this as? BaseAccount)?.bankProductId,

            beneficiaryPurpose = purpose,
            amount = amount.toDouble(),
            currency = amount.currency,
            budgetPayInfo = null,
            templateId = templateId
        )
    }
}

internal fun mapToNetworkIndividualCommissionNetworkMapper(
    sources: List<BankProduct>,
    domainEntity: TransferParameters.Individual
): GetCommission.IndividualRequisitesTransferRequest {

    return with(domainEntity) {
        // The body carries no KPP, template or budget fields, and unlike the legal commission the
        // purpose keeps its newlines.
        sources.first { it.sourceId == sourceId }.run {
            GetCommission.IndividualRequisitesTransferRequest(
                beneficiaryFullName = beneficiary,
                beneficiaryAccountNum = accountNumber,
                beneficiaryBic = bic,
                beneficiaryInn = inn,

                payerVirtualCardNum = (this as? Card)?.bankProductId,
                payerAccountNum = (this as? BaseAccount)?.bankProductId,

                beneficiaryPurpose = purpose,
                amount = amount.toDouble(),
                currency = amount.currency
            )
        }
    }
}

/**
 * The when has no else branch, so a new RecipientSubtype value stops this from compiling until it
 * is mapped.
 */
internal fun mapToNetworkRecipientSubtype(
    domainEntity: RecipientSubtype
): BeneficiarySubtypeNetworkEntity = when (domainEntity) {
    RecipientSubtype.CUSTOMS -> BeneficiarySubtypeNetworkEntity.CUSTOMS
    RecipientSubtype.GIBDD -> BeneficiarySubtypeNetworkEntity.GIBDD
    RecipientSubtype.TAX -> BeneficiarySubtypeNetworkEntity.TAX
    RecipientSubtype.BUDGET_OTHER -> BeneficiarySubtypeNetworkEntity.BUDGET_OTHER
}
