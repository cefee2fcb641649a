/*
 * Builds the request bodies for the four internal transfer endpoints from a source product, a
 * destination product and the refill parameters. All four builders fill the same fields. They
 * differ only in the request type they produce and in whether each identifier goes into an
 * account-number or a card-id field, so the caller picks the builder that matches the product
 * kinds. Identifiers come from getContractId, and amounts are converted to doubles with their
 * currency kept alongside.
 */
package com.zalsavel.feature.credit.refill.data.network.mappers

import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.credit.refill.domain.entity.GetCreditRefillParameters
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToCardRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToCardRequest
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

fun getTransferFromAccountToAccountRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetCreditRefillParameters
): InternalTransferFromAccountToAccountRequest {
    // With no converted amount, the converted fields repeat the base amount and currency: a base
    // of 100 USD with convertedAmount null gives originalAmount 100.0 USD and convertedAmount
    // 100.0 USD. Conversion rate and id pass through unchanged, and templateId is always null.
    return InternalTransferFromAccountToAccountRequest(
        fromAccountNumber = source.getContractId(),
        toAccountNumber = destination.getContractId(),
        originalAmount = params.baseAmount.toDouble(),
        originalCurrency = params.baseAmount.currency,
        convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
        convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
        conversionRate = params.conversionRate,
        conversionRateId = params.conversionId,
        templateId = null
    )
}

fun getTransferFromAccountToCardRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetCreditRefillParameters
): InternalTransferFromAccountToCardRequest {
    // Same mapping as the account-to-account builder, except the destination identifier is sent as
    // toCardId.
    return InternalTransferFromAccountToCardRequest(
        fromAccountNumber = source.getContractId(),
        toCardId = destination.getContractId(),
        originalAmount = params.baseAmount.toDouble(),
        originalCurrency = params.baseAmount.currency,
        convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
        convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
        conversionRate = params.conversionRate,
        conversionRateId = params.conversionId,
        templateId = null
    )
}

fun getTransferFromCardToAccountRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetCreditRefillParameters
): InternalTransferFromCardToAccountRequest {
    // The source identifier goes into fromCardId, and the amounts use the same fallback to the
    // base amount.
    return InternalTransferFromCardToAccountRequest(
        fromCardId = source.getContractId(),
        toAccountNumber = destination.getContractId(),
        originalAmount = params.baseAmount.toDouble(),
        originalCurrency = params.baseAmount.currency,
        convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
        convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
        conversionRate = params.conversionRate,
        conversionRateId = params.conversionId,
        templateId = null
    )
}

fun getTransferFromCardToCardRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetCreditRefillParameters
): InternalTransferFromCardToCardRequest {
    // Both identifiers go into card-id fields and are still taken from getContractId, whatever the
    // product kind.
    return InternalTransferFromCardToCardRequest(
        fromCardId = source.getContractId(),
        toCardId = destination.getContractId(),
        originalAmount = params.baseAmount.toDouble(),
        originalCurrency = params.baseAmount.currency,
        convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
        convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
        conversionRate = params.conversionRate,
        conversionRateId = params.conversionId,
        templateId = null
    )
}

/**
 * Deposit and MultiDeposit are matched separately and both give their contractNum. Any other
 * product falls back to bankProductId.
 */
private fun BankProduct.getContractId() = when (this) {
    is Deposit -> this.contractNum
    is MultiDeposit -> this.contractNum
    else -> this.bankProductId
}
