package com.zalsavel.feature.autopayments.create.transfer.requisites.data.network

import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.autopayments.create.transfer.requisites.data.network.entity.CreateRequisitesTransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.entity.CreateRequisitesTransferAutopaymentParams
import com.zalsavel.feature.createproviderautopayment.data.network.mappers.createPlannedDataRequest
import com.zalsavel.feature.createproviderautopayment.data.network.request.PlannedDataEntity
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.RequisitesBeneficiaryTypeNetworkEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card

/**
 * Maps [TransferParameters.Individual] entity to create autopayment request
 * [CreateRequisitesTransferAutopaymentRequest].
 *
 * @param autopaymentName name of autopayment, which set by user
 * @param source source bank product from which transaction was made
 * @param plannedData settings of repetitive transaction
 */
fun TransferParameters.Individual.toCreateAutopaymentRequest(
    source: BankProduct,
    plannedData: PlannedDataEntity,
    autopaymentName: String
): CreateRequisitesTransferAutopaymentRequest =
    CreateRequisitesTransferAutopaymentRequest(
        templateName = autopaymentName,
        payerVirtualCardNum = (source as? Card)?.bankProductId,
        payerAccountNum = (source as? BaseAccount)?.bankProductId,
        plannedData = plannedData,
        beneficiaryAccountNum = accountNumber,
        beneficiaryBic = bic,
        beneficiaryFullName = beneficiary,
        beneficiaryInn = inn,
        beneficiaryKpp = null,
        beneficiaryPurpose = purpose,
        beneficiaryType = RequisitesBeneficiaryTypeNetworkEntity.INDIVIDUAL,
        budgetPayInfo = null,
        payerAmount = amount.toDouble(),
        payerCurrency = amount.currency.code,
        commissionAmount = commission?.toDouble(),
        commissionCurrency = commission?.currency?.code
    )

/**
 * Maps [TransferParameters.Legal] entity to create autopayment request
 * [CreateRequisitesTransferAutopaymentRequest].
 *
 * @param autopaymentName name of autopayment, which set by user
 * @param source source bank product from which transaction was made
 * @param plannedData settings of repetitive transaction
 * @param documentType document container payment details and its date
 */
fun TransferParameters.Legal.toCreateAutopaymentRequest(
    autopaymentName: String,
    source: BankProduct,
    plannedData: PlannedDataEntity,
    documentType: DocumentType?
): CreateRequisitesTransferAutopaymentRequest =
    CreateRequisitesTransferAutopaymentRequest(
        templateName = autopaymentName,
        payerVirtualCardNum = (source as? Card)?.bankProductId,
        payerAccountNum = (source as? BaseAccount)?.bankProductId,
        plannedData = plannedData,
        beneficiaryAccountNum = accountNumber,
        beneficiaryBic = bic,
        beneficiaryFullName = beneficiary,
        beneficiaryInn = inn,
        beneficiaryKpp = kpp,
        beneficiaryPurpose = purpose,
        beneficiaryType = if (recipientType is RecipientType.Company.Budget) {
            // Only Budget recipients map to BUDGET. Every other recipient type, including other
            // Company kinds, is sent as LEGAL.
            RequisitesBeneficiaryTypeNetworkEntity.BUDGET
        } else {
            RequisitesBeneficiaryTypeNetworkEntity.LEGAL
        },
        budgetPayInfo = budgetRequisites?.toNetworkEntity(
            documentNumber = documentType?.getSeriesWithNumber(),
            documentDate = documentType?.date
        ),
        payerAmount = amount.toDouble(),
        payerCurrency = amount.currency.code,
        commissionAmount = commission?.toDouble(),
        commissionCurrency = commission?.currency?.code
    )

/**
 * Maps [CreateRequisitesTransferAutopaymentParams] to [CreateRequisitesTransferAutopaymentRequest].
 *
 * @param documentType document container payment details and its date
 */
fun CreateRequisitesTransferAutopaymentParams.toNetworkRequest(
    documentType: DocumentType?
): CreateRequisitesTransferAutopaymentRequest? =
    regularAutopaymentSettings.createPlannedDataRequest()
        ?.let { plannedData ->
            when (requisitesParameters) {
                is TransferParameters.Individual -> {
                    // This runs only when createPlannedDataRequest returned planned data.
                    // Otherwise toNetworkRequest returns null and nothing is sent. Individual
                    // requests always send kpp and budgetRequisites as null, so documentType is
                    // not used here. If source is neither a Card nor a BaseAccount, both payer
                    // card and payer account stay null.
                    requisitesParameters.toCreateAutopaymentRequest(
                        source = source,
                        plannedData = plannedData,
                        autopaymentName = autopaymentName
                    )
                }
                is TransferParameters.Legal -> {
                    // Budget requisites are built only when the legal transfer carries them.
                    // Without a documentType, their number and date are passed as null. The legal
                    // mapper takes its arguments in a different order from the individual one, and
                    // the named arguments keep that harmless.
                    requisitesParameters.toCreateAutopaymentRequest(
                        autopaymentName = autopaymentName,
                        source = source,
                        plannedData = plannedData,
                        documentType = documentType
                    )
                }
            }
        }
