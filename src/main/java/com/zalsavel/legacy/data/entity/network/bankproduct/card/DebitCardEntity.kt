package com.zalsavel.legacy.data.entity.network.bankproduct.card

import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard

/**
 * Debit card entity. It builds the same fields as CreditCardEntity except hasOverdue, refinance
 * and cardType.
 */
class DebitCardEntity : CardEntity() {
	/**
	 * Only debit cards can get costOfServiceConditionsAvailable = true, since the check tests for
	 * DebitCardEntity.
	 */
	override fun convert(): Card = DebitCard(
		bankProductId = convertBankProductId(),
		paymentSystem = convertPaymentSystem(),
		title = convertTitle(),
		balance = convertBalance(),
		brandInfo = convertBrandInfo(),
		tariff = convertTariff(),
		cardImageUrl = convertCardImageUrl(),
		cardFullImageUrl = convertCardFullImageUrl(),
		designTheme = convertDesignId(),
		isSetPinAvailable = convertIsSetPinAvailable(),
		reissue = convertReissue(),
		cardShowcaseImageUrl = convertCardShowcaseImageUrl(),
		closingDate = convertClosingDate(),
		openDate = convertOpenDate(),
		accOpenDate = convertAccOpenDate(),
		cardHolderName = convertCardholderName(),
		status = convertStatus(),
		costOfServiceConditionsAvailable = isCostOfServiceConditionsAvailable(),
		isMain = convertIsMain(),
		id = convertCardId(),

		info = collectInfoAboutProduct(),
		cardNumberLastFewDigits = convertCardNumberLastFourDigits(),
		maskCardNumber = convertMaskCardNumber(),
		isSmsInfoAvailable = convertSmsInfoAvailability(),
		isAmountVisible = convertAmountVisible(),
		isHidden = convertHidden(),
		accountNumber = convertAccountNumber(),
		backSystem = convertBackSystem(),
		preferentialRate = convertPreferentialRate(),
		restrictions = convertRestriction(),
		isVirtual = isVirtual(),
		prodGroup = convertProdGroup(),
		accBackSystemClientId = convertAccBackSystemClientId(),
		contractId = convertContractId(),
		isAdditionalCardAvailable = convertIsAdditionalCardAvailable(),
		productCode = convertProductCode(),
		productOfferSuggestion = convertProductOfferSuggestion(),
		freeP2PLimit = convertP2PLimit(),
		bic = convertBic()
	)
}
