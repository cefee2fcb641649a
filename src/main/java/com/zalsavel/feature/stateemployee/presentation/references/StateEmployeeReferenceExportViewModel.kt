/*
 * Holds the export screen's state. On creation it turns the file path from the navigation
 * arguments into a File and stores it as the document. Save and send each put a one-shot event
 * carrying that file on the events queue for the view to handle. When the view model is cleared,
 * it runs the interactor that clears the downloaded PDF.
 */
package com.zalsavel.feature.stateemployee.presentation.references

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.stateemployee.domain.ClearDownloadedPdfDocumentInteractor
import com.zalsavel.feature.stateemployee.presentation.SavePdfDocument
import com.zalsavel.feature.stateemployee.presentation.SendPdfDocument
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class StateEmployeeReferenceExportViewModel @Inject constructor(
    private val args: StateEmployeeReferenceExportFragmentArgs,
    private val clearDownloadedPdfDocument: ClearDownloadedPdfDocumentInteractor
) : BaseViewModel() {

    private val stateLiveData: MutableLiveData<StateEmployeeReferenceExportViewState> =
        MutableLiveData(StateEmployeeReferenceExportViewState())

    private var state: StateEmployeeReferenceExportViewState by stateLiveData.delegate()

    /**
     * Emits only when the document changes, for example from null to the loaded file, so equal
     * states do not re-notify observers.
     */
    val downloadState: LiveData<File?> =
        stateLiveData.map { it.document }.distinctUntilChanged()

    init {
        loadDocument()
    }

    private fun loadDocument() {
        // Building the File inside the stream sends a failure to the error-message subscriber
        // instead of throwing from init.
        Observable.just(args.filePath)
            .map { File(it) }
            .subscribeWithErrorMessage(eventsQueue) { file ->
                state = state.copy(document = file)
            }
            .autoDispose()
    }

    @SuppressLint("CheckResult")
    override fun onCleared() {
        // The returned subscription is not kept, which the CheckResult suppression permits;
        // failures are only logged.
        clearDownloadedPdfDocument()
            .subscribe({}, Timber::e)
        super.onCleared()
    }

    fun saveDocument() {
        // Does nothing until the document has loaded, so no event ever carries a null file;
        // sendDocument follows the same rule.
        val file = state.document ?: return
        eventsQueue.offer(SavePdfDocument(file))
    }

    fun sendDocument() {
        val file = state.document ?: return
        eventsQueue.offer(SendPdfDocument(file))
    }
}
