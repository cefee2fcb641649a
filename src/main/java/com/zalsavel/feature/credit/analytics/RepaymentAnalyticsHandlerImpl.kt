/*
 * Turns the early-repayment screen callbacks into analytics events and sends each through the
 * injected Analytics, keeping no other state. The two screen-opened handlers build their fields
 * from a Credit: dates go through asSimpleDate, the term is the whole months between the open and
 * end dates, and loan amounts go through longMoneyToAnalyticsString. The success handlers copy the
 * strings already stored in the params objects. A null credit or null params sends nothing, and
 * errors are reported only when they are ServerException.
 */
package com.zalsavel.feature.credit.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.library.date.asSimpleDate
import javax.inject.Inject
import org.joda.time.Months

internal class RepaymentAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : RepaymentAnalyticsHandler {

    override fun onFullRepaymentScreenOpened(
        credit: Credit?,
        isDateSelectionLocked: Boolean
    ) {
        // A null credit sends no event. The repaymentChooseDate value is the inverse of the lock
        // flag, so a locked date is sent as "false".
        credit?.let {
            // Months.monthsBetween counts only complete months; for example, an open date of 15
            // Jan and an end date of 14 Mar give a term of "1". paymentAmount and percent use
            // plain toString, so their format depends on their own types.
            analytics.sendEvent(
                FullRepaymentScreenOpenedEvent(
                    openDate = credit.openDate.asSimpleDate(),
                    endDate = credit.endDate.asSimpleDate(),
                    term = Months.monthsBetween(credit.openDate, credit.endDate).months.toString(),
                    loan = longMoneyToAnalyticsString(credit.loanAmount),
                    paymentAmount = credit.paymentAmount.toString(),
                    rate = credit.percent.toString(),
                    type = credit.programTitle,
                    repaymentSum = longMoneyToAnalyticsString(credit.fullEarlyRepaymentSum),
                    repaymentChooseDate = (!isDateSelectionLocked).toString()
                )
            )
        }
    }

    override fun onFullRepaymentSuccessScreenOpened(
        fullRepaymentAnalyticsParams: FullRepaymentAnalyticsParams?,
        repaymentWarning: Boolean
    ) {
        // Null params send no event. The string fields are passed on exactly as stored in
        // FullRepaymentAnalyticsParams, and the warning flag becomes "true" or "false".
        fullRepaymentAnalyticsParams?.let { params ->
            analytics.sendEvent(
                FullEarlyRepaymentAcceptedEvent(
                    openDate = params.openDate,
                    endDate = params.endDate,
                    loan = params.loan,
                    repaymentDate = params.earlyRepaymentDate,
                    repaymentSum = params.repaymentFinalSum,
                    paymentAmount = params.paymentAmount,
                    type = params.title,
                    term = params.termInMonths,
                    rate = params.mortgageRate,
                    contractNum = params.contractNum,
                    repaymentWarning = repaymentWarning.toString()
                )
            )
        }
    }

    /**
     * The credit is non-null here, so this always sends an event. The fields match the
     * full-repayment screen event, without the repayment sum and the date-choice flag.
     */
    override fun onPartialRepaymentScreenOpened(credit: Credit) {
        analytics.sendEvent(
            PartialRepaymentScreenOpenedEvent(
                openDate = credit.openDate.asSimpleDate(),
                endDate = credit.endDate.asSimpleDate(),
                term = Months.monthsBetween(credit.openDate, credit.endDate).months.toString(),
                loan = longMoneyToAnalyticsString(credit.loanAmount),
                paymentAmount = credit.paymentAmount.toString(),
                rate = credit.percent.toString(),
                type = credit.programTitle
            )
        )
    }

    override fun onPartialRepaymentSuccessScreenOpened(
        partialRepaymentAnalyticsParams: PartialRepaymentAnalyticsParams?,
        repaymentWarning: Boolean
    ) {
        // Null params send no event. Only repaymentType is converted here, through
        // recalculationModeToAnalyticsString; the other fields are forwarded as stored.
        partialRepaymentAnalyticsParams?.let { params ->
            analytics.sendEvent(
                PartialEarlyRepaymentAcceptedEvent(
                    openDate = params.openDate,
                    endDate = params.endDate,
                    loan = params.loan,
                    repaymentType = params.repaymentType.recalculationModeToAnalyticsString(),
                    repaymentSum = params.repaymentSum,
                    paymentAmount = params.paymentAmount,
                    repaymentFinalSum = params.repaymentFinalSum,
                    type = params.title,
                    term = params.termInMonths,
                    rate = params.mortgageRate,
                    contractNum = params.contractNum,
                    repaymentWarning = repaymentWarning.toString()
                )
            )
        }
    }

    override fun onRepaymentError(
        type: CreditRepaymentType,
        programTitle: String,
        error: Throwable
    ) {
        // Any other Throwable is dropped without an event. error.message.toString() gives the text
        // "null" when the message is null.
        if (error is ServerException) {
            analytics.sendEvent(
                RepaymentErrorEvent(
                    creditRepaymentType = type,
                    type = programTitle,
                    errorText = error.message.toString(),
                    errorType = error.code
                )
            )
        }
    }

    /**
     * Any recalculation mode other than PAYMENT or PERIOD is sent as an empty value.
     */
    private fun CreditRecalculationMode.recalculationModeToAnalyticsString(): String = when (this) {
        CreditRecalculationMode.PAYMENT -> "reduce_amount"
        CreditRecalculationMode.PERIOD -> "reduce_quantity"
        else -> ""
    }
}
