/*
 * Builds a DebitCard from the shared CardEntity helpers. Unlike the credit path, it sets no
 * overdue flag, refinance block or credit type.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card

import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard

class DebitCardEntity : CardEntity() {
	/**
	 * The same getOrDie-backed helpers run as in the credit conversion, so the same keys are
	 * expected. Here isCostOfServiceConditionsAvailable can be true, for example with back system
	 * THREE_CARD_BACK_SYSTEM and status BLOCKED. The info rows carry the debit card title.
	 */
	override fun convert(): Card = DebitCard(
		bankProductId = convertBankProductId(),
		paymentSystem = convertPaymentSystem(),
		title = convertTitle(),
		money = convertBalance(),
		brandInfo = convertBrandInfo(),
		tariff = convertTariff(),
		cardImageUrl = convertCardImageUrl(),
		cardFullImageUrl = convertCardFullImageUrl(),
		designId = convertDesignId(),
		isSetPinAvailable = convertIsSetPinAvailable(),
		reissue = convertReissue(),
		cardShowcaseImageUrl = convertCardShowcaseImageUrl(),
		closingDate = convertClosingDate(),
		openDate = convertOpenDate(),
		accOpenDate = convertAccOpenDate(),
		cardholderName = convertCardholderName(),
		status = convertStatus(),
		isCostOfServiceConditionsAvailable = isCostOfServiceConditionsAvailable(),
		isMain = convertIsMain(),
		cardId = convertCardId(),

		infoAboutProduct = collectInfoAboutProduct(),
		cardNumberPart = convertCardNumberLastFourDigits(),
		maskCardNum = convertMaskCardNumber(),
		isSmsInfoAvailable = convertSmsInfoAvailability(),
		isAmountVisible = convertAmountVisible(),
		isHidden = convertHidden(),
		accountNumber = convertAccountNumber(),
		bsc = convertBackSystem(),
		preferentialRate = convertPreferentialRate(),
		actionRestrictions = convertRestriction(),
		isVirtual = isVirtual(),
		prodGroup = convertProdGroup(),
		accBackSystemClientId = convertAccBackSystemClientId(),
		contractId = convertContractId(),
		isAdditionalCardAvailable = convertIsAdditionalCardAvailable(),
		productCode = convertProductCode(),
		offer = convertProductOfferSuggestion(),
		freeP2pLimit = convertP2PLimit(),
		bic = convertBic()
	)
}
