/*
 * Builds the GetCommission request used to ask for the fee of a payment or transfer.
 * mapToNetworkEntity picks a request builder from the operation's subtype. Each builder locates
 * the paying product by matching sourceId in the supplied sources against the operation's source
 * value. Amounts are sent as doubles, and the currency goes alongside in every request except the
 * payment and SBP ones. Budget requisites reuse the budget mapper's toNetworkEntity.
 */
package com.zalsavel.feature.data.network.converter

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.RequisitesBeneficiaryTypeNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card

/**
 * Branch order matters: Phone, Legal and Individual must be tested before the general Transfer
 * case, which would otherwise catch them. Phone transfers split on isSbp, and any operation that
 * is neither a Payment nor a Transfer throws IllegalStateException.
 */
fun DetailedMoneyOperation.mapToNetworkEntity(amount: Money, sources: List<BankProduct>): GetCommission =
	when (this) {
		is DetailedMoneyOperation.Payment -> paymentRequest(sources, this, amount)
		is DetailedMoneyOperation.Transfer.Phone -> if (this.isSbp) sbpTransferRequest(sources,this,amount)
			else commonTransferRequest(sources,this,amount)
		is DetailedMoneyOperation.Transfer.Requisites.Legal -> companyRequisitesRequest(sources, this, amount)
		is DetailedMoneyOperation.Transfer.Requisites.Individual -> individualRequisitesRequest(sources, this, amount)
		is DetailedMoneyOperation.Transfer -> commonTransferRequest(sources, this, amount)
		else -> throw IllegalStateException("commission calculation for $this not implemented ")
	}

private fun paymentRequest(sourceProducts: List<BankProduct>, payment: DetailedMoneyOperation.Payment, amount: Money): GetCommission.PaymentRequest {
	// first throws NoSuchElementException when no source matches. A Card is identified by its
	// cardId, and any other product by its bankProductId.
	val contract = sourceProducts.first { it.sourceId == payment.source.original }
	val fromId = (contract as? Card)?.cardId ?: contract.bankProductId
	return GetCommission.PaymentRequest(
		sourceId = fromId,
		amount = amount.toDouble(),
		commission = null,
		providerId = payment.providerId
	)
}

private fun individualRequisitesRequest(
	sourceProducts: List<BankProduct>,
	individual: DetailedMoneyOperation.Transfer.Requisites.Individual,
	amount: Money
): GetCommission.IndividualRequisitesTransferRequest {
	val contract = sourceProducts.first { it.sourceId == individual.source.original }
	// A Card fills the card field and a BaseAccount fills the account field. A product that is
	// neither leaves both null.
	val fromId = (contract as? Card)?.bankProductId
	val accountId = (contract as? BaseAccount)?.bankProductId

	return GetCommission.IndividualRequisitesTransferRequest(
		payerVirtualCardNum = fromId,
		payerAccountNum = accountId,
		beneficiaryFullName = individual.beneficiaryName,
		beneficiaryAccountNum = individual.destination.original,
		beneficiaryBic = individual.bic,
		beneficiaryInn = individual.inn,
		amount = amount.toDouble(),
		currency = amount.currency,
		beneficiaryPurpose = individual.purpose
	)
}

private fun companyRequisitesRequest(
	sourceProducts: List<BankProduct>,
	legal: DetailedMoneyOperation.Transfer.Requisites.Legal,
	amount: Money
): GetCommission.CompanyRequisitesTransferRequest {

	val contract = sourceProducts.first { it.sourceId == legal.source.original }
	val fromId = (contract as? Card)?.bankProductId
	val accountId = (contract as? BaseAccount)?.bankProductId
	// When JKU requisites are present, the purpose is generated from them by toPurpose(null);
	// otherwise the free-text purpose is used.
	val purpose = legal.jkuRequisites?.toPurpose(null) ?: legal.purpose

	// budgetPayInfo is built without an override number or date, so the document number and date
	// stored on the budget requisites are used.
	return GetCommission.CompanyRequisitesTransferRequest(
		payerVirtualCardNum = fromId,
		payerAccountNum = accountId,
		beneficiaryFullName = legal.beneficiaryName,
		beneficiaryAccountNum = legal.destination.original,
		beneficiaryBic = legal.bic,
		beneficiaryInn = legal.inn,
		amount = amount.toDouble(),
		currency = amount.currency,
		beneficiaryPurpose = purpose,
		requisitesBeneficiaryType = RequisitesBeneficiaryTypeNetworkEntity.LEGAL,
		beneficiaryKpp = legal.kpp,
		budgetPayInfo = legal.budgetRequisites?.toNetworkEntity()
	)
}

/**
 * An SBP request carries only the source product and the amount, with no destination or currency.
 */
private fun sbpTransferRequest(
	sourceProducts: List<BankProduct>,
	transfer: DetailedMoneyOperation.Transfer,
	amount: Money
): GetCommission.SbpTransferRequest = GetCommission.SbpTransferRequest(
	sourceProductValue(sourceProducts,transfer),amount.toDouble())

private fun commonTransferRequest(
	sourceProducts: List<BankProduct>,
	transfer: DetailedMoneyOperation.Transfer,
	amount: Money
): GetCommission.CommonTransferRequest {
	// The operation type comes from the transfer's own toNetworkEntity, and the transfer id
	// travels as idDigital.
	return GetCommission.CommonTransferRequest(
		operationType = transfer.toNetworkEntity(),
		source = sourceProductValue(sourceProducts,transfer),
		destination = destinationProductValue(sourceProducts,transfer),
		amount = amount.toDouble(),
		currency = amount.currency,
		idDigital = transfer.id
	)
}

/**
 * The destination is searched in the same sources list, so a transfer to one of the user's own
 * products resolves to that product. Otherwise a Phone participant becomes PHONE and any other
 * destination becomes EXT_CARD, both carrying the raw destination value.
 */
private fun destinationProductValue(sourceProducts: List<BankProduct>, transfer: DetailedMoneyOperation.Transfer): ProductValueNetworkEntity =
	sourceProducts.firstOrNull { it.sourceId == transfer.destination.original }?.toNetworkEntity()
		?: if (transfer.destination is MoneyOperation.Participant.Phone) ProductValueNetworkEntity(ProductTypeNetworkEntity.PHONE, transfer.destination.original)
		else ProductValueNetworkEntity(ProductTypeNetworkEntity.EXT_CARD, transfer.destination.original)

/**
 * A source not found among the given products is treated as an external card identified by its raw
 * value.
 */
private fun sourceProductValue(sourceProducts: List<BankProduct>, transfer: DetailedMoneyOperation.Transfer): ProductValueNetworkEntity =
	sourceProducts.firstOrNull { it.sourceId == transfer.source.original }?.toNetworkEntity()
		?: ProductValueNetworkEntity(ProductTypeNetworkEntity.EXT_CARD, transfer.source.original)
