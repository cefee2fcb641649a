/*
 * Drives a screen that waits for investment documents to be prepared, then lists them for signing
 * and lets the user download each one. The constructor-supplied getDocsInteractor stream is
 * subscribed in init and on retry. Each emitted state is turned into a copy of
 * InvestmentDocsSignViewState held in stateLiveData, and the public LiveData fields are distinct
 * projections of that single state. File downloads run through the documents interactor and report
 * results as events on eventsQueue, and clearing the view model asks the interactor to clear
 * documents.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.docssign

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.investments.InvestmentDocument
import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.investment.openaccount.common.LocalOpenInvestmentAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.data.network.entity.mapToString
import com.zalsavel.feature.investment.openaccount.common.domain.DocsDownloadStatus
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.TextResource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class InvestmentDocsSignViewModel(
    private val navigator: LocalOpenInvestmentAccountNavigator,
    private val getDocsInteractor: () -> Observable<LcenState<InvestmentDocuments>>,
    private val docsInteractor: InvestmentDocumentsInteractor,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Backed by stateLiveData, so every assignment republishes all derived LiveData fields below.
     */
    protected var state by stateLiveData.delegate()
    val docs: LiveData<List<InvestmentDocument>> = stateLiveData.map { it.docs }.distinctUntilChanged()
    val showModalProgress = stateLiveData.map { it.showModalProgress }.distinctUntilChanged()
    val lcenState = stateLiveData.map { it.lcenState }.distinctUntilChanged()
    val showRetry = stateLiveData.map { it.showRetry }.distinctUntilChanged()
    val showSign = stateLiveData.map { it.showSign }.distinctUntilChanged()
    val downloadDocsError = stateLiveData.map { it.downloadDocsError }.distinctUntilChanged()
    /**
     * Shows download progress during the modal docs load too: with downloadFileInProgress false
     * and showModalProgress true this is still true.
     */
    val downloadFileInProgress = stateLiveData.map {
        it.downloadFileInProgress || it.showModalProgress
    }.distinctUntilChanged()
    val title = stateLiveData.map { it.title }.distinctUntilChanged()

    // Polling of the documents status; disposed once a final status or an error arrives
    private var docsSubscription: Disposable? = null

    /**
     * Subclasses supply the forward navigation.
     */
    abstract fun openNextScreenRequested()

    private fun createInitialState() = InvestmentDocsSignViewState(
        true,
        false,
        false,
        false,
        emptyList(),
        null,
        LcenState.Loading,
        false,
        TextResource.EMPTY
    )

    init {
        loadDocs()
    }

    private fun loadDocs() {
        // Retry and error flags are cleared before subscribing, so a retry starts from a plain
        // loading view.
        state = state.copy(
            showModalProgress = true,
            showRetry = false,
            downloadDocsError = false
        )
        // Every emission first stores its lcenState; toViewState then copies from that updated
        // state, so the stored lcenState survives the Content branch.
        docsSubscription = this.getDocsInteractor()
            .subscribe({ lcenState ->
                state = state.copy(lcenState = lcenState)
                when (lcenState) {
                    is LcenState.Content -> {
                        state = lcenState.toViewState()
                    }
                    is LcenState.Error -> {
                        // An error stops the stream and hides the modal progress but leaves
                        // showRetry false.
                        docsSubscription?.dispose()
                        state = state.copy(showModalProgress = false)
                    }
                    else -> {}
                }
            }, { Timber.e(it) })
            .autoDispose()
    }

    private fun LcenState<InvestmentDocuments>.toViewState(): InvestmentDocsSignViewState {
        val documents = asContent()
        // The status string is matched against the string forms of the DocsDownloadStatus values.
        return when (documents.status) {
            // WAITING keeps the subscription alive so later emissions can move the state on.
            DocsDownloadStatus.WAITING.mapToString() -> state.copy(showModalProgress = true, showRetry = false, showSign = false)
            // READY ends the stream and enables signing; missing sms data falls back to zeros, so
            // a null sms gives InvestmentSms(0, 0, 0).
            DocsDownloadStatus.READY.mapToString() -> {
                docsSubscription?.dispose()
                state.copy(
                    showModalProgress = false,
                    showRetry = false,
                    showSign = true,
                    docs = documents.documents.orEmpty(),
                    otp = InvestmentSms(
                        timeoutSeconds = documents.sms?.timeoutSeconds ?: 0,
                        tryCount = documents.sms?.tryCount ?: 0,
                        lifeTimeSeconds = documents.sms?.lifeTimeSeconds ?: 0
                    )
                )
            }
            // A client timeout ends the stream and offers retry instead of signing.
            DocsDownloadStatus.CLIENT_TIMEOUT.mapToString() -> {
                docsSubscription?.dispose()
                state.copy(showModalProgress = false, showRetry = true, showSign = false)
            }
            else -> {
                docsSubscription?.dispose()
                state.copy(showModalProgress = false, showRetry = false, showSign = false, downloadDocsError = true)
            }
        }
    }

    fun closeRequested() {
        navigator.popToInvestmentShowCaseScreen()
    }

    /**
     * Each event updates downloadFileInProgress; content is forwarded as ShareDocumentEvent and an
     * error as the common error message.
     */
    fun downloadDoc(url: String, fileName: String) {
        docsInteractor.download(url, fileName)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribeWithErrorMessage(eventsQueue) {
                state = state.copy(downloadFileInProgress = it.isLoading())

                it.asContentOrNull()?.let {
                    eventsQueue.offer(ShareDocumentEvent(it))
                }

                if (it.asErrorOrNull() != null) {
                    eventsQueue.offer(ErrorMessageEvent(com.zalsavel.feature.investment.R.string.error_common))
                }
            }
            .autoDispose()
    }

    /**
     * The clearDocs subscription is not kept, so it is not tied to the view model's own disposal;
     * it starts before super.onCleared runs.
     */
    @SuppressLint("CheckResult")
    override fun onCleared() {
        docsInteractor.clearDocs()
            .scheduleIoToUi(threadScheduler)
            .subscribe({}, { Timber.e(it) })
        super.onCleared()
    }

    /**
     * Retry restarts the whole load with a new subscription, replacing docsSubscription.
     */
    fun retryDocsRequested() {
        loadDocs()
    }
}
