/*
 * Turns each result-screen analytics event into one call on the app-wide AnalyticsSender. The
 * repeat and rate-app events use AnalyticsSender's dedicated methods and pass the fixed SENDER
 * tag, and all but the repeat and tap-on-rate-text calls also pass the TRANSACTION source. The
 * template, autopayment, check and back events go through the generic logEvent. It always uses the
 * event name button_clicked and a two-entry map naming the screen and the button. The class keeps
 * no state, so it can be invoked any number of times in any order.
 */
package com.zalsavel.feature.moneyoperations.refinace.analytics

import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.analytics.RateAppEventSource

import javax.inject.Inject

class MoneyOperationResultAnalyticsSender @Inject constructor(
    private val analyticsSender: AnalyticsSender,
) : MoneyOperationResultAnalyticsHandler {

    /**
     * Each event maps to exactly one sender call. AppProblemEmailOpened and AppProblemChatOpened
     * both report onUserDislike with the same arguments, so the two cannot be told apart in the
     * resulting analytics.
     */
    override fun invoke(event: MoneyOperationResultAnalyticsEvent) {
        when (event) {
            MoneyOperationResultAnalyticsEvent.CreateTemplateRequested -> logTemplateClick()
            MoneyOperationResultAnalyticsEvent.CreateAutopaymentRequested -> logAutopaymentClick()
            MoneyOperationResultAnalyticsEvent.RepeatOperationOpened -> analyticsSender.onRepeatTransaction(
                SENDER
            )
            MoneyOperationResultAnalyticsEvent.LikeAppOpened -> analyticsSender.onShowLikeDialog(
                SOURCE,
                SENDER
            )
            MoneyOperationResultAnalyticsEvent.DislikeAppOpened -> analyticsSender.onShowDislikeDialog(
                SOURCE,
                SENDER
            )
            MoneyOperationResultAnalyticsEvent.DoYouLikeAppOpened -> analyticsSender.onUserTapOnRateTextAtTransactionScreen(
                SENDER
            )
            MoneyOperationResultAnalyticsEvent.AppProblemEmailOpened -> analyticsSender.onUserDislike(
                SOURCE,
                SENDER
            )
            MoneyOperationResultAnalyticsEvent.AppProblemChatOpened -> analyticsSender.onUserDislike(
                SOURCE,
                SENDER
            )
            MoneyOperationResultAnalyticsEvent.RateAppOpened -> analyticsSender.onUserLike(
                SOURCE,
                SENDER
            )
            MoneyOperationResultAnalyticsEvent.RateAppSelectionOpened -> analyticsSender.onRateRequestShowed(
                SOURCE,
                SENDER
            )
            MoneyOperationResultAnalyticsEvent.MoneyOperationCheckRequested -> logCheckClick()
            MoneyOperationResultAnalyticsEvent.BackNavigationRequested -> logBackClick()
        }
    }

    /**
     * For example, a template tap logs event button_clicked with {screen_name=operation_successed,
     * button_name=template}. The three helpers below differ only in the button_name value.
     */
    private fun logTemplateClick() {
        analyticsSender.logEvent(
            BUTTON_CLICKED,
            mapOf(
                SCREEN_NAME to OPERATION_SUCCESSED,
                BUTTON_NAME to TEMPLATE
            )
        )
    }

    private fun logAutopaymentClick() {
        analyticsSender.logEvent(
            BUTTON_CLICKED,
            mapOf(
                SCREEN_NAME to OPERATION_SUCCESSED,
                BUTTON_NAME to AUTOPAYMENT
            )
        )
    }

    private fun logCheckClick() {
        analyticsSender.logEvent(
            BUTTON_CLICKED,
            mapOf(
                SCREEN_NAME to OPERATION_SUCCESSED,
                BUTTON_NAME to CHECK
            )
        )
    }

    private fun logBackClick() {
        analyticsSender.logEvent(
            BUTTON_CLICKED,
            mapOf(
                SCREEN_NAME to OPERATION_SUCCESSED,
                BUTTON_NAME to BACK
            )
        )
    }
}

/**
 * Top-level private values are shared by every call in this file and are invisible outside it.
 */
private val SOURCE = RateAppEventSource.TRANSACTION
/**
 * Passed unchanged as the sender tag in every dedicated AnalyticsSender call above.
 */
private const val SENDER = "TransactionResultFragment"
/**
 * Constants from here down are the keys and values of the parameter map built by the log helpers.
 */
private const val OPERATION_SUCCESSED = "operation_successed"
private const val BUTTON_CLICKED = "button_clicked"
private const val SCREEN_NAME = "screen_name"
private const val BUTTON_NAME = "button_name"
private const val TEMPLATE = "template"
private const val AUTOPAYMENT = "autopayment"
private const val CHECK = "check"
private const val BACK = "back"
