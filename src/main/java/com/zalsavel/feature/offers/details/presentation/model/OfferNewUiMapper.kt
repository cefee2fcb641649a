/*
 * Builds the initial OfferNewViewState from a DetailedOffer. The amount seek bar starts at the
 * offer's maximum, with the previous amount equal to it, and its limits run from minAmount to
 * money. Period choices come from the description term, the full credit amount starts at zero in
 * the offer's currency, and the button starts disabled.
 */
package com.zalsavel.feature.offers.details.presentation.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.offerRate
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.details.presentation.OfferNewViewState
import com.zalsavel.feature.offers.details.presentation.view.period.OfferPeriodState
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState
import com.zalsavel.uicomponent.amountseekbar.OfferSeekBarData
import com.zalsavel.uicomponent.button.ActionButtonViewState
import java.text.DecimalFormat

/**
 * Integer division truncates toward zero: 12399 cents becomes 123.
 */
private fun Long.centsToWholeUnits(): Long = this / 100

fun OfferNewViewState.creditAmount(): Long = amountSeekBarState.currentAmount.centsToWholeUnits()

fun OfferNewViewState.isCorrect(): Boolean = amountSeekBarState.isCorrect

fun uiMapperV2(
    detailedOffer: DetailedOffer,
    resourceReader: ResourceReader
): OfferNewViewState {
    // Period choices step by 12 from 24 up to the term: 60 gives 24, 36, 48, 60, and 50 gives 24,
    // 36, 48. Any term below 24 gives an empty list.
    val offerSettingsTerm = (24..detailedOffer.description.term step 12).toMutableList()
    val offerRate = detailedOffer.offerRate

    // rateCalculated starts as null, so the first successful calculation's rate is the one stored
    // later.
    return OfferNewViewState(
        showModalProgress = false,
        rate = offerRate,
        formatRate = DecimalFormat("0.#").format(offerRate) + "%",
        money = detailedOffer.money,
        monthlyPay = detailedOffer.monthlyPay,
        previousState = false,
        creditFullAmount = Money(0, detailedOffer.money.currency),
        rateCalculated = null,
        monthlyPayInfo = detailedOffer.monthlyPay.format(),
        button = ActionButtonViewState(
            text = resourceReader.getString(R.string.common_next),
            isEnabled = false,
            margins = ActionButtonViewState.Margins(bottomDp = 34)
        ),
        periodState = OfferPeriodState.create(offerSettingsTerm, detailedOffer.description.term, false),
        amountSeekBarState =
        AmountSeekBarState(
            minAmount = detailedOffer.minAmount.amount,
            maxAmount = detailedOffer.money.amount,
            isCorrect = true,
            previousAmount = detailedOffer.money.amount,
            currentAmount = detailedOffer.money.amount,
            currency = detailedOffer.money.currency,
            seekBarData = OfferSeekBarData(
                minMoney = detailedOffer.minAmount,
                maxMoney = detailedOffer.money,
                calculationStep = detailedOffer.calculationStep
            )
        )
    )
}
