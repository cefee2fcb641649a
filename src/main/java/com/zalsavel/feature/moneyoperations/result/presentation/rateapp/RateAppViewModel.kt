/*
 * Runs the rate-the-app flow on the money-operation result screen. actionRequested routes each
 * RateAppAction to a handler, and the handlers work together in four ways: they toggle showRateApp
 * in the exposed state, record or reschedule the request through RateAppRequestInteractor, log
 * analytics, and queue one-shot events for the fragment. RateAppRequested counts a successful
 * transaction and then decides whether the selection is shown. Rate, email, chat and never-ask
 * hide the selection and reschedule the request for half a year. Not-now hides it and resets the
 * good-experience data instead.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.rateapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsHandler
import com.zalsavel.feature.moneyoperations.result.domain.GetEmailSubjectInteractor
import com.zalsavel.feature.moneyoperations.result.presentation.LocalMoneyOperationResultNavigator
import com.zalsavel.legacy.model.app.RateAppRequestInteractor
import javax.inject.Inject

internal class RateAppViewModel @Inject constructor(
    private val rateApp: RateAppRequestInteractor,
    private val getEmailSubject: GetEmailSubjectInteractor,
    private val globalBuildConfig: GlobalBuildConfig,
    private val navigator: LocalMoneyOperationResultNavigator,
    private val analyticsHandler: MoneyOperationResultAnalyticsHandler
) : BaseViewModel() {

    /**
     * Starts hidden; only showRateSelection sets showRateApp to true.
     */
    private val stateLiveData = MutableLiveData(RateAppViewState(false))

    /**
     * Backed by stateLiveData through delegate(). Handlers replace the whole value with copies
     * instead of changing fields.
     */
    private var _state by stateLiveData.delegate()

    val state: LiveData<RateAppViewState>
        get() = stateLiveData

    private fun hideRateApp() {
        _state = _state.copy(showRateApp = false)
    }

    private fun neverAskAgain() {
        hideRateApp()
        rateApp.scheduleRequestShowingAfterHalfYear()
    }

    private fun openDislikeDialog() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.DislikeAppOpened)
        // The boolean picks the dialog's third button: never ask when true, not now when false.
        eventsQueue.offer(ShowDislike(rateApp.isUserDismissRateRequestOnce()))
    }

    private fun openDoYouLikeDialog() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.DoYouLikeAppOpened)
        eventsQueue.offer(ShowDoYouLikeApp)
    }

    private fun openLikeDialog() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.LikeAppOpened)
        eventsQueue.offer(ShowLike(rateApp.isUserDismissRateRequestOnce()))
    }

    /**
     * Hides and reschedules before queueing ShowRateApp, so the request is deferred even if the
     * app page never opens.
     */
    private fun rate() {
        hideRateApp()
        rateApp.scheduleRequestShowingAfterHalfYear()
        analyticsHandler(MoneyOperationResultAnalyticsEvent.RateAppOpened)
        eventsQueue.offer(ShowRateApp(globalBuildConfig.applicationId))
    }

    /**
     * The subscription is held by autoDispose. On success, address, subject and message go into
     * the email event, and the analytics event is logged. On failure, only a generic error message
     * is queued.
     */
    private fun requestEmailSubject() {
        autoDispose(
            getEmailSubject()
                .subscribe(
                    {
                        analyticsHandler(MoneyOperationResultAnalyticsEvent.AppProblemEmailOpened)
                        eventsQueue.offer(ShowSendEmailAboutProblems(it.address, it.subject, it.message))
                    },
                    { eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong)) }
                )
        )
    }

    /**
     * Hiding and rescheduling happen before the subject is fetched, so a failed fetch still leaves
     * the request deferred.
     */
    private fun writeToEmail() {
        hideRateApp()
        rateApp.scheduleRequestShowingAfterHalfYear()
        requestEmailSubject()
    }

    /**
     * Unlike the other exits, this one does not reschedule the request.
     */
    private fun notNow() {
        hideRateApp()
        rateApp.resetGoodExperienceData()
    }

    private fun pushChatScreen() {
        hideRateApp()
        rateApp.scheduleRequestShowingAfterHalfYear()
        analyticsHandler(MoneyOperationResultAnalyticsEvent.AppProblemChatOpened)
        navigator.pushChatScreen()
    }

    /**
     * The count is incremented before the check, so the check sees a count that includes this
     * transaction.
     */
    private fun onTransactionCompleted() {
        rateApp.incrementSuccessfulTransactionsCount()
        showRateAppIfNeeded()
    }

    private fun showRateSelection() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.RateAppSelectionOpened)
        rateApp.onShowRateRequest()
        _state = _state.copy(showRateApp = true)
    }

    /**
     * Hides explicitly when not needed, which clears a selection left visible by an earlier check.
     */
    private fun showRateAppIfNeeded() {
        if (rateApp.isNeedShowRateAppOnTransactionScreen()) {
            showRateSelection()
        } else {
            hideRateApp()
        }
    }

    /**
     * Used as an expression over the sealed RateAppAction, so a new action will not compile until
     * it gets a branch here.
     */
    fun actionRequested(action: RateAppAction) = when (action) {
        RateAppAction.RateAppRequested -> onTransactionCompleted()
        RateAppAction.LikeRequested -> openLikeDialog()
        RateAppAction.DislikeRequested -> openDislikeDialog()
        RateAppAction.DoYouLikeRequested -> openDoYouLikeDialog()
        RateAppAction.WriteToEmailRequested -> writeToEmail()
        RateAppAction.WriteToChatRequested -> pushChatScreen()
        RateAppAction.NeverAskAgainRequested -> neverAskAgain()
        RateAppAction.NotNowRequested -> notNow()
        RateAppAction.RateRequested -> rate()
    }
}
