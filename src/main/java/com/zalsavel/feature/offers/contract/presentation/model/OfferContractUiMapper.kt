/*
 * Converts a domain DetailedOffer into the display-ready OfferStateUiEntity, formatting money as
 * strings and replacing missing values with defaults.
 */
package com.zalsavel.feature.offers.contract.presentation.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.isVirtualCard
import com.zalsavel.feature.offers.details.presentation.model.getRate
import com.zalsavel.feature.offers.details.presentation.model.getTerm
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.asStamp

/**
 * Passes the amount and currency character to MoneyUtils along with two fixed boolean flags.
 */
private fun Money.formatMoney(): String = MoneyUtils.longMoneyToString(amount, currency.char, true, false)

fun offerContractUiMapper(offer: DetailedOffer): OfferStateUiEntity {
    // A missing basicRate becomes 0.0, and missing offerSettings give an empty issueDate and
    // unchecked insurance; isContractSaved always starts false, declarationUrl is null for virtual
    // cards, and basicMonthlyPay falls back to monthlyPay.
    return OfferStateUiEntity(
        term = offer.getTerm(),
        rate = offer.getRate(),
        basicRate = offer.basicRate ?: 0.0,
        money = offer.money.formatMoney(),
        tariffUrl = offer.tariffUrl.orEmpty(),
        expiredDate = offer.expirationDate.asStamp(),
        monthlyPay = offer.monthlyPay.formatMoney(),
        issueDate = offer.offerSettings?.issueDate?.asStamp().orEmpty(),
        insuranceChecked = offer.offerSettings?.insuranceIndividual ?: false,
        isOfferStateDone = offer.groupStatus == DetailedOffer.GroupStatusOffer.DONE,
        isContractSaved = false,
        declarationUrl = if (offer.isVirtualCard) null else offer.declarationUrl.orEmpty(),
        isVirtualCard = offer.isVirtualCard,
        basicMonthlyPay = offer.basicMonthlyPay?.formatMoney() ?: offer.monthlyPay.formatMoney(),
    )
}
