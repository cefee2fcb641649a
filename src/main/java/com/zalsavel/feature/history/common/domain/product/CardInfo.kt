/*
 * Describes a card as a history product: it implements ProductInfo with id read from cardId and
 * productType fixed to CARD, and adds card-only fields such as payment system, number fragment and
 * image.
 */
package com.zalsavel.feature.history.common.domain.product

import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

data class CardInfo(
    override val isPrivacyAllowed: Boolean,
    override val isAmountVisible: Boolean,
    override val isHidden: Boolean,
    override val openDate: DateTime,
    override val title: String,
    override val balance: Money,
    override val status: ProductInfo.Status,
    val paymentSystem: PaymentSystem,
    val cardNumberPart: String,
    val cardFullImageUrl: String?,
    val cardId: String,
    val accOpenDate: DateTime?,
) : ProductInfo {
    override val id: String
        get() = cardId

    /**
     * Declared in the body, so the generated data-class equals, hashCode and copy ignore it.
     */
    override val productType: HistoryProductType = HistoryProductType.CARD
}
