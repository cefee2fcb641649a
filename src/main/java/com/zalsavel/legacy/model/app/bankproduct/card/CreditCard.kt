/*
 * Holds one credit card as an immutable data class that extends Card, passing six of its fields
 * (identifier, title, money, product info, preferential-rate flag and action restrictions) up to
 * the Card constructor. Changes are made through copy-based helpers that return a new instance,
 * not by editing the object. Fields without override, such as overdue status, credit type and
 * refinance details, exist only on this class.
 */
package com.zalsavel.legacy.model.app.bankproduct.card

import com.zalsavel.domain.entity.productoffer.ProductOfferSuggestion
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.domain.model.bankproduct.card.Reissue
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.other.LegacyPaymentSystem
import com.zalsavel.legacy.model.other.bpdesign.CardTheme
import org.joda.time.DateTime

/**
 * Модель кредитной карты
 */
data class CreditCard(
    override val bankProductId: String,
    override val paymentSystem: LegacyPaymentSystem,
    override var title: String,
    override val money: Money,
    override val brandInfo: com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo?,
    override val tariff: Card.Tariff,
    override val cardImageUrl: String?,
    override val cardFullImageUrl: String?,
    override val designId: CardTheme?,
    override val isSetPinAvailable: Boolean,
    override val reissue: Reissue,
    override val cardShowcaseImageUrl: String?,
    override val closingDate: DateTime?,
    override val openDate: DateTime,
    override val accOpenDate: DateTime?,
    override val cardholderName: String?,
    override var status: CardStatus,
    val hasOverduePayment: Boolean,
    override val isCostOfServiceConditionsAvailable: Boolean,
    override val isMain: Boolean,
    override val cardId: String,
    override val infoAboutProduct: List<BankProductInfoItem>,
    val creditCardType: Type,
    override val cardNumberPart: String,
    override val maskCardNum: String,
    override val isSmsInfoAvailable: Boolean,
    override val isAmountVisible: Boolean,
    override val isHidden: Boolean,
    override val accountNumber: String,
    override val bsc: String,
    override val preferentialRate: Boolean = false,
    override val actionRestrictions: List<BankProductActions>,
    override val isVirtual: Boolean,
    val refinance: Refinance?,
    override val prodGroup: String?,
    override val accBackSystemClientId: String?,
    override val contractId: String?,
    override val isAdditionalCardAvailable: Boolean = false,
    override val productCode: String,

    override val offer: ProductOfferSuggestion?,

    override val freeP2pLimit: Long,
    override val bic: String?,
) : Card(
    bankProductId = bankProductId,
    title = title,
    money = money,
    infoAboutProduct = infoAboutProduct,
    preferentialRate = preferentialRate,
    actionRestrictions = actionRestrictions
) {
    // The kind of credit product, held in creditCardType; it is not one of the fields passed to
    // the Card constructor.
    enum class Type {
        COMMON,
        OVERDRAFT,
        CORPORATE
    }

    // Returns a copy with only the status replaced, leaving the original untouched even though
    // status is a var. The Card return type lets code holding the base type update a card without
    // knowing it is a CreditCard.
    override fun withStatus(status: CardStatus): Card {
        return copy(status = status)
    }

    // Named arguments to copy keep the two flags from being swapped whatever their parameter
    // order. Every other field, lists included, is carried over by reference.
    override fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): Card {
        return copy(isAmountVisible = isAmountVisible, isHidden = isHidden)
    }
}
