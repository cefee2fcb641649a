/*
 * Turns offer-screen events into new OfferNewViewState values, each returned as a copy without
 * changing the input. An entered amount is stored along with its limit check, offerCheckCorrect
 * then enables or disables the button from that check, and getData builds a change request only
 * while the check passes. A successful calculation applies the returned figures and commits the
 * current period and amount as the previous ones, and a failed calculation restores them.
 */
package com.zalsavel.feature.offers.details.presentation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.offers.details.domain.model.ChangesOfferNew
import com.zalsavel.feature.offers.details.domain.model.OfferCalculatedParam
import com.zalsavel.feature.offers.details.presentation.view.period.setPeriod
import com.zalsavel.library.money.format
import com.zalsavel.library.money.formatWithCentsIfNeedWithoutLastZero
import com.zalsavel.uicomponent.amountseekbar.amountWithoutCents
import com.zalsavel.uicomponent.amountseekbar.isLimitsCorrect

import java.text.DecimalFormat

object OfferNewViewStateController {


    /**
     * Returns null when the amount fails its limit check, so no change is sent for an out-of-range
     * amount. The term sent is the currently selected period.
     */
    fun getData(currentState: OfferNewViewState, offerId: String): ChangesOfferNew? {
        return if (currentState.amountSeekBarState.isCorrect) {
            ChangesOfferNew(
                offerId = offerId,
                term = currentState.periodState.currentPeriod,
                rate = currentState.rate,
                creditAmount = currentState.amountSeekBarState.amountWithoutCents()
            )
        } else {
            null
        }
    }

    /**
     * Validity is recomputed on every entry, but the button is left untouched here, so
     * offerCheckCorrect must run afterwards to update it.
     */
    fun offerAmountEntered(currentState: OfferNewViewState, amount: Long) =
        currentState.copy(
            amountSeekBarState = currentState.amountSeekBarState.copy(
                isCorrect = currentState.amountSeekBarState.isLimitsCorrect(amount),
                currentAmount = amount
            )
        )

    // Rolls period and amount back to the values before the failed calculation
    fun offerCalculateError(previousState: OfferNewViewState) = previousState.copy(
        previousState = true,
        periodState = previousState.periodState.copy(
            currentPeriod = previousState.periodState.previousPeriod
        ),
        amountSeekBarState = previousState.amountSeekBarState.copy(
            currentAmount = previousState.amountSeekBarState.previousAmount
        )
    )

    fun offerCalculated(
        currentState: OfferNewViewState,
        offerCalculatedParam: OfferCalculatedParam
    ): OfferNewViewState {

        // Both calculated amounts take the currency of currentState.money.
        val monthlyPayMoney =
            Money(
                amount = offerCalculatedParam.monthlyPayment,
                currency = currentState.money.currency
            )
        val creditFullMoney = Money(
            amount = offerCalculatedParam.creditFullAmount,
            currency = currentState.money.currency
        )

        // Shows at most one decimal plus a percent sign: for example, 7.46 gives 7.5% and 12.0
        // gives 12%.
        val formattedRate =
            DecimalFormat("0.#").format(offerCalculatedParam.rateCalculated) + "%"
        val rateCalculated = offerCalculatedParam.rateCalculated
        // rateCalculated keeps the first calculated rate: once it is non-null it is never
        // replaced, while rate follows every new calculation.
        val rateCalculatedState = currentState.rateCalculated

        // The current period and amount become the previous values, so a later offerCalculateError
        // rolls back to this successful calculation.
        return currentState.copy(
            rate = rateCalculated,
            formatRate = formattedRate,
            monthlyPay = monthlyPayMoney,
            creditFullAmount = creditFullMoney,
            rateCalculated = rateCalculatedState ?: offerCalculatedParam.rateCalculated,
            monthlyPayInfo = monthlyPayMoney.formatWithCentsIfNeedWithoutLastZero(showCurrencySymbol = false),
            periodState = currentState.periodState.copy(
                previousPeriod = currentState.periodState.currentPeriod
            ),
            creditFullAmountInfo = creditFullMoney.formatWithCentsIfNeedWithoutLastZero(showCurrencySymbol = false),
            amountSeekBarState = currentState.amountSeekBarState.copy(
                isCorrect = currentState.amountSeekBarState.isLimitsCorrect(currentState.amountSeekBarState.currentAmount),
                previousAmount = currentState.amountSeekBarState.currentAmount
            )
        )
    }

    /**
     * Whether the button is enabled depends only on the amount check; the period plays no part.
     */
    fun offerCheckCorrect(currentState: OfferNewViewState): OfferNewViewState {

        return if (currentState.amountSeekBarState.isCorrect) {
            currentState.copy(
                button = currentState.button.copy(
                    isEnabled = true
                )
            )
        } else {
            currentState.copy(
                button = currentState.button.copy(
                    isEnabled = false
                )
            )
        }
    }

    /**
     * Only periodState is replaced; the amount, its validity and the button are kept as they are.
     */
    fun offerPeriodUpdated(currentState: OfferNewViewState, period: Int): OfferNewViewState {
        return currentState.copy(
            periodState = currentState.periodState.setPeriod(
                period
            )
        )
    }
}
