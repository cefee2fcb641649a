/*
 * Drives the refinance contract screen. On creation it downloads the contract from the URL in the
 * arguments and shows a modal progress overlay while the download runs. It then stores the file in
 * state or queues ErrorContract. Send and save clicks queue events that carry the loaded file.
 * Continue either closes the screen or opens confirmation, depending on isConfirm. When the view
 * model is cleared, the downloaded contract is removed.
 */
package com.zalsavel.feature.offers.refinance.contract.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.offers.refinance.contract.domain.ClearDownloadedRefinanceContractInteractor
import com.zalsavel.feature.offers.refinance.contract.domain.DownloadOfferRefinanceContractInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

internal class OfferRefinanceContractViewModel @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val args: OfferRefinanceContractFragmentArgs,
    private val downloadContract: DownloadOfferRefinanceContractInteractor,
    private val clearDownloadedContract: ClearDownloadedRefinanceContractInteractor,
    private val navigator: LocalOfferRefinanceContractNavigator
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Observers get the state through distinctUntilChanged, so writing a state equal to the
     * current one sends them nothing.
     */
    val liveState: LiveData<OfferRefinanceContractViewState> = stateLiveData
        .map { it }
        .distinctUntilChanged()

    private var state by stateLiveData.delegate()

    private fun currentState() = state

    /**
     * This block must stay below stateLiveData. Init blocks and property initializers run in
     * declaration order, and the download's progress step reads and writes the state.
     */
    init {
        downloadContractRequested()
    }

    /**
     * The initial state has no file, so send and save clicks do nothing until a download succeeds.
     */
    private fun createInitialState() = OfferRefinanceContractViewState(
        showModalProgress = false,
        file = null,
        contractUrl = "",
        isContractSaved = false
    )

    // Shows the modal progress while the request is running.
    private fun <T> Single<T>.modalProgress() = doOnSubscribe {
        // Progress turns on at subscription. doOnEvent turns it off after both success and error,
        // so a failed download leaves no overlay. Disposal before completion skips doOnEvent.
        currentState().copy(showModalProgress = true).apply {
            state = this
        }
    }.doOnEvent { _, _ ->
        currentState().copy(showModalProgress = false).apply {
            state = this
        }
    }

    /**
     * This is public and can be called again to retry. Each call adds a separate subscription to
     * autoDispose.
     */
    fun downloadContractRequested() {
        autoDispose(
            downloadContract.invoke(args.contractUrl)
                .scheduleIoToUi(threadScheduler)
                .modalProgress()
                .subscribe(
                    ::handleFileLoaded,
                    ::handleDownloadError
                )
        )
    }

    /**
     * A download can complete with a path that does not exist on disk. That case is reported like
     * a failure, and the state is left unchanged.
     */
    private fun handleFileLoaded(file: File) {
        if (!file.exists()) eventsQueue.offer(ErrorContract)
        else updateError(file = file)
    }

    /**
     * The throwable is dropped, and every download failure produces the same ErrorContract event.
     */
    private fun handleDownloadError(thw: Throwable) {
        eventsQueue.offer(ErrorContract)
    }

    /**
     * Downloaded files are cleared before the base class cleans up.
     */
    override fun onCleared() {
        clearDownloadedContract.invoke()
        super.onCleared()
    }

    /**
     * Only the saved flag changes. The file and the progress flag keep their current values.
     */
    fun setContractSaved() {
        updateError(isContractSaved = true)
    }

    /**
     * Returns null and queues nothing while no file is loaded.
     */
    fun onSendClicked() = currentState().file?.let {
        eventsQueue.offer(SendDocument(it))
    }

    fun onSaveClicked() = currentState().file?.let {
        eventsQueue.offer(SaveDocument(it))
    }

    /**
     * Each parameter defaults to the current state's value, so callers pass only what changes. For
     * example, updateError(file = f) keeps progress, contractUrl and isContractSaved as they are.
     */
    private fun updateError(
        showModalProgress: Boolean = currentState().showModalProgress,
        contractUrl: String = currentState().contractUrl,
        file: File? = currentState().file,
        isContractSaved: Boolean = currentState().isContractSaved
    ) {
        OfferRefinanceContractViewState(
            showModalProgress = showModalProgress,
            contractUrl = contractUrl,
            file = file,
            isContractSaved = isContractSaved
        ).apply {
            state = this
        }
    }

    /**
     * With isConfirm true, the screen closes. Otherwise the confirm screen opens with the same
     * contractUrl and operationId taken from the arguments.
     */
    fun onContinueClicked() {
        if (args.isConfirm) navigator.closeContractScreen()
        else navigator.pushConfirmScreen(args.contractUrl, args.operationId)
    }

    fun closeRequested() {
        navigator.closeContractScreen()
    }
}
