/*
 * Yields a document type only for legal-entity transfer parameters with budget requisites; any
 * other parameter type or a missing value gives null, which makes createAutopayment skip the
 * payment reason lookup.
 */
@file:JvmName("RequisitesTransferAutopaymentDataRepositoryKt")

package com.zalsavel.feature.autopayments.create.transfer.requisites.data

import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.entity.CreateRequisitesTransferAutopaymentParams

internal fun CreateRequisitesTransferAutopaymentParams.findDocumentType(): String? {
    return (requisitesParameters as? TransferParameters.Legal)?.budgetRequisites?.documentType
}
