/*
 * Extension helpers and the initial mapping from a DetailedOffer to OfferViewState. Rate and term
 * prefer the offer settings and fall back to the description. The issue date comes from settings
 * only when it is not earlier than the first available date. The mapper builds the state with
 * sources empty and the product picker in Loading, then passes it through
 * OfferViewStateController.offerIssueDateUpdated so the payment-date choices match the selected
 * issue date.
 */
package com.zalsavel.feature.offers.details.presentation.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.details.presentation.OfferViewState
import com.zalsavel.feature.offers.details.presentation.OfferViewStateController
import com.zalsavel.feature.offers.details.presentation.view.period.OfferPeriodState
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState
import com.zalsavel.uicomponent.amountseekbar.amountWithoutCents
import com.zalsavel.uicomponent.amountseekbar.OfferSeekBarData
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.offer.CalendarViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import java.text.DecimalFormat
import org.joda.time.DateTime

private fun Long.centsToWholeUnits(): Long = this / 100

fun OfferViewState.creditAmount(): Long = amountSeekBarState.currentAmount.centsToWholeUnits()

/**
 * A settings rate is used only when it is positive: a rate of 0.0 or missing settings fall back to
 * the description rate.
 */
fun DetailedOffer.getRate(): Double = offerSettings?.rate?.takeIf { it > 0 } ?: description.rate

/**
 * Unlike the rate, the settings term is used whenever it is present, with no positivity check.
 */
fun DetailedOffer.getTerm(): Int = offerSettings?.term ?: description.term

/**
 * The full credit amount minus the seek-bar amount. Before any calculation, creditFullAmount is
 * zero, so the result is negative.
 */
fun OfferViewState.insuranceAmount(): Double =
    creditFullAmount.toDouble() - amountSeekBarState.amountWithoutCents()

fun OfferViewState.isCorrect(): Boolean = amountSeekBarState.isCorrect

fun uiMapper(
    detailedOffer: DetailedOffer,
    resourceReader: ResourceReader
): OfferViewState {
    val offerRate = detailedOffer.getRate()
    // The choices come from the description term, while the selected period comes from getTerm, so
    // a settings term may not be one of the choices.
    val offerSettingsTerm = (24..detailedOffer.description.term step 12).toMutableList()
    // With no available issue dates, the current time is used instead.
    val initialIssueDate = detailedOffer.issueDates.firstOrNull() ?: DateTime.now()
    // An issue date from the settings earlier than the first available one is not used
    val selectedIssueDate = detailedOffer.offerSettings?.issueDate?.takeIf { !it.isBefore(initialIssueDate) }
        ?: initialIssueDate

    // The button starts disabled, and insurance starts checked, both current and previous.
    val state = OfferViewState(
        rate = offerRate,
        formatRate = DecimalFormat("0.#").format(offerRate) + "%",
        money = detailedOffer.money,
        monthlyPay = detailedOffer.monthlyPay,
        showRateIcon = true,
        previousState = false,
        creditFullAmount = Money(0, detailedOffer.money.currency),
        rateCalculated = null,
        insuranceChecked = true,
        sources = emptyList(),
        monthlyPayInfo = detailedOffer.monthlyPay.format(),
        source = detailedOffer.offerSettings?.source,
        button = ActionButtonViewState(
            text = resourceReader.getString(R.string.common_next),
            isEnabled = false,
            margins = ActionButtonViewState.Margins()
        ),
        previousInsuranceChecked = true,
        periodState = OfferPeriodState.create(offerSettingsTerm, detailedOffer.getTerm(), false),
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
        ),
        issueDateViewState = CalendarViewState(
            selectedDate = selectedIssueDate,
            selectableDates = detailedOffer.issueDates
        ),
        paymentDateViewState = CalendarViewState(
            selectedDate = detailedOffer.offerSettings?.paymentDate ?: selectedIssueDate,
            selectableDates = detailedOffer.issueDates
        ),
        productPickerState = ProductPickerViewState(ProductPickerViewState.Style.Loading)
    )
    // This pass replaces the payment date set above, including one taken from settings, with the
    // last weekday after the selected issue date.
    return OfferViewStateController.offerIssueDateUpdated(selectedIssueDate, state)
}
