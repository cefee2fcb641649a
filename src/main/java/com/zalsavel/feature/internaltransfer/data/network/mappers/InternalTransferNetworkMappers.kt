/*
 * Builds the network request bodies for the four internal transfer routes: account to account,
 * account to card, card to account and card to card. Each function takes a source product, a
 * destination product and the transfer parameters, and fills the same set of fields. Both product
 * identifiers come from the private contractNumber extension at the end of the file. The amount
 * and currency fields come from baseAmount, and the converted pair is used when present. The
 * functions do not check whether a product really is an account or a card, so the caller must pick
 * the function that matches the route.
 */
package com.zalsavel.feature.internaltransfer.data.network.mappers

import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToCardRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToCardRequest
import com.zalsavel.feature.internaltransfer.domain.entity.GetInternalTransferParameters
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

/**
 * The converted fields fall back to the base amount when params.convertedAmount is null. For
 * example, a base of 100.00 with no conversion gives originalAmount 100.0 and convertedAmount
 * 100.0, and both currencies are the base currency, so the request describes a transfer with no
 * currency change. conversionRate, conversionRateId and templateId are copied as they are. A
 * Deposit or MultiDeposit sends its contractNum as the account number, and any other product sends
 * its bankProductId.
 */
fun getTransferFromAccountToAccountRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetInternalTransferParameters
): InternalTransferFromAccountToAccountRequest = InternalTransferFromAccountToAccountRequest(
    fromAccountNumber = source.contractNumber,
    toAccountNumber = destination.contractNumber,
    originalAmount = params.baseAmount.toDouble(),
    originalCurrency = params.baseAmount.currency,
    convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
    convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
    conversionRate = params.conversionRate,
    conversionRateId = params.conversionId,
    templateId = params.templateId
)

/**
 * This uses the same mapping as account to account. The card destination still fills toCardId,
 * using its product id unless it is a deposit.
 */
fun getTransferFromAccountToCardRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetInternalTransferParameters
): InternalTransferFromAccountToCardRequest = InternalTransferFromAccountToCardRequest(
    fromAccountNumber = source.contractNumber,
    toCardId = destination.contractNumber,
    originalAmount = params.baseAmount.toDouble(),
    originalCurrency = params.baseAmount.currency,
    convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
    convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
    conversionRate = params.conversionRate,
    conversionRateId = params.conversionId,
    templateId = params.templateId
)

/**
 * This uses the same mapping. The card source goes into fromCardId, keyed the same way as an
 * account.
 */
fun getTransferFromCardToAccountRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetInternalTransferParameters
): InternalTransferFromCardToAccountRequest = InternalTransferFromCardToAccountRequest(
    fromCardId = source.contractNumber,
    toAccountNumber = destination.contractNumber,
    originalAmount = params.baseAmount.toDouble(),
    originalCurrency = params.baseAmount.currency,
    convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
    convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
    conversionRate = params.conversionRate,
    conversionRateId = params.conversionId,
    templateId = params.templateId
)

fun getTransferFromCardToCardRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetInternalTransferParameters
): InternalTransferFromCardToCardRequest = InternalTransferFromCardToCardRequest(
    fromCardId = source.contractNumber,
    toCardId = destination.contractNumber,
    originalAmount = params.baseAmount.toDouble(),
    originalCurrency = params.baseAmount.currency,
    convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
    convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
    conversionRate = params.conversionRate,
    conversionRateId = params.conversionId,
    templateId = params.templateId
)

// Deposits are identified by their contract number, other products by their product id.
private val BankProduct.contractNumber: String
    get() = when (this) {
        is Deposit -> contractNum
        is MultiDeposit -> contractNum
        else -> bankProductId
    }
