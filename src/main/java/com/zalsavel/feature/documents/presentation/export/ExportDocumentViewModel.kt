/*
 * Backs the export screen. On creation it downloads the document described by the navigation
 * arguments and watches whether the client is privileged, keeping both results in one
 * ExportDocumentViewState. Views read document and isPremium, which are mapped from that state and
 * emit only when they change. User actions become one-off events in eventsQueue, and save and send
 * emit nothing until a file exists. When the view model is cleared, it starts clearing downloaded
 * documents.
 */
package com.zalsavel.feature.documents.presentation.export

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.documents.entity.ParentNavigationActionType
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.clientinfo.isPrivileged
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.documents.analytics.ExportDocumentAnalyticsHandler
import com.zalsavel.feature.documents.domain.export.ClearDownloadedDocumentsInteractor
import com.zalsavel.feature.documents.domain.export.DownloadDocumentInteractor
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class ExportDocumentViewModel @Inject constructor(
    registrationFeature: RegistrationFeature,
    private val args: ExportDocumentFragmentArgs,
    private val downloadDocument: DownloadDocumentInteractor,
    private val clearDownloadedDocuments: ClearDownloadedDocumentsInteractor,
    private val analyticsHandler: ExportDocumentAnalyticsHandler
) : BaseViewModel() {

    private val mutableState = MutableLiveData(createInitialState())

    /**
     * Pairs the file with its load state reduced to Unit, so the view gets both in one emission;
     * distinctUntilChanged uses pair equality to skip repeats.
     */
    val document: LiveData<Pair<File?, LcenState<Unit>>> =
        mutableState.map { it.document to it.documentLcenState }
            .distinctUntilChanged()
    val isPremium: LiveData<Boolean> = mutableState.map { it.isPremium }
            .distinctUntilChanged()

    /**
     * Backed by mutableState; the methods below update it with copy, so fields they do not set
     * keep their values.
     */
    private var state: ExportDocumentViewState by mutableState.delegate()

    init {
        // The download starts immediately, so the initial Loading state shows until the first
        // result arrives.
        loadDocument()
        registrationFeature.getClientInfo()
                .map { it.isPrivileged() }
                .toLcenEventObservable()
                .subscribe({
                    // Only content results change isPremium; loading and error states leave the
                    // earlier value, which starts as false.
                    if (it.isContent) state = state.copy(isPremium = it.asContent())
                }, Timber::e)
                .autoDispose()
    }

    override fun onCleared() {
        // Failures are only logged; the cleanup result does not affect the screen.
        clearDownloadedDocuments()
                .subscribe({}, Timber::e)
        super.onCleared()
    }

    fun saveOrSendRequested() {
        // Analytics fires only when the screen was opened from the salary-statement flow, but the
        // options event is offered in every case.
        if (args.exportDocumentParameters.parentNavigationActionType ==
            ParentNavigationActionType.MAKE_SALARY_STATEMENT
        ) {
            analyticsHandler.onSaveAndSendClicked()
        }
        eventsQueue.offer(
            ExportDocumentEvent.ShowDocumentOptions
        )
    }

    /**
     * Retry starts a new download, and each result replaces the file and load state.
     */
    fun onRetryClick() = loadDocument()

    fun onSaveClicked() {
        // Nothing is emitted while the file is null, for example during loading or after an error.
        state.document?.let {
            eventsQueue.offer(
                ExportDocumentEvent.SaveDocument(it)
            )
        }
    }

    fun onSendClicked() {
        // Sending also carries the letter subject and text from the navigation arguments.
        state.document?.let {
            eventsQueue.offer(
                ExportDocumentEvent.SendDocument(
                    it,
                    args.exportDocumentParameters.letterSubject,
                    args.exportDocumentParameters.letterText
                )
            )
        }
    }

    private fun loadDocument() {
        // document is null unless the result is content, and documentLcenState keeps the state
        // with the file dropped to Unit, so the two fields always change together.
        downloadDocument(
            args.exportDocumentParameters.documentSource,
            args.exportDocumentParameters.documentProductType,
            args.exportDocumentParameters.fileName
        )
            .subscribe({ lcenState ->
                state = state.copy(
                    document = lcenState.asContentOrNull(),
                    documentLcenState = lcenState.mapContentUnit()
                )
            }, Timber::e)
            .autoDispose()
    }

    /**
     * isPremium starts false and stays false until client info arrives as content.
     */
    private fun createInitialState(): ExportDocumentViewState {
        return ExportDocumentViewState(
            document = null,
            documentLcenState = LcenState.Loading,
            isPremium = false
        )
    }
}
