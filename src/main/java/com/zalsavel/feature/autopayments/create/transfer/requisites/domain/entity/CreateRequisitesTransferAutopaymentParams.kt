/*
 * Carries everything needed to create a requisites-transfer autopayment.
 * CreateAutopaymentInteractor passes it unchanged to both the repeatable check and the creation
 * call.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.domain.entity

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * documentType is the only nullable field, and all others must be supplied.
 */
data class CreateRequisitesTransferAutopaymentParams(
    val autopaymentName: String,
    val source: BankProduct,
    val requisitesParameters: TransferParameters,
    val documentType: DocumentType?,
    val commission: Money,
    val regularAutopaymentSettings: RegularAutopaymentSettings
)
