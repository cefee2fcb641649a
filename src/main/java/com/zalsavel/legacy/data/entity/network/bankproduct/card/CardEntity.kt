/*
 * Holds the Gson-parsed fields of a card payload and turns them into values for the Card model.
 * The subclasses' convert methods call these protected helpers one by one to fill a DebitCard or a
 * CreditCard. Required values are read through getOrDie with a "Card/<json key>" label. Optional
 * ones pass through as nullable values or fall back to a default, such as
 * LegacyPaymentSystem.NONE. Some helpers combine fields: PIN change needs both the flag and a
 * NORMAL status, and the cost-of-service flag needs the debit subclass, the THREE_CARD_BACK_SYSTEM
 * back system and an allowed status.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.productoffer.ProductOfferSuggestion
import com.zalsavel.legacy.R
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.BankProductEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.ProductOfferSuggestionNetworkEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.details.LoyaltyInfoEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.details.ReissueInfoEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.details.TariffPlanEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.data.entity.network.money.MoneyEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.bankproduct.card.Reissue
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.LegacyPaymentSystem
import com.zalsavel.legacy.model.other.bpdesign.CardTheme
import com.zalsavel.legacy.util.string.formatAsDayRussianMonthYear
import org.joda.time.DateTime

abstract class CardEntity : BankProductEntity(), Dto<Card> {

	@SerializedName("cardId")
	private var cardId: String? = null

	@SerializedName("maskCardNum")
	private var maskCardNum: String? = null

	@SerializedName("paySystem")
	private var paySystem: LegacyPaymentSystem? = null

	@SerializedName("name")
	private var name: String? = null

	@SerializedName("cardType")
	private var cardType: String? = null

	@SerializedName("plasticType")
	private var plasticType: String? = null

	@SerializedName("balance")
	private var balance: MoneyEntity? = null

	@SerializedName("cardExpDate")
	private var cardExpDate: DateTime? = null

	@SerializedName("accNum")
	private var accountNumber: String? = null

	/**
	 * Keeps false when the key is missing, as do the other Boolean flags below.
	 */
	@SerializedName("amountVisible")
	private var isAmountVisible: Boolean = false

	@SerializedName("mbHalfCardDesign")
	private var mbCardDesignHalf: String? = null

	@SerializedName("mbCardDesignFull")
	private var mbCardDesignFull: String? = null

	/**
	 * Read from the mbDesignBckgrd key and handed out as the design id by convertDesignId.
	 */
	@SerializedName("mbDesignBckgrd")
	private var theme: CardTheme? = null

	@SerializedName("pinChangeAvailable")
	private var pinChangeAvailable: Boolean = false

	@SerializedName("main")
	private var isMain: Boolean = false

	@SerializedName("hidden")
	private var isHidden: Boolean = false

	@SerializedName("status")
	private var status: CodeValueEntity<CardStatus>? = null

	@SerializedName("designFileName")
	private var designFileName: String? = null

	@SerializedName("startDate")
	private var startDate: DateTime? = null

	@SerializedName("accOpenDate")
	private var accOpenDate: DateTime? = null

	@SerializedName("holderName")
	private var cardholderName: String? = null

	@SerializedName("reissueInfo")
	private var reissueInfo: ReissueInfoEntity? = null

	@SerializedName("loyaltyInfo")
	private var loyaltyInfo: LoyaltyInfoEntity? = null

	@SerializedName("tariffPlan")
	private var tariffPlan: TariffPlanEntity? = null

	@SerializedName("smsInfoAvailable")
	private var isSmsInfoAvailable: Boolean = false

	@SerializedName("prodGroup")
	private var prodGroup: String? = null

	@SerializedName("accBackSystemClientId")
	private var accBackSystemClientId: String? = null

	@SerializedName("contractId")
	private var contractId: String? = null

	@SerializedName("additionalCardAvailable")
	private var additionalCardAvailable: Boolean = false

	@SerializedName("virtualCardNum")
	private var virtualCardNum: String? = null

	@SerializedName("productCode")
	private var productCode: String? = null

	@SerializedName("offer")
	private var offer: ProductOfferSuggestionNetworkEntity? = null

	/**
	 * Keeps 0 when the key is missing, so convertP2PLimit still has a number to pass on.
	 */
	@SerializedName("freeP2PLimit")
	private var freeP2PLimit: Long = 0L

	@SerializedName("bic")
	private var bic: String? = null

	/**
	 * Filled from the bsc key, compared with THREE_CARD_BACK_SYSTEM in isCardFromThreeCard, and
	 * required by convertBackSystem.
	 */
	@SerializedName("bsc")
	private var backSystem: String? = null

	private fun isCardFromThreeCard(): Boolean = backSystem == THREE_CARD_BACK_SYSTEM

	/**
	 * Statuses for which a qualifying debit card offers cost-of-service conditions; any other
	 * CardStatus turns the flag off.
	 */
	private val costOfServiceConditionsStatuses = setOf(
		CardStatus.NORMAL,
		CardStatus.BLOCKED_AT_INTERNET_BANK,
		CardStatus.BLOCKED
	)

	/**
	 * True only for a DebitCardEntity whose back system equals THREE_CARD_BACK_SYSTEM and whose
	 * status is in the set above, so every CreditCardEntity subclass gets false. The type and
	 * back-system checks run first, so convertStatus is reached only when both pass.
	 */
	protected fun isCostOfServiceConditionsAvailable() =
		this is DebitCardEntity && isCardFromThreeCard() &&
			costOfServiceConditionsStatuses.contains(convertStatus())

	/**
	 * Exact, case-sensitive match: "virtual" gives true, while "Virtual" or any other value gives
	 * false; the value goes through getOrDie first.
	 */
	protected fun isVirtual(): Boolean =
		getOrDie(plasticType, "Card/plasticType") == "virtual"

	/**
	 * Builds one to three info rows in a fixed order: card number, then expiry date, then account
	 * number. The number row is titled as a credit card for any CreditCardEntity subclass and as a
	 * debit card otherwise.
	 */
	protected fun collectInfoAboutProduct(): List<BankProductInfoItem> {
		val isCreditCard = this is CreditCardEntity

		return mutableListOf<BankProductInfoItem>().apply {
			add(
				BankProductInfoItem(
					titleRes = if (isCreditCard) R.string.card_details_credit_card else R.string.card_details_debit_card,
					value = convertMaskCardNumber()
				)
			)
			// The expiry row appears only when cardExpDate is present and is formatted by
			// formatAsDayRussianMonthYear.
			cardExpDate?.let { date ->
				BankProductInfoItem(
					titleRes = R.string.card_details_expiration_date,
					value = date.formatAsDayRussianMonthYear()
				).let(::add)
			}
			// The account number row is left out when REQUISITES is among the restricted actions,
			// so such a card gets at most two rows.
			if (!convertRestriction().contains(BankProductActions.REQUISITES)) {
				BankProductInfoItem(
					titleRes = R.string.card_details_account_number,
					value = convertAccountNumber()
				).let(::add)
			}
		}
	}

	protected fun convertCardId(): String = getOrDie(cardId, "Card/cardId")

	protected fun convertMaskCardNumber(): String = getOrDie(maskCardNum, "Card/maskCardNum")

	/**
	 * For a mask "1234 56** **** 7890" this gives "*7890"; a mask shorter than four characters is
	 * kept whole behind the asterisk.
	 */
	protected fun convertCardNumberLastFourDigits(): String =
		"*" + convertMaskCardNumber().takeLast(4)

	/**
	 * A missing payment system maps to NONE instead of null.
	 */
	protected fun convertPaymentSystem(): LegacyPaymentSystem = paySystem ?: LegacyPaymentSystem.NONE

	/**
	 * A null or blank name, such as "  ", falls back to the required cardType string; otherwise
	 * the name is used as it is.
	 */
	protected fun convertTitle(): String =
		if (name.isNullOrBlank()) {
			getOrDie(cardType, "Card/cardType")
		} else {
			name
		}!!

	/**
	 * A missing balance object becomes null through the safe call and is then handed to getOrDie.
	 */
	protected fun convertBalance(): Money = getOrDie(balance?.convert(), "Card/balance")

	protected fun convertClosingDate(): DateTime? = cardExpDate

	protected fun convertAccountNumber(): String = getOrDie(accountNumber, "Card/accNum")

	protected fun convertAmountVisible() = isAmountVisible

	protected fun convertCardImageUrl() = mbCardDesignHalf

	protected fun convertCardFullImageUrl() = mbCardDesignFull

	protected fun convertDesignId() = theme

	/**
	 * Example: pinChangeAvailable true with status BLOCKED gives false, because only NORMAL
	 * passes; the status itself is read through getOrDie.
	 */
	protected fun convertIsSetPinAvailable() =
		pinChangeAvailable && convertStatus() == CardStatus.NORMAL

	protected fun convertIsMain() = isMain

	protected fun convertHidden() = isHidden

	/**
	 * Takes the code part of the status entity, so a missing status object and a missing code both
	 * reach getOrDie as null.
	 */
	protected fun convertStatus() = getOrDie(status?.code, "Card/status")

	protected fun convertCardShowcaseImageUrl() = designFileName

	protected fun convertOpenDate() = getOrDie(startDate, "Card/startDate")

	protected fun convertAccOpenDate() = accOpenDate

	protected fun convertCardholderName() = cardholderName

	/**
	 * reissueInfo is required, and its own convert builds the Reissue.
	 */
	protected fun convertReissue(): Reissue = getOrDie(reissueInfo, "Card/reissueInfo").convert()

	protected fun convertBrandInfo(): BrandInfo? = loyaltyInfo?.convert()

	/**
	 * Returns a Tariff every time; without a tariffPlan all three of its values are null.
	 */
	protected fun convertTariff() =
		Card.Tariff(
			tariffPlan?.name,
			tariffPlan?.tariffInfoURL,
			tariffPlan?.loyaltyDescription
		)

	protected fun convertSmsInfoAvailability() = isSmsInfoAvailable

	protected fun convertBackSystem() = getOrDie(backSystem, "Card/bsc")

	protected fun convertProdGroup(): String? = prodGroup

	protected fun convertAccBackSystemClientId(): String? = accBackSystemClientId

	protected fun convertContractId(): String? = contractId

	protected fun convertIsAdditionalCardAvailable(): Boolean = additionalCardAvailable

	/**
	 * The bank product id comes from virtualCardNum, not from cardId, which convertCardId reads
	 * separately.
	 */
	protected fun convertBankProductId(): String = getOrDie(virtualCardNum, "Card/virtualCardNum")

	protected fun convertProductCode(): String = getOrDie(productCode, "Card/productCode")

	protected fun convertProductOfferSuggestion(): ProductOfferSuggestion? = offer?.convert()

	/**
	 * freeP2PLimit is a non-null Long, so getOrDie receives either the parsed value or the 0
	 * default.
	 */
	protected fun convertP2PLimit(): Long = getOrDie(freeP2PLimit, "Card/freeP2PLimit")

	protected fun convertBic(): String? = bic
}

/**
 * Back-system code compared in isCardFromThreeCard; because it is private, only code in this file
 * can use it.
 */
private const val THREE_CARD_BACK_SYSTEM = "3C"
