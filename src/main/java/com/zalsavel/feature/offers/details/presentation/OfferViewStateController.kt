/*
 * Pure state reducers: each function takes an OfferViewState and returns an updated copy for one
 * user action or calculation result, and the object keeps no state of its own. Edits to amount,
 * period, insurance and dates change only the "current" fields. offerCalculated then copies those
 * values into the "previous" fields, and offerCalculateError rolls the current fields back to
 * them. getData turns a valid state into a ChangesOffer request, and offerCheckCorrect applies the
 * same amount check to enable the button. offerIssueDateUpdated rebuilds the payment-date choices
 * through calculatePaymentDate.
 */
package com.zalsavel.feature.offers.details.presentation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.offers.details.domain.model.ChangesOffer
import com.zalsavel.feature.offers.details.domain.model.OfferCalculatedParam
import com.zalsavel.feature.offers.details.presentation.model.insuranceAmount
import com.zalsavel.feature.offers.details.presentation.view.period.setPeriod
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.library.money.format
import com.zalsavel.uicomponent.amountseekbar.amountWithoutCents
import com.zalsavel.uicomponent.amountseekbar.isLimitsCorrect
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.isContent
import java.text.DecimalFormat
import org.joda.time.DateTime

internal object OfferViewStateController {
    /**
     * Returns the weekdays in a window that starts the day after paymentDate. For example, 10 Feb
     * in a non-leap year gives 11 Feb to 10 Mar, and 1 Mar gives 2 Mar to 1 Apr, with Saturdays
     * and Sundays removed.
     */
    fun calculatePaymentDate(paymentDate: DateTime): List<DateTime> {
        // In February the window length is that month's day count (28 or 29); in every other month
        // it is 31 days.
        val endDate = if (paymentDate.monthOfYear == 2) paymentDate.dayOfMonth().withMaximumValue().dayOfMonth else 31
        // Offsets start at 1, so the given date itself is never offered. Joda numbers Monday as 1
        // and Sunday as 7, so 1..5 keeps Monday to Friday.
        return (1..endDate).map { paymentDate.plusDays(it) }
            .filter { it.dayOfWeek in (1..5) }
    }

    /**
     * Returns null when no loaded source matches the picker's current item or the amount is
     * outside its limits, so the caller gets no request for an invalid form.
     */
    fun getData(currentState: OfferViewState, offerId: String): ChangesOffer? {
        val source = currentState.sources.find { it.id == currentState.productPickerState.currentItemId }
        return if (source != null && currentState.amountSeekBarState.isCorrect) {
            source.run {
                // The arguments are positional, so their order must match ChangesOffer's parameter
                // order. The insurance amount is derived from the last calculated full credit
                // amount.
                ChangesOffer(
                    offerId,
                    currentState.issueDateViewState.selectedDate.asSimpleDate(),
                    type.name,
                    currentState.paymentDateViewState.selectedDate.asSimpleDate(),
                    sourceId,
                    currentState.periodState.currentPeriod,
                    currentState.rate,
                    currentState.amountSeekBarState.amountWithoutCents(),
                    currentState.insuranceAmount(),
                    currentState.insuranceChecked
                )
            }
        } else null
    }

    /**
     * The entered amount is stored even when it is out of limits; isCorrect records the result so
     * that getData and offerCheckCorrect reject it.
     */
    fun offerAmountEntered(currentState: OfferViewState, amount: Long): OfferViewState {
        return currentState.copy(
            amountSeekBarState = currentState.amountSeekBarState.copy(
                isCorrect = currentState.amountSeekBarState.isLimitsCorrect(amount),
                currentAmount = amount
            )
        )
    }

    // Restores the values of the last successful calculation.
    fun offerCalculateError(previousState: OfferViewState): OfferViewState {
        // Sets previousState to true. Rate and payment fields are left alone because they are only
        // written on a successful calculation and so still hold the last good values.
        return previousState.copy(
            previousState = true,
            insuranceChecked = previousState.previousInsuranceChecked,
            periodState = previousState.periodState.copy(
                currentPeriod = previousState.periodState.previousPeriod
            ),
            amountSeekBarState = previousState.amountSeekBarState.copy(
                currentAmount = previousState.amountSeekBarState.previousAmount
            )
        )
    }

    // Remembers the current values as the last successfully calculated ones.
    fun offerCalculated(currentState: OfferViewState, offerCalculatedParam: OfferCalculatedParam): OfferViewState =
        with(offerCalculatedParam) {
            // rateCalculated keeps the first non-null value, so it stays the rate of the first
            // successful calculation. formatRate drops a zero fraction: 12.0 becomes "12%" and
            // 12.5 becomes "12.5%". All the Money values reuse the currency of the offer's money.
            currentState.copy(
                rate = rateCalculated,
                formatRate = DecimalFormat("0.#").format(rateCalculated) + "%",
                monthlyPay = Money(monthlyPayment, currentState.money.currency),
                creditFullAmount = Money(creditFullAmount, currentState.money.currency),
                rateCalculated = currentState.rateCalculated ?: rateCalculated,
                monthlyPayInfo = Money(monthlyPayment, currentState.money.currency).format(),
                previousInsuranceChecked = currentState.insuranceChecked,
                creditFullAmountInfo = Money(creditFullAmount, currentState.money.currency).format(),
                periodState = currentState.periodState.copy(
                    previousPeriod = currentState.periodState.currentPeriod,
                ),
                amountSeekBarState = currentState.amountSeekBarState.copy(
                    isCorrect = currentState.amountSeekBarState.isLimitsCorrect(currentState.amountSeekBarState.currentAmount),
                    previousAmount = currentState.amountSeekBarState.currentAmount
                )
            )
        }

    /**
     * The button is enabled only when the product picker shows content and the amount is within
     * limits; in every other case it is disabled.
     */
    fun offerCheckCorrect(currentState: OfferViewState): OfferViewState {
        return if (currentState.productPickerState.isContent() && currentState.amountSeekBarState.isCorrect)
            currentState.copy(button = currentState.button.copy(isEnabled = true))
        else currentState.copy(button = currentState.button.copy(isEnabled = false))
    }

    /**
     * The rate icon is shown whenever insurance is checked, and hidden otherwise.
     */
    fun offerInsuranceStateUpdated(currentState: OfferViewState, checked: Boolean): OfferViewState {
        return currentState.copy(showRateIcon = checked, insuranceChecked = checked)
    }

    /**
     * Rebuilds the payment-date choices from the new issue date and selects the last weekday in
     * the window. If the list is empty, it falls back to the current time.
     */
    fun offerIssueDateUpdated(newIssueDate: DateTime, state: OfferViewState): OfferViewState {
        calculatePaymentDate(newIssueDate).also {
            return state.copy(
                issueDateViewState = state.issueDateViewState.copy(
                    selectedDate = newIssueDate
                ),
                paymentDateViewState = state.paymentDateViewState.copy(
                    selectedDate = it.lastOrNull() ?: DateTime.now(),
                    selectableDates = it
                )
            )
        }
    }

    /**
     * Only the selected payment date changes; the selectable dates stay as offerIssueDateUpdated
     * computed them.
     */
    fun offerPaymentDateUpdated(currentState: OfferViewState, dateTime: DateTime): OfferViewState {
        return currentState.copy(
            paymentDateViewState = currentState.paymentDateViewState.copy(
                selectedDate = dateTime
            )
        )
    }

    fun offerPeriodUpdated(currentState: OfferViewState, period: Int): OfferViewState {
        return currentState.copy(
            periodState = currentState.periodState.setPeriod(period)
        )
    }
}
