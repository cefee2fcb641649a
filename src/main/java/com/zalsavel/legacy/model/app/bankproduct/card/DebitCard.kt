/*
 * Models one debit card as a Card subclass, holding its identity, account, design, status, privacy
 * and feature-availability data. Privacy and status changes go through the data-class copy, so
 * callers get a new Card and the receiver keeps its old values. Only title can be reassigned in
 * place.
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
 * Only bankProductId, title, money, infoAboutProduct, preferentialRate and actionRestrictions are
 * passed up to the Card constructor, the first three by position. Every other property is an
 * override held only here. preferentialRate defaults to false when it is omitted.
 */
data class DebitCard(
    override val bankProductId: String,
    override val paymentSystem: LegacyPaymentSystem,
    override var title: String,
    override val money: Money,
    override val brandInfo: BrandInfo?,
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
    override val status: CardStatus,
    override val isCostOfServiceConditionsAvailable: Boolean,
    override val isMain: Boolean,
    override val cardId: String,
    override val infoAboutProduct: List<BankProductInfoItem>,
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
    override val prodGroup: String?,
    override val accBackSystemClientId: String?,
    override val contractId: String?,
    override val isAdditionalCardAvailable: Boolean,
    override val productCode: String,
    override val offer: ProductOfferSuggestion?,
    override val freeP2pLimit: Long,
    override val bic: String?
) : Card(
    bankProductId,
    title,
    money,
    infoAboutProduct = infoAboutProduct,
    preferentialRate = preferentialRate,
    actionRestrictions = actionRestrictions
) {

    // Both privacy flags are replaced together. All other properties carry over to the copy,
    // including whatever title holds at the moment of the call.
    override fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): Card = copy(
        isAmountVisible = isAmountVisible,
        isHidden = isHidden
    )

    // Returns a new card that differs only in status, and the original instance keeps its previous
    // status.
    override fun withStatus(status: CardStatus): Card = copy(status = status)
}
