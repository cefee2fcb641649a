/*
 * Keeps one view state in a LiveData and derives two streams from it: the current report, and a
 * combined load state that merges the fetch state with the web page state. On creation it starts
 * observing the combined state for analytics, starts the fetch, and subscribes to live report
 * updates. Each result is written back through setState as a copy of the current state. The screen
 * reports its web page progress through updateWebPageState. That progress counts only for the
 * report's own site URL, and once it reaches content an opened event is sent for the report id.
 */
package com.zalsavel.feature.newyear.report.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.feature.newyear.report.analytics.NewYearReportAnalyticsHandler
import com.zalsavel.feature.newyear.report.domain.FetchNewYearReportInteractor
import com.zalsavel.feature.newyear.report.domain.GetNewYearReportLiveInteractor
import com.zalsavel.feature.newyear.report.domain.SendNewYearReportOpenedInteractor
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import com.zalsavel.feature.newyear.report.presentation.LocalNewYearReportNavigator
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import timber.log.Timber
import javax.inject.Inject

class NewYearReportDetailsViewModel @Inject constructor(
    getNewYearReportLive: GetNewYearReportLiveInteractor,
    private val fetchNewYearReport: FetchNewYearReportInteractor,
    private val sendNewYearReportOpened: SendNewYearReportOpenedInteractor,
    private val navigator: LocalNewYearReportNavigator,
    private val analytics: NewYearReportAnalyticsHandler,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Single source of truth: state is delegated to this LiveData, so each setState emits to both
     * derived streams.
     */
    private val stateLiveData = MutableLiveData<NewYearReportDetailsViewState>(createInitialState())
    private var state by stateLiveData.delegate()

    private val reportLiveData: LiveData<NewYearReport?>
    private val reportDetailsStateLiveData: LiveData<LcenState<Unit>>

    init {
        reportLiveData = stateLiveData
            .map { it.report }
            .distinctUntilChanged()

        // distinctUntilChanged keeps analytics from firing again when the merged value is equal,
        // e.g. when only report changes.
        reportDetailsStateLiveData = stateLiveData
            .map { it.fetchReportState.mergeWith(it.webPageState) }
            .distinctUntilChanged()

        observeReportDetailsState()
        fetchReport()
        // Each emitted report replaces state.report. An error is only logged and ends this
        // subscription.
        getNewYearReportLive(true).scheduleIoToUi(threadScheduler)
            .subscribe(
                { setState(state.copy(report = it)) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun createInitialState(): NewYearReportDetailsViewState {
        return NewYearReportDetailsViewState(
            fetchReportState = LcenState.None,
            webPageState = LcenState.None,
            report = null
        )
    }

    private fun observeReportDetailsState() {
        // observeForever has no lifecycle owner. The first merged value, from two None states,
        // also arrives here and falls into the else branch.
        reportDetailsStateLiveData.observeForever { state -> handleReportDetailsState(state) }
    }

    /**
     * Only Content and Error produce analytics. Every other state is ignored.
     */
    private fun handleReportDetailsState(state: LcenState<Unit>) {
        when (state) {
            is LcenState.Content -> analytics.onReportViewed()
            is LcenState.Error -> analytics.onErrorViewReport()
            else -> Unit
        }
    }

    @JvmName("applyState")
    private fun setState(state: NewYearReportDetailsViewState) {
        this.state = state
    }

    /**
     * Public so the screen can retry. Each call starts a new subscription that writes every
     * emitted Lcen event into fetchReportState.
     */
    fun fetchReport() {
        fetchNewYearReport().toLcenEventObservable().scheduleIoToUi(threadScheduler)
            .subscribe(
                { setState(state.copy(fetchReportState = it)) },
                { Timber.e(it) }
            ).autoDispose()
    }

    val report: LiveData<NewYearReport?> get() = reportLiveData

    val reportDetailsState: LiveData<LcenState<Unit>> get() = reportDetailsStateLiveData

    fun navigateBack() {
        navigator.navigateBack()
    }

    /**
     * Does nothing while no report is loaded, or for any url other than report.siteUrl, such as a
     * redirect target. The opened call uses onErrorComplete, so a failure completes quietly
     * instead of reaching the error lambda.
     */
    fun updateWebPageState(webPageState: LcenState<Unit>, url: String) {
        val report = state.report ?: return
        if (url == report.siteUrl) {
            setState(state.copy(webPageState = webPageState))

            if (webPageState is LcenState.Content) {
                sendNewYearReportOpened(report.id).onErrorComplete().scheduleIoToUi(threadScheduler)
                    .subscribe(
                        { },
                        { Timber.e(it) }
                    )
                    .autoDispose()
            }
        }
    }
}
