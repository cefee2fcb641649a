/*
 * Defines the abstract card model on top of BankProduct. The constructor passes the money amount
 * and currency into the base product, and subclasses supply the card details through abstract
 * properties. Derived flags are computed on each read from status, productCode and brandInfo.
 * Status and privacy changes go through withStatus and withPrivacy, which each return a Card.
 * Tariff splits its loyalty string into a list once, when it is constructed.
 */
package com.zalsavel.legacy.model.app.bankproduct.card

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.domain.entity.productoffer.ProductOfferSuggestion
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.domain.model.bankproduct.card.Reissue
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.OpenDateBankProduct
import com.zalsavel.legacy.model.other.LegacyPaymentSystem
import com.zalsavel.legacy.model.other.bpdesign.CardTheme

import java.io.Serializable

import org.joda.time.DateTime

abstract class Card(
    bankProductId: String,
    title: String,
    open val money: Money,
    val card: ProductType = ProductType.CARD,
    infoAboutProduct: List<BankProductInfoItem>,
    preferentialRate: Boolean = false,
    actionRestrictions: List<BankProductActions>,
) : BankProduct(bankProductId, title, money.amount, money.currency, preferentialRate, infoAboutProduct, actionRestrictions),
    OpenDateBankProduct {
    abstract val cardId: String
    abstract val contractId: String?
    abstract val productCode: String
    abstract val cardNumberPart: String
    abstract val maskCardNum: String
    abstract val status: CardStatus
    abstract val isMain: Boolean
    abstract val bsc: String
    abstract val paymentSystem: LegacyPaymentSystem
    abstract val tariff: Tariff
    abstract val freeP2pLimit: Long
    abstract val accBackSystemClientId: String?
    abstract val isCostOfServiceConditionsAvailable: Boolean
    abstract val isSetPinAvailable: Boolean
    abstract val isAdditionalCardAvailable: Boolean
    abstract val reissue: Reissue
    abstract val isVirtual: Boolean
    abstract val offer: ProductOfferSuggestion?
    abstract val cardholderName: String?
    abstract val isSmsInfoAvailable: Boolean
    abstract val bic: String?
    abstract val cardImageUrl: String?
    abstract val cardFullImageUrl: String?
    abstract val cardShowcaseImageUrl: String?
    abstract val designId: CardTheme?
    abstract val prodGroup: String?
    abstract val accountNumber: String
    abstract val accOpenDate: DateTime?
    abstract val closingDate: DateTime?
    abstract val brandInfo: BrandInfo?
    abstract val isHidden: Boolean
    abstract val isAmountVisible: Boolean

    /**
     * True for every status except NOT_ACTIVATED, so blocked, deleted and migrated cards also
     * count as activated.
     */
    val isActivated: Boolean
        get() = status != CardStatus.NOT_ACTIVATED

    val isNormal: Boolean
        get() = status == CardStatus.NORMAL

    /**
     * Covers both MIGRATED and B_MIGRATED; isBusinessMigration narrows this to B_MIGRATED alone.
     */
    val isMigrated: Boolean
        get() = status == CardStatus.MIGRATED || status == CardStatus.B_MIGRATED

    val isBusinessMigration: Boolean
        get() = status == CardStatus.B_MIGRATED

    val isBlockedByUser: Boolean
        get() = status == CardStatus.BLOCKED_AT_INTERNET_BANK

    val isBlockedByBank: Boolean
        get() = status == CardStatus.BLOCKED

    /**
     * isPrivilege and isDebt compare productCode with fixed code strings; each is true only on an
     * exact match.
     */
    val isPrivilege: Boolean
        get() = productCode == "7738"

    val isDebt: Boolean
        get() = productCode == "7783"

    /**
     * Open so subclasses can override it; by default it is true only when brandInfo is an
     * OpenCardInfo, and false when brandInfo is null.
     */
    open val isOpenCardBonusAvailable: Boolean
        get() = brandInfo is BrandInfo.OpenCardInfo

    /**
     * Subclasses implement this and withPrivacy to give back a Card carrying the new status or
     * privacy flags.
     */
    abstract fun withStatus(status: CardStatus): Card

    abstract fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): Card

    class Tariff(
        val name: String?,
        val url: String?,
        loyaltyDescriptionString: String?,
    ) : Serializable {
        /**
         * Splits on "//" at construction: a null string gives an empty list, and "a//b" gives
         * ["a", "b"].
         */
        val loyaltyDescription: List<String> = loyaltyDescriptionString?.split("//") ?: emptyList()

        companion object
    }
}
