/*
 * Builds the four internal-transfer request bodies from a source product, a destination product
 * and the entered transfer parameters. Every builder picks identifiers and fills amounts by the
 * same rules. The builders differ only in the request type and in whether each identifier lands in
 * an account-number field or a card-id field. The result goes straight into the matching
 * MetalOperationsApi transfer call.
 */
package com.zalsavel.feature.metalaccount.data.network

import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToCardRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToCardRequest
import com.zalsavel.feature.metalaccount.domain.entity.GetMetalOperationsTransferParameters
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

/**
 * Deposit and MultiDeposit are addressed by contractNum, and every other product by bankProductId.
 * With no conversion, convertedAmount and its currency repeat the base amount. For example,
 * baseAmount 10 with a null convertedAmount sends convertedAmount 10 in the base currency. templateId
 * is always null.
 */
fun getTransferFromAccountToAccountRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetMetalOperationsTransferParameters
) = InternalTransferFromAccountToAccountRequest(
    fromAccountNumber = when (source) {
        is Deposit -> source.contractNum
        is MultiDeposit -> source.contractNum
        else -> source.bankProductId
    },
    toAccountNumber = when (destination) {
        is Deposit -> destination.contractNum
        is MultiDeposit -> destination.contractNum
        else -> destination.bankProductId
    },
    originalAmount = params.baseAmount.toDouble(),
    originalCurrency = params.baseAmount.currency,
    convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
    convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
    conversionRate = params.conversionRate,
    conversionRateId = params.conversionId,
    templateId = null
)

/**
 * Keeps the rules of the account-to-account builder but puts the destination identifier into
 * toCardId. The when does not look at which endpoint is being called, so a Deposit or MultiDeposit
 * destination still yields its contractNum there. conversionRate and conversionId are passed
 * through unchanged, even when convertedAmount is null.
 */
fun getTransferFromAccountToCardRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetMetalOperationsTransferParameters
) = InternalTransferFromAccountToCardRequest(
    fromAccountNumber = when (source) {
        is Deposit -> source.contractNum
        is MultiDeposit -> source.contractNum
        else -> source.bankProductId
    },
    toCardId = when (destination) {
        is Deposit -> destination.contractNum
        is MultiDeposit -> destination.contractNum
        else -> destination.bankProductId
    },
    originalAmount = params.baseAmount.toDouble(),
    originalCurrency = params.baseAmount.currency,
    convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
    convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
    conversionRate = params.conversionRate,
    conversionRateId = params.conversionId,
    templateId = null
)

/**
 * Here the source identifier goes into fromCardId and the destination into toAccountNumber. With
 * baseAmount 5 and convertedAmount 400 in another currency, originalAmount is 5 and
 * convertedAmount is 400, each sent with its own currency.
 */
fun getTransferFromCardToAccountRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetMetalOperationsTransferParameters
) = InternalTransferFromCardToAccountRequest(
    fromCardId = when (source) {
        is Deposit -> source.contractNum
        is MultiDeposit -> source.contractNum
        else -> source.bankProductId
    },
    toAccountNumber = when (destination) {
        is Deposit -> destination.contractNum
        is MultiDeposit -> destination.contractNum
        else -> destination.bankProductId
    },
    originalAmount = params.baseAmount.toDouble(),
    originalCurrency = params.baseAmount.currency,
    convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
    convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
    conversionRate = params.conversionRate,
    conversionRateId = params.conversionId,
    templateId = null
)

fun getTransferFromCardToCardRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetMetalOperationsTransferParameters
) = InternalTransferFromCardToCardRequest(
    fromCardId = when (source) {
        is Deposit -> source.contractNum
        is MultiDeposit -> source.contractNum
        else -> source.bankProductId
    },
    toCardId = when (destination) {
        is Deposit -> destination.contractNum
        is MultiDeposit -> destination.contractNum
        else -> destination.bankProductId
    },
    originalAmount = params.baseAmount.toDouble(),
    originalCurrency = params.baseAmount.currency,
    convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
    convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
    conversionRate = params.conversionRate,
    conversionRateId = params.conversionId,
    templateId = null
)
