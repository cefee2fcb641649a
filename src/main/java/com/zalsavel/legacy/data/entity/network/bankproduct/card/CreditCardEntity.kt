/*
 * Builds a CreditCard from the shared CardEntity helpers plus two credit-only fields, the overdue
 * flag and the refinance block. Concrete subclasses only choose cardType, which is passed on as
 * creditCardType. Because this class can never be a DebitCardEntity,
 * isCostOfServiceConditionsAvailable always yields false here.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard

abstract class CreditCardEntity : CardEntity() {

	/**
	 * Keeps false when the overdue key is missing, and is passed on unchanged as
	 * hasOverduePayment.
	 */
	@SerializedName("overdue")
	private var hasOverdue: Boolean = false

	/**
	 * Optional; when it is absent, the CreditCard gets a null refinance.
	 */
	@SerializedName("refinance")
	private var refinance: RefinanceEntity? = null

	/**
	 * Every getOrDie-backed helper is called here, including cardId, maskCardNum, balance, status,
	 * startDate, reissueInfo, accNum, bsc, virtualCardNum and productCode, so all of those keys
	 * are expected in a credit card payload. The info rows carry the credit card title.
	 */
	override fun convert(): Card =
		CreditCard(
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
			hasOverduePayment = hasOverdue,
			isCostOfServiceConditionsAvailable = isCostOfServiceConditionsAvailable(),
			isMain = convertIsMain(),
			cardId = convertCardId(),

			infoAboutProduct = collectInfoAboutProduct(),
			creditCardType = cardType,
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
			refinance = refinance?.convert(),
			prodGroup = convertProdGroup(),
			accBackSystemClientId = convertAccBackSystemClientId(),
			contractId = convertContractId(),
			isAdditionalCardAvailable = convertIsAdditionalCardAvailable(),
			productCode = convertProductCode(),
			offer = convertProductOfferSuggestion(),
			freeP2pLimit = convertP2PLimit(),
			bic = convertBic()
		)

	/**
	 * The Common, Corporate and Overdraft subclasses return COMMON, CORPORATE and OVERDRAFT here.
	 */
	abstract val cardType: CreditCard.Type
}
