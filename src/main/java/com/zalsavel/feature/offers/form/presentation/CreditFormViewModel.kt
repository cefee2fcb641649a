/*
 * Drives a paged, tabbed credit form: it loads page 1 on creation, moves between tabs and pages on
 * forward and back, and submits a page before loading the next one. All screen data lives in one
 * CreditFormPageViewState, which the view observes whole and through two derived button streams.
 * Interactor calls go through modalProgress, so a blocking progress flag is shown while they run.
 * Card offers also report analytics for the screen reached.
 */
package com.zalsavel.feature.offers.form.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.contract.presentation.toAnalyticsProperties
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.form.domain.GetCreditFormPageInteractor
import com.zalsavel.feature.offers.form.domain.NextCreditFormInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.credit.form.FormPage
import com.zalsavel.legacy.domain.model.credit.form.hasSubmitButtonText
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class CreditFormViewModel @Inject constructor(
    private val args: CreditFormFragmentArgs,
    private val getOffer: GetOfferInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalCreditFormNavigator,
    private val nextCreditForm: NextCreditFormInteractor,
    private val analyticsHandler: OffersAnalyticsHandler,
    private val getCreditFormPage: GetCreditFormPageInteractor,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData<CreditFormPageViewState>(
        CreditFormPageViewState.empty(
            args.offerId,
            args.isCard
        )
    )

    /**
     * distinctUntilChanged makes observers hear about the button only when its view state actually
     * differs, not on every state update.
     */
    private val forwardButtonLiveData: LiveData<ActionButtonViewState> = stateLiveData.map { it.stateButton }.distinctUntilChanged()

    private val buttonVisibleLiveData: LiveData<Boolean> = stateLiveData.map { it.buttonVisible }.distinctUntilChanged()

    private var state by stateLiveData.delegate()

    val creditFrom get() = stateLiveData

    val forwardButton
        get() = forwardButtonLiveData

    val buttonVisible
        get() = buttonVisibleLiveData

    init {
        loadPage(1)
    }

    fun closeFormRequested() {
        navigator.pushMainScreen()
    }

    /**
     * Tab step first; at the last tab, a final page opens the send screen, otherwise the current
     * page is submitted and, only on success, the following page is loaded.
     */
    fun forwardRequested() {
        if (state.isNextTabAvailable) {
            state = state.nextTab()
            sendScreenAnalytics()
        } else {
            if (state.formPage?.pageFinal == true) {
                navigator.pushSendFormScreen(
                    state.offerId,
                    state.isCard,
                    args.amountLimit,
                    state.currentPageNum
                )
            } else {
                autoDispose(nextCreditForm(state.offerId, state.currentPageNum)
                        .modalProgress()
                        .subscribe(
                                {
                                    loadPage(state.currentPageNum + 1)
                                },
                                {
                                    showErrorMessage(it)
                                })
                )
            }
        }
    }

    fun keyboardVisibilityChanged(visible: Boolean) {
        // Hides the forward button while the keyboard is shown.
        state = state.copy(buttonVisible = !visible)
    }

    fun onBackPressed() {
        // Back leaves the form only from the first tab of the first page, emitting ClearCache
        // first; on later pages it reloads the page number that previousPage gives.
        if (state.isFirstPage) {
            if (state.isFirstTab) {
                eventsQueue.offer(ClearCache)
                navigator.popUp()
            } else {
                state = state.previousTab()
            }
        } else {
            val pageToGo = state.previousPage()
            loadPage(pageToGo)
        }
    }

    fun onPageTabSelected(index: Int) {
        state = state.copy(currentTab = index)
    }

    fun onTabFilledChanged(isFilled: Boolean) {
        // Skips the copy when the enabled flag already matches, so no new state is published for a
        // no-op.
        if (state.stateButton.isEnabled != isFilled) {
            state = state.copy(stateButton = state.stateButton.copy(isEnabled = isFilled))
        }
    }

    /**
     * After a load error the failed page number is stored as currentPageNum, so this retries that
     * same page.
     */
    fun pageRequested() {
        val page = state.currentPageNum
        loadPage(page)
    }

    private fun loadPage(requestedPageNum: Int) {
        autoDispose(getCreditFormPage(resourceReader, state.offerId, requestedPageNum)
                .scheduleIoToUi(threadScheduler)
                .modalProgress()
                .subscribe(
                        { page -> applyFormPage(page, requestedPageNum) },
                        {
                            // A failed load still records the requested page number so a retry can
                            // target it.
                            state = state.copy(
                                currentPageNum = requestedPageNum,
                                loadingPageError = true
                            )
                        }
                )
        )
    }

    private fun sendScreenAnalytics() {
        // Only card offers send analytics. On page 1 the tab indexes 0, 1 and 2 each map to their
        // own event and other indexes send nothing; any other page sends the confirm event.
        if (args.isCard) {
            autoDispose(getOffer(state.offerId)
                .subscribe({ offer ->
                    if (state.currentPageNum == 1) {
                        when (state.currentTab) {
                            0 -> analyticsHandler.onCardContactInfoScreenViewed(offer.toAnalyticsProperties(args.amountLimit))
                            1 -> analyticsHandler.onCardPersonalInfoScreenViewed(offer.toAnalyticsProperties(args.amountLimit))
                            2 -> analyticsHandler.onCardWorkInfoScreenViewed(offer.toAnalyticsProperties(args.amountLimit))
                        }
                    } else {
                        analyticsHandler.onCardConfirmScreenViewed(offer.toAnalyticsProperties(args.amountLimit))
                    }
                }, { Timber.e(it) }))
        }
    }

    /**
     * doOnEvent fires on both success and error, so the progress flag is cleared whichever way the
     * call ends.
     */
    private fun <T> Single<T>.modalProgress() =
            doOnSubscribe { state = state.copy(showModalProgress = true) }
                    .doOnEvent { _, _ -> state = state.copy(showModalProgress = false) }

    private fun Completable.modalProgress() =
            doOnSubscribe { state = state.copy(showModalProgress = true) }
                    .doOnEvent { state = state.copy(showModalProgress = false) }

    private fun showErrorMessage(throwable: Throwable) {
        // A throwable without a message falls back to the generic error string resource.
        if (throwable.message != null) {
            eventsQueue.offer(ErrorMessageEvent(throwable.message!!))
        } else {
            eventsQueue.offer(ErrorMessageEvent(com.zalsavel.feature.offers.R.string.error_something_went_wrong))
        }
    }

    private fun applyFormPage(page: FormPage, requestedPageNum: Int) {
        // currentPageNum is taken from the returned page, not the requested number.
        state = state.copy(
            currentPageNum = page.pageNum,
            formPage = page,
            loadingPageError = false,
            stateButton = state.stateButton.copy(
                text = if (page.hasSubmitButtonText) {
                    // A page that asks for its own submit text uses it, or an empty string when it
                    // is null.
                    page.submitButtonText ?: ""
                } else {
                    resourceReader.getString(
                        if (page.pageFinal) {
                            R.string.credit_form_all_right_button_title
                        } else {
                            R.string.credit_form_forward_button_title
                        }
                    )
                },
                isEnabled = requestedPageNum < state.currentPageNum
            ),
            buttonVisible = true
        )
        sendScreenAnalytics()
    }
}
