/*
 * Drives the rate-the-app prompt on a money operation result screen. Every view action enters
 * through actionRequested, which dispatches to one private handler per RateAppAction. Handlers
 * change the single showRateApp flag via setState, record prompt scheduling through the rate-app
 * interactor, log an analytics event and queue one-off events on eventsQueue for the view to act
 * on. The prompt only becomes visible after RateAppRequested counts a transaction and the
 * interactor agrees to show it. The email path is asynchronous, with its subscription handed to
 * autoDispose.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsEvent
import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsHandler
import com.zalsavel.feature.moneyoperations.refinace.domain.GetEmailSubjectInteractor
import com.zalsavel.feature.moneyoperations.refinace.presentation.LocalMoneyOperationResultNavigator
import com.zalsavel.legacy.model.app.RateAppRequestInteractor
import javax.inject.Inject

class RateAppViewModel @Inject constructor(
    private val rateApp: RateAppRequestInteractor,
    private val getEmailSubject: GetEmailSubjectInteractor,
    private val globalBuildConfig: GlobalBuildConfig,
    private val navigator: LocalMoneyOperationResultNavigator,
    private val analyticsHandler: MoneyOperationResultAnalyticsHandler,
) : BaseViewModel() {

    /**
     * Starts hidden, so nothing shows until RateAppRequested has been handled.
     */
    private val stateLiveData = MutableLiveData<RateAppViewState>(
        RateAppViewState(
            showRateApp = false,
        )
    )
    /**
     * Backed by stateLiveData through the delegate extension; setState reads and writes state only
     * through this property.
     */
    private var _state by stateLiveData.delegate()

    val state: LiveData<RateAppViewState>
        get() = stateLiveData

    /**
     * Single entry point from the view; each action maps to exactly one handler below.
     */
    fun actionRequested(action: RateAppAction) {
        when (action) {
            RateAppAction.RateAppRequested -> onSuccessfulTransaction()
            RateAppAction.LikeRequested -> onLikeRequested()
            RateAppAction.DislikeRequested -> onDislikeRequested()
            RateAppAction.DoYouLikeRequested -> onDoYouLikeRequested()
            RateAppAction.WriteToEmailRequested -> onWriteToEmailRequested()
            RateAppAction.WriteToChatRequested -> pushChatScreen()
            RateAppAction.NeverAskAgainRequested -> scheduleNeverAskAgain()
            RateAppAction.NotNowRequested -> onNotNowRequested()
            RateAppAction.RateRequested -> onRateRequested()
        }
    }

    /**
     * The count is incremented before the check, so the decision already includes the transaction
     * that just finished.
     */
    private fun onSuccessfulTransaction() {
        rateApp.incrementSuccessfulTransactionsCount()
        checkRateAppOnTransactionScreen()
    }

    /**
     * The prompt is hidden explicitly when the interactor declines, so a repeated request can also
     * close a prompt that is already visible.
     */
    private fun checkRateAppOnTransactionScreen() {
        if (rateApp.isNeedShowRateAppOnTransactionScreen()) {
            showRateAppSelection()
        } else {
            hideRateApp()
        }
    }

    /**
     * The interactor is told the request was shown before the state flips to visible.
     */
    private fun showRateAppSelection() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.RateAppSelectionOpened)
        rateApp.onShowRateRequest()
        setState {
            copy(showRateApp = true)
        }
    }

    private fun hideRateApp() {
        setState {
            copy(showRateApp = false)
        }
    }

    /**
     * Like and dislike differ only in their analytics event and event type; both pass
     * isUserDismissRateRequestOnce as isNeverAsk.
     */
    private fun onLikeRequested() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.LikeAppOpened)
        eventsQueue.offer(ShowLike(rateApp.isUserDismissRateRequestOnce()))
    }

    private fun onDislikeRequested() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.DislikeAppOpened)
        eventsQueue.offer(ShowDislike(rateApp.isUserDismissRateRequestOnce()))
    }

    /**
     * Unlike rate, email, chat and never-ask, this resets good-experience data instead of
     * scheduling the half-year delay.
     */
    private fun onNotNowRequested() {
        hideRateApp()
        rateApp.resetGoodExperienceData()
    }

    private fun onDoYouLikeRequested() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.DoYouLikeAppOpened)
        eventsQueue.offer(ShowDoYouLikeApp)
    }

    /**
     * The application id comes from the global build config, not from this screen.
     */
    private fun onRateRequested() {
        hideRateApp()
        rateApp.scheduleRequestShowingAfterHalfYear()
        analyticsHandler(MoneyOperationResultAnalyticsEvent.RateAppOpened)
        eventsQueue.offer(ShowRateApp(appId = globalBuildConfig.applicationId))
    }

    /**
     * The delay is scheduled before the subject is fetched, so it is already recorded even if the
     * fetch fails.
     */
    private fun onWriteToEmailRequested() {
        hideRateApp()
        rateApp.scheduleRequestShowingAfterHalfYear()
        sendProblemEmail()
    }

    /**
     * On success, address, subject and message are copied from the result into one event; on
     * failure only a generic error message is queued, with no analytics.
     */
    private fun sendProblemEmail() {
        autoDispose(
            getEmailSubject()
                .subscribe(
                    {
                        analyticsHandler(MoneyOperationResultAnalyticsEvent.AppProblemEmailOpened)
                        eventsQueue.offer(
                            ShowSendEmailAboutProblems(
                                address = it.address,
                                subject = it.subject,
                                message = it.message,
                            )
                        )
                    },
                    {
                        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
                    }
                )
        )
    }

    /**
     * Chat opens through the navigator directly instead of through an event for the view.
     */
    private fun pushChatScreen() {
        hideRateApp()
        rateApp.scheduleRequestShowingAfterHalfYear()
        analyticsHandler(MoneyOperationResultAnalyticsEvent.AppProblemChatOpened)
        navigator.pushChatScreen()
    }

    /**
     * Never-ask-again does the same scheduling as the other exits; there is no separate permanent
     * flag here.
     */
    private fun scheduleNeverAskAgain() {
        hideRateApp()
        rateApp.scheduleRequestShowingAfterHalfYear()
    }

    /**
     * Runs block with the current state as receiver and writes the result back; for example,
     * copy(showRateApp = true) replaces the state with the flag set.
     */
    private fun setState(block: RateAppViewState.() -> RateAppViewState) {
        _state = _state.block()
    }
}
