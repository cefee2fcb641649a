/*
 * Turns a DetailedOffer into the OfferRecallUi held in a copy of the given view state, leaving the
 * rest of the state as it was. The values come from the offer's description, money, settings and
 * expiration date.
 */
package com.zalsavel.feature.offers.recall.presentation.model

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.isCredit
import com.zalsavel.feature.offers.recall.presentation.OfferRecallUi
import com.zalsavel.feature.offers.recall.presentation.OfferRecallViewState
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.asStamp

@Suppress("DuplicatedCode")
internal fun uiMapper(state: OfferRecallViewState, offerDetails: DetailedOffer): OfferRecallViewState {
    val isCredit = offerDetails.isCredit
    val name = offerDetails.description.name
    val term = offerDetails.description.term
    val months = offerDetails.description.termText
    // Only whether a basic rate exists is passed on to the UI, not its value.
    val basicRateAvaliable = offerDetails.basicRate != null

    // When the offer has settings with a non-null rate, that rate wins over the description rate.
    val rate = (offerDetails.offerSettings?.rate ?: offerDetails.description.rate)
    // The amount is formatted as text together with the currency character.
    val maxSum = (MoneyUtils.longMoneyToString(offerDetails.money.amount, offerDetails.money.currency.char, true, false))

    return state.copy(
        offerRecallUi = OfferRecallUi(
            term = term,
            name = name,
            rate = rate,
            balance = maxSum,
            termText = months,
            isCredit = isCredit,
            expirationDate = offerDetails.expirationDate.asStamp(),
            isBasicRate = basicRateAvaliable
        )
    )
}
