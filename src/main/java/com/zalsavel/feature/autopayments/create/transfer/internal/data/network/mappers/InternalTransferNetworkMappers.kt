/*
 * Turns the domain parameters for an internal transfer autopayment into one of four network
 * request bodies, picking the body by the runtime types of source and destination. The schedule is
 * converted first through the shared planned-data mapper. If that conversion fails, or the pair is
 * not some mix of Card and BaseAccount, no request is produced. The builders copy the same name,
 * product ids, amount and currency, and differ only in which JSON fields carry the two ids.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.data.network.mappers

import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateA2ATransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateA2CTransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateC2ATransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateC2CTransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request.CreateInternalTransferAutopaymentRequest
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.CreateInternalTransferAutopaymentParams
import com.zalsavel.feature.createproviderautopayment.data.network.mappers.createPlannedDataRequest
import com.zalsavel.feature.createproviderautopayment.data.network.request.PlannedDataEntity
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card

/**
 * Returns null instead of throwing for unsupported input, so callers must treat null as a failed
 * mapping. Branches are tried top to bottom, so a Card source is matched by the card branches
 * before any account branch is checked.
 */
internal fun CreateInternalTransferAutopaymentParams.toNetworkRequest() : CreateInternalTransferAutopaymentRequest? {
    // A null planned-data result ends the mapping at once, whatever the product types are.
    val plannedDataEntity = regularAutopaymentSettings.createPlannedDataRequest() ?: return null
    return when {
        source is Card && destination is Card -> buildC2CRequest(
            this, plannedDataEntity)
        source is Card && destination is BaseAccount -> buildC2ARequest(
            this, plannedDataEntity)
        source is BaseAccount && destination is Card -> buildA2CRequest(
            this, plannedDataEntity)
        source is BaseAccount && destination is BaseAccount -> buildA2ARequest(
            this, plannedDataEntity)
        else -> null
    }
}

/**
 * Both ids come from bankProductId and go into the virtual card number fields. The amount is sent
 * as a Double next to its currency code string, so an amount of 150.50 becomes payerAmount 150.5.
 */
private fun buildC2CRequest(
    params: CreateInternalTransferAutopaymentParams,
    plannedDataEntity: PlannedDataEntity
) = CreateC2CTransferAutopaymentRequest(
    templateName = params.autopaymentName,
    payerVirtualCardNum = params.source.bankProductId,
    beneficiaryVirtualCardNum = params.destination.bankProductId,
    payerAmount = params.amount.toDouble(),
    payerCurrency = params.amount.currency.code,
    plannedData = plannedDataEntity
)

/**
 * For a card payer and an account beneficiary, the destination's bankProductId is sent as
 * beneficiaryAccountNum.
 */
private fun buildC2ARequest(
    params: CreateInternalTransferAutopaymentParams,
    plannedDataEntity: PlannedDataEntity
) = CreateC2ATransferAutopaymentRequest(
    templateName = params.autopaymentName,
    payerVirtualCardNum = params.source.bankProductId,
    beneficiaryAccountNum = params.destination.bankProductId,
    payerAmount = params.amount.toDouble(),
    payerCurrency = params.amount.currency.code,
    plannedData = plannedDataEntity
)

private fun buildA2CRequest(
    params: CreateInternalTransferAutopaymentParams,
    plannedDataEntity: PlannedDataEntity
) = CreateA2CTransferAutopaymentRequest(
    templateName = params.autopaymentName,
    payerAccountNum = params.source.bankProductId,
    beneficiaryVirtualCardNum = params.destination.bankProductId,
    payerAmount = params.amount.toDouble(),
    payerCurrency = params.amount.currency.code,
    plannedData = plannedDataEntity
)

/**
 * For two accounts, both bankProductId values are sent as account numbers, in payer then
 * beneficiary order.
 */
private fun buildA2ARequest(
    params: CreateInternalTransferAutopaymentParams,
    plannedDataEntity: PlannedDataEntity
) = CreateA2ATransferAutopaymentRequest(
    templateName = params.autopaymentName,
    payerAccountNum = params.source.bankProductId,
    beneficiaryAccountNum = params.destination.bankProductId,
    payerAmount = params.amount.toDouble(),
    payerCurrency = params.amount.currency.code,
    plannedData = plannedDataEntity
)
