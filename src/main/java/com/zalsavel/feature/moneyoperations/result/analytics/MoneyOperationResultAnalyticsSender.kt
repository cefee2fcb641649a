/*
 * Translates each result-screen analytics event into one call on the shared legacy analytics
 * sender. Rating, like/dislike and repeat events go to dedicated sender methods tagged with a
 * fixed screen name, and most of them also carry the transaction rate-app source. Template,
 * autopayment and check clicks go through a generic logEvent instead, with a shared event name and
 * a parameter map naming the screen and the button. The class holds no state of its own.
 */
package com.zalsavel.feature.moneyoperations.result.analytics

import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.AppProblemChatOpened
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.AppProblemEmailOpened
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.CreateAutopaymentRequested
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.CreateTemplateRequested
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.DislikeAppOpened
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.DoYouLikeAppOpened
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.LikeAppOpened
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.MoneyOperationCheckRequested
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.RateAppOpened
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.RateAppSelectionOpened
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent.RepeatOperationOpened
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.analytics.RateAppEventSource.TRANSACTION
import javax.inject.Inject

class MoneyOperationResultAnalyticsSender @Inject constructor(
    private val analyticsSender: AnalyticsSender
) : MoneyOperationResultAnalyticsHandler {
    /**
     * Each event maps to exactly one sender call. The email and chat problem events both produce
     * the same onUserDislike call, so analytics cannot tell them apart.
     */
    override fun invoke(event: MoneyOperationResultAnalyticsEvent) {
        when (event) {
            CreateTemplateRequested -> logTemplateClicked()
            CreateAutopaymentRequested -> logAutopaymentClicked()
            RepeatOperationOpened -> analyticsSender.onRepeatTransaction(TRANSACTION_RESULT_FRAGMENT)
            LikeAppOpened -> analyticsSender.onShowLikeDialog(TRANSACTION, TRANSACTION_RESULT_FRAGMENT)
            DislikeAppOpened -> analyticsSender.onShowDislikeDialog(TRANSACTION, TRANSACTION_RESULT_FRAGMENT)
            DoYouLikeAppOpened -> analyticsSender.onUserTapOnRateTextAtTransactionScreen(TRANSACTION_RESULT_FRAGMENT)
            AppProblemEmailOpened -> analyticsSender.onUserDislike(TRANSACTION, TRANSACTION_RESULT_FRAGMENT)
            AppProblemChatOpened -> analyticsSender.onUserDislike(TRANSACTION, TRANSACTION_RESULT_FRAGMENT)
            RateAppOpened -> analyticsSender.onUserLike(TRANSACTION, TRANSACTION_RESULT_FRAGMENT)
            RateAppSelectionOpened -> analyticsSender.onRateRequestShowed(TRANSACTION, TRANSACTION_RESULT_FRAGMENT)
            MoneyOperationCheckRequested -> logCheckClicked()
        }
    }

    /**
     * The three button helpers differ only in the button name. A template click, for example, logs
     * button_clicked with screen_name set to operation_successed and button_name set to template.
     */
    private fun logAutopaymentClicked() = analyticsSender.logEvent(
        BUTTON_CLICKED,
        mapOf(
            SCREEN_NAME to OPERATION_SUCCESSED,
            BUTTON_NAME to AUTOPAYMENT
        )
    )

    private fun logTemplateClicked() = analyticsSender.logEvent(
        BUTTON_CLICKED,
        mapOf(
            SCREEN_NAME to OPERATION_SUCCESSED,
            BUTTON_NAME to TEMPLATE
        )
    )

    private fun logCheckClicked() = analyticsSender.logEvent(
        BUTTON_CLICKED,
        mapOf(
            SCREEN_NAME to OPERATION_SUCCESSED,
            BUTTON_NAME to CHECK
        )
    )

    companion object {
        // Passed as the screen argument to each dedicated legacy sender method, whichever event
        // triggered it.
        private const val TRANSACTION_RESULT_FRAGMENT = "TransactionResultFragment"
    }
}

/**
 * These top-level private keys and values are visible only within this file and are used only by
 * the generic logEvent helpers.
 */
private const val CHECK = "check"
private const val BUTTON_CLICKED = "button_clicked"
private const val OPERATION_SUCCESSED = "operation_successed"
private const val SCREEN_NAME = "screen_name"
private const val BUTTON_NAME = "button_name"
private const val AUTOPAYMENT = "autopayment"
private const val TEMPLATE = "template"
