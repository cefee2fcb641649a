/*
 * Models a bank card for display in the card feature's UI as a sealed type with two immutable
 * data-class variants, debit and credit. Both carry the same set of overridden properties; the
 * credit variant also holds an overdue-payment flag, a credit card type and a refinance status.
 * The helper methods on the base class read only shared properties, so each gives the same kind of
 * answer for either variant. Action permissions go through one private check against the card's
 * restriction list, and the status helpers compare the status enum with fixed values.
 */
package com.zalsavel.feature.card.presentation.entity

import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.domain.entity.productoffer.ProductOfferSuggestion
import com.zalsavel.legacy.domain.model.bankproduct.card.Reissue
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.card.RefinanceStatus
import org.joda.time.DateTime

/**
 * Being sealed, its subclasses are limited at compile time, so a when over a CardUiEntity that
 * lists the nested variants can be exhaustive without an else branch.
 */
sealed class CardUiEntity {

    /**
     * These flags are plain values supplied by whoever builds the entity; nothing in this class
     * computes or checks them against each other.
     */
    abstract val isAmountVisible: Boolean
    abstract val isAdditionalCardAvailable: Boolean
    abstract val isVirtual: Boolean
    abstract val isSetPinAvailable: Boolean
    abstract val isCostOfServiceConditionsAvailable: Boolean
    abstract val isSmsInfoAvailable: Boolean
    abstract val isMain: Boolean
    abstract val isHidden: Boolean

    abstract val bankProductId: String
    abstract val paymentSystem: PaymentSystem
    abstract val reissue: Reissue
    abstract val offer: ProductOfferSuggestion?
    abstract val theme: CardThemeUiEntity
    abstract val money: Money
    abstract val tariff: CardTariffUiEntity
    abstract val closingDate: DateTime?
    abstract val openDate: DateTime
    abstract val cardId: String
    abstract val preferentialRate: Boolean

    abstract val title: String
    abstract val cardholderName: String?
    abstract val prodGroup: String?
    abstract val status: CardStatusUiEntity
    abstract val maskedCardNum: String
    abstract val infoAboutProduct: List<BankProductInfoItem>
    abstract val actionRestrictions: List<CardActionTypeUiEntity>
    abstract val cardNumberPart: String
    abstract val bic: String?
    abstract val bsc: String
    abstract val brandInfo: CardBrandInfoUiEntity?
    abstract val accountNumber: String
    abstract val accOpenDate: DateTime?
    abstract val accBackSystemClientId: String?
    abstract val cardImageUrl: String?
    abstract val cardFullImageUrl: String?
    abstract val cardShowcaseImageUrl: String?
    abstract val contractId: String?
    abstract val productCode: String
    /**
     * Both variants default this to ProductType.CARD, so it can be left out when building either
     * one.
     */
    abstract val card: ProductType

    /**
     * The debit variant adds no fields beyond the shared set. Many neighbouring parameters share a
     * type such as String, String? or Boolean, so a positional call can swap two of them without a
     * compile error; named arguments avoid that.
     */
    data class DebitCardUiEntity(
        override val bankProductId: String,
        override val paymentSystem: PaymentSystem,
        override val title: String,
        override val money: Money,
        override val card: ProductType = ProductType.CARD,
        override val brandInfo: CardBrandInfoUiEntity?,
        override val tariff: CardTariffUiEntity,
        override val cardImageUrl: String?,
        override val cardFullImageUrl: String?,
        override val theme: CardThemeUiEntity,
        override val isSetPinAvailable: Boolean,
        override val reissue: Reissue,
        override val cardShowcaseImageUrl: String?,
        override val closingDate: DateTime?,
        override val openDate: DateTime,
        override val accOpenDate: DateTime?,
        override val cardholderName: String?,
        override val status: CardStatusUiEntity,
        override val isCostOfServiceConditionsAvailable: Boolean,
        override val isMain: Boolean,
        override val cardId: String,
        override val infoAboutProduct: List<BankProductInfoItem>,
        override val cardNumberPart: String,
        override val maskedCardNum: String,
        override val isSmsInfoAvailable: Boolean,
        override val accountNumber: String,
        override val bsc: String,
        override val preferentialRate: Boolean,
        override val actionRestrictions: List<CardActionTypeUiEntity>,
        override val isVirtual: Boolean,
        override val prodGroup: String?,
        override val isAmountVisible: Boolean,
        override val isHidden: Boolean,
        override val accBackSystemClientId: String?,
        override val contractId: String?,
        override val isAdditionalCardAvailable: Boolean,
        override val productCode: String,
        override val offer: ProductOfferSuggestion?,
        override val bic: String?,
    ) : CardUiEntity()

