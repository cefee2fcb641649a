/*
 * Keeps the page address and load state in one TariffsAndConditionsViewState and exposes each part
 * as its own LiveData. The fragment's WebView callbacks call pageStarted, pageFinished and
 * errorReceived, and each replaces only lcenState in a copy. The url is never changed after
 * creation. Retries go through eventsQueue, and downloads go to DownloadFileInteractor.
 */
package com.zalsavel.feature.user.tariffsandconditions.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.user.tariffsandconditions.analytics.TariffsAndConditionsAnalyticsEvent
import com.zalsavel.feature.user.tariffsandconditions.analytics.TariffsAndConditionsAnalyticsHandler
import com.zalsavel.feature.user.tariffsandconditions.domain.DownloadFileInteractor
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

class TariffsAndConditionsViewModel @Inject internal constructor(
    private val downloadFileInteractor: DownloadFileInteractor,
    analyticsHandler: TariffsAndConditionsAnalyticsHandler,
    private val resourceReader: ResourceReader,
) : BaseViewModel() {

    val lcenState: LiveData<LcenState<Unit>>
    val url: LiveData<String>
    /**
     * This must stay above the init block, because initializers run in textual order and the map
     * calls would otherwise read it before it is set.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private var state by stateLiveData.delegate()

    init {
        // Repeats are dropped: two pageStarted calls in a row emit Loading once.
        lcenState = stateLiveData.map { it.lcenState }.distinctUntilChanged()
        url = stateLiveData.map { it.url }.distinctUntilChanged()
        analyticsHandler(TariffsAndConditionsAnalyticsEvent.ScreenOpened)
    }

    private fun createInitialState(): TariffsAndConditionsViewState {
        return TariffsAndConditionsViewState(
            url = TARIFFS_AND_CONDITIONS_URL,
            lcenState = LcenState.None,
        )
    }

    fun downloadFileRequested(url: String, mimeType: String) {
        val disposable = downloadFileInteractor(url = url, mimeType = mimeType)
            .subscribe(
                {},
                { Timber.e(it) },
            )

        // Download errors are only logged, and the subscription is tied to the view model through
        // autoDispose.
        disposable.autoDispose()
    }

    fun errorReceived() {
        state = state.copy(lcenState = LcenState.Error(resourceReader.getString(R.string.error_something_went_wrong)))
    }

    fun pageFinished() {
        state = state.copy(lcenState = LcenState.Content(Unit))
    }

    fun pageStarted() {
        state = state.copy(lcenState = LcenState.Loading)
    }

    /**
     * The url LiveData is distinct and never changes, so it cannot trigger a reload; this event
     * makes the fragment load the constant directly.
     */
    fun retryRequested() {
        eventsQueue.offer(OpenUrlEvent(url = TARIFFS_AND_CONDITIONS_URL))
    }
}
