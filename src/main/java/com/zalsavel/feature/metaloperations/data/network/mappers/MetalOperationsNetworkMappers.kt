/*
 * Builds the request bodies for the four internal transfer endpoints from a source product, a
 * destination product and the transfer parameters. All four builders fill the same fields in the
 * same way: both sides are identified through resolveContractId, the base amount becomes the
 * original amount, the converted side falls back to the base amount when no conversion is given,
 * and templateId is always null. Only the request type and the names of the from and to fields
 * differ. The caller must pick the builder whose account or card pairing matches the endpoint it
 * calls.
 */
package com.zalsavel.feature.metaloperations.data.network.mappers

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToCardRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToCardRequest
import com.zalsavel.feature.metaloperations.domain.entity.GetMetalOperationsTransferParameters
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

/**
 * Для вкладов используется номер договора, для остальных продуктов - идентификатор продукта.
 */
private fun BankProduct.resolveContractId(): String {
    // Matching is by runtime type and the first match wins; any product that is neither Deposit
    // nor MultiDeposit, cards included, yields bankProductId.
    return when (this) {
        is Deposit -> contractNum
        is MultiDeposit -> contractNum
        else -> bankProductId
    }
}

/**
 * Without a conversion, toAmount and toCurrency repeat the base values: base 10.0 in currency C
 * with convertedAmount null sends amount 10.0 and toAmount 10.0, both in C. Amounts leave Money as
 * Double values. conversionRate is sent as rate and conversionId as rateId.
 */
fun getTransferFromAccountToAccountRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetMetalOperationsTransferParameters
): InternalTransferFromAccountToAccountRequest {
    // Both elvis fallbacks test the same convertedAmount, so when it is set, the converted value
    // and currency both come from it, and the amount and currency never come from different Money
    // objects.
    return InternalTransferFromAccountToAccountRequest(
        fromAccountNumber = source.resolveContractId(),
        toAccountNumber = destination.resolveContractId(),
        originalAmount = params.baseAmount.toDouble(),
        originalCurrency = params.baseAmount.currency,
        convertedAmount = params.convertedAmount?.toDouble()
            ?: params.baseAmount.toDouble(),
        convertedCurrency = params.convertedAmount?.currency
            ?: params.baseAmount.currency,
        conversionRate = params.conversionRate,
        conversionRateId = params.conversionId,
        templateId = null
    )
}

/**
 * Same mapping as the account-to-account builder, except that the destination goes into toCardId;
 * that is its bankProductId for a card and its contract number for a deposit.
 */
fun getTransferFromAccountToCardRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetMetalOperationsTransferParameters
): InternalTransferFromAccountToCardRequest {
    return InternalTransferFromAccountToCardRequest(
        fromAccountNumber = source.resolveContractId(),
        toCardId = destination.resolveContractId(),
        originalAmount = params.baseAmount.toDouble(),
        originalCurrency = params.baseAmount.currency,
        convertedAmount = params.convertedAmount?.toDouble()
            ?: params.baseAmount.toDouble(),
        convertedCurrency = params.convertedAmount?.currency
            ?: params.baseAmount.currency,
        conversionRate = params.conversionRate,
        conversionRateId = params.conversionId,
        templateId = null
    )
}

/**
 * Mirror of the account-to-card builder: the source fills fromCardId and the destination fills
 * toAccountNumber. For example, base 10.0 in C with converted 5.0 in D sends 10.0 in C as the
 * original amount and 5.0 in D as the converted amount.
 */
fun getTransferFromCardToAccountRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetMetalOperationsTransferParameters
): InternalTransferFromCardToAccountRequest {
    return InternalTransferFromCardToAccountRequest(
        fromCardId = source.resolveContractId(),
        toAccountNumber = destination.resolveContractId(),
        originalAmount = params.baseAmount.toDouble(),
        originalCurrency = params.baseAmount.currency,
        convertedAmount = params.convertedAmount?.toDouble()
            ?: params.baseAmount.toDouble(),
        convertedCurrency = params.convertedAmount?.currency
            ?: params.baseAmount.currency,
        conversionRate = params.conversionRate,
        conversionRateId = params.conversionId,
        templateId = null
    )
}

/**
 * Any BankProduct is accepted on either side; the product type only decides which identifier
 * resolveContractId puts into fromCardId and toCardId.
 */
fun getTransferFromCardToCardRequest(
    source: BankProduct,
    destination: BankProduct,
    params: GetMetalOperationsTransferParameters
): InternalTransferFromCardToCardRequest {
    return InternalTransferFromCardToCardRequest(
        fromCardId = source.resolveContractId(),
        toCardId = destination.resolveContractId(),
        originalAmount = params.baseAmount.toDouble(),
        originalCurrency = params.baseAmount.currency,
        convertedAmount = params.convertedAmount?.toDouble()
            ?: params.baseAmount.toDouble(),
        convertedCurrency = params.convertedAmount?.currency
            ?: params.baseAmount.currency,
        conversionRate = params.conversionRate,
        conversionRateId = params.conversionId,
        templateId = null
    )
}