    /**
     * The credit variant lists the shared fields in a different order and adds hasOverduePayment,
     * creditCardType and a nullable refinanceStatus. Code that needs these extra fields must cast
     * or smart-cast to this type first.
     */
    data class CreditCardUiEntity(
        override val bankProductId: String,
        override val paymentSystem: PaymentSystem,
        override val title: String,
        override val money: Money,
        override val card: ProductType = ProductType.CARD,
        override val brandInfo: CardBrandInfoUiEntity?,
        override val tariff: CardTariffUiEntity,
        override val cardImageUrl: String?,
        override val cardFullImageUrl: String?,
        override val theme: CardThemeUiEntity,
        override val isSetPinAvailable: Boolean,
        override val reissue: Reissue,
        override val cardShowcaseImageUrl: String?,
        override val closingDate: DateTime?,
        override val openDate: DateTime,
        override val accOpenDate: DateTime?,
        override val cardholderName: String?,
        override val status: CardStatusUiEntity,
        val hasOverduePayment: Boolean,
        override val isCostOfServiceConditionsAvailable: Boolean,
        override val isMain: Boolean,
        override val cardId: String,
        override val infoAboutProduct: List<BankProductInfoItem>,
        val creditCardType: CreditCardTypeUiEntity,
        override val cardNumberPart: String,
        override val maskedCardNum: String,
        override val isSmsInfoAvailable: Boolean,
        override val accountNumber: String,
        override val bsc: String,
        override val preferentialRate: Boolean,
        override val actionRestrictions: List<CardActionTypeUiEntity>,
        override val isVirtual: Boolean,
        val refinanceStatus: RefinanceStatus?,
        override val prodGroup: String?,
        override val isAmountVisible: Boolean,
        override val isHidden: Boolean,
        override val accBackSystemClientId: String?,
        override val contractId: String?,
        override val isAdditionalCardAvailable: Boolean,
        override val productCode: String,
        override val offer: ProductOfferSuggestion?,
        override val bic: String?,
    ) : CardUiEntity()

    /**
     * An action is allowed only when it is absent from actionRestrictions and disabled is false.
     * Example: with restrictions [REQUISITES], BLOCK_UNBLOCK gives true and REQUISITES gives
     * false, and any action gives false when disabled is true. An empty restriction list allows
     * every action unless disabled.
     */
    private fun isActionAllowed(entity: CardActionTypeUiEntity, disabled: Boolean = false): Boolean {
        return !actionRestrictions.contains(entity) && disabled.not()
    }

    /**
     * Neither public caller passes disabled, so their results depend only on the restriction list.
     */
    fun isBlockOrUnblockAllowed() = isActionAllowed(CardActionTypeUiEntity.BLOCK_UNBLOCK)

    /**
     * A bank block and a user block are separate status values. A card blocked one way returns
     * false from the other check.
     */
    fun isBlockedByBank() = status == CardStatusUiEntity.BLOCKED

    fun isBlockedByUser() = status == CardStatusUiEntity.BLOCKED_AT_INTERNET_BANK

    /**
     * True only when brandInfo is the OpenCardInfo subtype. A null brandInfo, or any other brand
     * subtype, gives false.
     */
    fun isOpenCardBonusAvailable() = brandInfo is CardBrandInfoUiEntity.OpenCardInfo

    fun isShowRequisitesAllowed() = isActionAllowed(CardActionTypeUiEntity.REQUISITES)

    /**
     * BUSINESS_MIGRATED is also one of the two states accepted by isMigrated, so any card for
     * which this returns true also returns true from isMigrated.
     */
    fun isBusinessMigration() = status == CardStatusUiEntity.BUSINESS_MIGRATED

    /**
     * Returns true for either migration state, technical or business, and false for every other
     * status.
     */
    fun isMigrated(): Boolean {
        return status == CardStatusUiEntity.TECHNICALLY_MIGRATED ||
                status == CardStatusUiEntity.BUSINESS_MIGRATED
    }
}
