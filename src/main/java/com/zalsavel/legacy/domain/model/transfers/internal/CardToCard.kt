/*
 * Models a card-to-card internal transfer. Its arguments form a CardToCardRequest, and url names
 * the fixed relative endpoint.
 */
package com.zalsavel.legacy.domain.model.transfers.internal

import com.zalsavel.legacy.data.network.api.request.transfers.internal.CardToCardRequest
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.converter.longMoneyToDouble

class CardToCard(
    fromCardId: String,
    toCardId: String,
    originalAmount: Money,
    convertedAmount: Money = originalAmount,
    conversionRate: Double?,
    conversionRateId: String? = null,
) : InternalTransfer {

    override val url: String
        get() = "card/tocard/"

    /**
     * This is created once at construction, with amounts converted by longMoneyToDouble. An
     * omitted convertedAmount repeats originalAmount.
     */
    override val params = CardToCardRequest(
        fromCardId,
        toCardId,
        originalAmount.amount.longMoneyToDouble(),
        originalAmount.currency,
        convertedAmount.amount.longMoneyToDouble(),
        convertedAmount.currency,
        conversionRate,
        conversionRateId
    )
}
