/*
 * Downloads a document from the URL and file name in the navigation args as soon as the view model
 * is built, and keeps the file together with its loading state in one view state. Observers read
 * that pair through document, which emits again only when the pair actually changes. Retry runs
 * the download again. Save emits a SaveDocument event for the current file, and clearing the view
 * model starts a cleanup of the downloaded documents.
 */
package com.zalsavel.feature.cardtariffexport.presentation

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.cardtariffexport.domain.export.ClearDownloadedDocumentsInteractor
import com.zalsavel.feature.cardtariffexport.domain.export.DownloadDocumentInteractor
import com.zalsavel.feature.cardtariffexport.presentation.event.SaveDocument
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class CardTariffExportDocumentViewModel @Inject constructor(
    private val args: CardTariffExportDocumentFragmentArgs,
    private val downloadDocument: DownloadDocumentInteractor,
    private val clearDownloadedDocuments: ClearDownloadedDocumentsInteractor
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())

    /**
     * Because of distinctUntilChanged, a state copy that leaves both fields equal sends nothing to
     * observers.
     */
    val document: LiveData<Pair<File?, LcenState<Unit>>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLiveData) {
            it.document to it.documentLcenState
        }
    )

    private val stateDelegate = stateLiveData.delegate()
    /**
     * Reads and writes of state go through the delegate on stateLiveData, so every assignment
     * reaches document.
     */
    private var state by stateDelegate

    init {
        loadDocument()
    }

    private fun createInitialState() = CardTariffExportViewState(
        document = null,
        documentLcenState = LcenState.Loading
    )

    private fun loadDocument() {
        // Each call opens a new subscription, and every result replaces both fields together; an
        // error is only logged and the previous state stays.
        downloadDocument(args.fileUrl, args.fileName)
            .subscribe(
                { lcenFile ->
                    state = state.copy(
                        document = lcenFile.asContentOrNull(),
                        documentLcenState = lcenFile.mapContentUnit()
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    @SuppressLint("CheckResult")
    override fun onCleared() {
        // The subscription is discarded here, so the cleanup is not tied to this view model's
        // disposal; errors are only logged.
        clearDownloadedDocuments().subscribe({}, { Timber.e(it) })
        super.onCleared()
    }

    fun retryRequested() {
        loadDocument()
    }

    fun saveRequested() {
        // While no file is downloaded, a save request is silently ignored.
        val file = state.document ?: return
        val event = SaveDocument(file)
        eventsQueue.offer(event)
    }
}
