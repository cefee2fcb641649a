/*
 * Builds the internal-transfer request bodies for the four account and card combinations from a
 * source product, a destination product and the exchange parameters. Each builder takes both
 * identifiers from the private productNumber extension and turns a missing one into an empty
 * string. The base amount fills the original fields as they are. The converted fields fall back to
 * the base amount and its currency when no converted amount is set. Rate and rate id are passed
 * through unchanged.
 */
package com.zalsavel.feature.currencyexchange.main.data.network.mappers

import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.currencyexchange.main.domain.entity.CurrencyExchangeParameters
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromAccountToCardRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToAccountRequest
import com.zalsavel.feature.data.network.entity.InternalTransferFromCardToCardRequest
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

// Deposits are identified by their contract number, other products by their product id
private val BankProduct.productNumber: String?
	get() = when (this) {
		is Deposit -> contractNum
		is MultiDeposit -> contractNum
		else -> bankProductId
	}


/**
 * Fills both account-number fields from productNumber, so a deposit source or destination
 * contributes its contract number rather than its product id.
 */
fun getTransferFromAccountToAccountRequest(
	source: BankProduct,
	destination: BankProduct,
	params: CurrencyExchangeParameters,
): InternalTransferFromAccountToAccountRequest {
	// Either id is empty when the product lacks a contract number or product id; info is always
	// null here.
	return InternalTransferFromAccountToAccountRequest(
		fromAccountNumber = source.productNumber.orEmpty(),
		toAccountNumber = destination.productNumber.orEmpty(),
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
 * The destination identifier goes into toCardId, so a non-deposit destination sends its
 * bankProductId there.
 */
fun getTransferFromAccountToCardRequest(
	source: BankProduct,
	destination: BankProduct,
	params: CurrencyExchangeParameters,
): InternalTransferFromAccountToCardRequest {
	return InternalTransferFromAccountToCardRequest(
		fromAccountNumber = source.productNumber.orEmpty(),
		toCardId = destination.productNumber.orEmpty(),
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
 * The source identifier is sent as fromCardId; the amount and rate fields follow the same fallback
 * as the other builders.
 */
fun getTransferFromCardToAccountRequest(
	source: BankProduct,
	destination: BankProduct,
	params: CurrencyExchangeParameters,
): InternalTransferFromCardToAccountRequest {
	return InternalTransferFromCardToAccountRequest(
		fromCardId = source.productNumber.orEmpty(),
		toAccountNumber = destination.productNumber.orEmpty(),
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
 * Both identifiers go into card-id fields, still resolved through productNumber, so a deposit
 * would contribute its contract number.
 */
fun getTransferFromCardToCardRequest(
	source: BankProduct,
	destination: BankProduct,
	params: CurrencyExchangeParameters,
): InternalTransferFromCardToCardRequest {
	return InternalTransferFromCardToCardRequest(
		fromCardId = source.productNumber.orEmpty(),
		toCardId = destination.productNumber.orEmpty(),
		originalAmount = params.baseAmount.toDouble(),
		originalCurrency = params.baseAmount.currency,
		convertedAmount = params.convertedAmount?.toDouble() ?: params.baseAmount.toDouble(),
		convertedCurrency = params.convertedAmount?.currency ?: params.baseAmount.currency,
		conversionRate = params.conversionRate,
		conversionRateId = params.conversionId,
		templateId = null
	)
}
