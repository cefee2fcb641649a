/*
 * Turns one contract PDF download into screen state. The download starts in init with the
 * navigation arguments, and each status it emits is written into stateLiveData. The view reads two
 * LiveData fields mapped from that state. Sharing waits until the state holds a file.
 */
package com.zalsavel.feature.contract.pdf.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.contract.pdf.domain.DownloadDocumentInteractor
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class ContractPdfViewerViewModel @Inject constructor(
    private val downloadDocument: DownloadDocumentInteractor,
    private val args: ContractPdfViewerFragmentArgs,
    private val navigator: LocalContractPdfViewerNavigator
) : BaseViewModel() {
    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()
    /**
     * Reads and writes of this property go through the delegate made from stateLiveData, which is
     * the source of both public fields below.
     */
    private var state: ContractPdfViewerViewState by stateDelegate

    /**
     * Re-emits only when this part differs from the previous value, not on every state write.
     */
    val lcenState: LiveData<LcenState<Unit>> = stateLiveData.map { it.lcenState }.distinctUntilChanged()

    val document: LiveData<File?> = stateLiveData.map { it.document }.distinctUntilChanged()

    init {
        subscribeToDocument()
    }

    private fun createInitialState() = ContractPdfViewerViewState(
        null,
        LcenState.Loading
    )

    private fun currentState() = state

    private fun subscribeToDocument() {
        val disposable = downloadDocument
            .invoke(args.pdfUrl, args.contractId, args.documentIndex, args.isSigned)
            .subscribe(
                { lcenState ->
                    setState(currentState().copy(lcenState.asContentOrNull(), lcenState.mapContentUnit()))
                },
                Timber::e
            )
        autoDispose(disposable)
    }

    /**
     * Renamed for the JVM so it does not clash with the setter generated for the delegated state
     * property.
     */
    @JvmName("applyState")
    private fun setState(newState: ContractPdfViewerViewState) {
        state = newState
    }

    fun errorActionRequested() {
        navigator.pushAtmsAndOfficesScreen()
    }

    fun sharePdfRequested() {
        // If there is no file yet, nothing is queued.
        currentState().document?.let {
            eventsQueue.offer(SharePdf(it))
        }
    }
}
