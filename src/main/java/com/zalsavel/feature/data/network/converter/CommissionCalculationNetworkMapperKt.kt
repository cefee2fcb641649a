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
 * Phone and Requisites subtypes must come before the plain Transfer branch, which would otherwise
 * catch them; any other operation throws IllegalStateException.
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
	// first throws NoSuchElementException when no product matches the source, so the source
	// product must be in the list.
	val contract = sourceProducts.first { it.sourceId == payment.source.original }
	// Cards are identified by card id, every other product by bankProductId.
	val fromId = (contract as? Card)?.getCardId() ?: contract.bankProductId
	return GetCommission.PaymentRequest(
		fromId = fromId,
		amount = amount.toDouble(),
		currencyCodeNumber = null,
		providerId = payment.providerId
	)
}

private fun individualRequisitesRequest(
	sourceProducts: List<BankProduct>,
	individual: DetailedMoneyOperation.Transfer.Requisites.Individual,
	amount: Money
): GetCommission.IndividualRequisitesTransferRequest {
	// As in paymentRequest, first throws when no product matches the source.
	val contract = sourceProducts.first { it.sourceId == individual.source.original }
	// A card fills fromId and an account fills fromAccountId; a product that is neither leaves
	// both null.
	val fromId = (contract as? Card)?.bankProductId
	val accountId = (contract as? BaseAccount)?.bankProductId

	return GetCommission.IndividualRequisitesTransferRequest(
		fromId = fromId,
		fromAccountId = accountId,
		name = individual.beneficiaryName,
		accountNumber = individual.destination.original,
		bankIdentityNumber = individual.bic,
		taxNumber = individual.inn,
		amount = amount.toDouble(),
		currencyCode = amount.currency,
		paymentPurpose = individual.purpose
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
	// jkuRequisites, when present, override legal.purpose.
	val purpose = legal.jkuRequisites?.toPurpose(null) ?: legal.purpose

	return GetCommission.CompanyRequisitesTransferRequest(
		fromId = fromId,
		fromAccountId = accountId,
		name = legal.beneficiaryName,
		accountNumber = legal.destination.original,
		bankIdentityNumber = legal.bic,
		taxNumber = legal.inn,
		amount = amount.toDouble(),
		currencyCode = amount.currency,
		paymentPurpose = purpose,
		contractType = RequisitesBeneficiaryTypeNetworkEntity.LEGAL,
		kpp = legal.kpp,
		invoice = legal.budgetRequisites?.toNetworkEntity()
	)
}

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
	return GetCommission.CommonTransferRequest(
		operationType = transfer.toNetworkEntity(),
		sourceProduct = sourceProductValue(sourceProducts,transfer),
		destinationProduct = destinationProductValue(sourceProducts,transfer),
		amount = amount.toDouble(),
		currencyCode = amount.currency,
		providerId = transfer.id
	)
}

/**
 * The destination is first matched in the same product list, so a transfer between own products
 * sends both sides as product values; otherwise a phone participant is sent as PHONE.
 */
private fun destinationProductValue(sourceProducts: List<BankProduct>, transfer: DetailedMoneyOperation.Transfer): ProductValueNetworkEntity =
	sourceProducts.firstOrNull { it.sourceId == transfer.destination.original }?.toNetworkEntity()
		?: if (transfer.destination is MoneyOperation.Participant.Phone) ProductValueNetworkEntity(ProductTypeNetworkEntity.PHONE, transfer.destination.original)
		else ProductValueNetworkEntity(ProductTypeNetworkEntity.EXT_CARD, transfer.source.original)

/**
 * A source not found in the list is sent as EXT_CARD with its raw identifier.
 */
private fun sourceProductValue(sourceProducts: List<BankProduct>, transfer: DetailedMoneyOperation.Transfer): ProductValueNetworkEntity =
	sourceProducts.firstOrNull { it.sourceId == transfer.source.original }?.toNetworkEntity()
		?: ProductValueNetworkEntity(ProductTypeNetworkEntity.EXT_CARD, transfer.source.original)
