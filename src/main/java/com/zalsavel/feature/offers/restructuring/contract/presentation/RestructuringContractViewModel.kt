/*
 * Downloads a contract document from the URL in the screen arguments as soon as the view model is
 * created, and keeps the resulting file in view state. State lives in a MutableLiveData that is
 * written through a delegate and exposed as de-duplicated values. Save and send clicks emit
 * one-off events carrying the file, but only after a download has succeeded. Failures emit
 * ErrorContract, and continue and close are handed to the navigator.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.offers.restructuring.contract.domain.ClearDownloadedRestructuringContractInteractor
import com.zalsavel.feature.offers.restructuring.contract.domain.DownloadRestructuringContractInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject

class RestructuringContractViewModel @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val args: RestructuringContractFragmentArgs,
    private val downloadContract: DownloadRestructuringContractInteractor,
    private val clearDownloadedContract: ClearDownloadedRestructuringContractInteractor,
    private val navigator: LocalRestructuringContractNavigator
) : BaseViewModel() {

    private val mutableState = MutableLiveData(initialState())

    /**
     * map { it } gives a separate LiveData for distinctUntilChanged to filter, so an equal
     * data-class state (for example setContractSaved called twice) is not emitted again.
     */
    val liveState: LiveData<RestructuringContractViewState> = mutableState
        .map { it }
        .distinctUntilChanged()

    /**
     * Every read and write of state goes to mutableState's current value, so each assignment is
     * published to liveState.
     */
    private var state by mutableState.delegate()

    init {
        // Starting in init shows the modal progress before the view first observes state.
        downloadContractRequested()
    }

    /**
     * The file stays null until a download succeeds; contractUrl starts empty and nothing here
     * changes it.
     */
    private fun initialState(): RestructuringContractViewState = RestructuringContractViewState(
        false,
        null,
        "",
        false
    )

    /**
     * The progress flag is set on subscribe and cleared on success or error, and the subscription
     * is tied to the view model's lifetime.
     */
    fun downloadContractRequested() {
        downloadContract(args.contractUrl)
            .scheduleIoToUi(threadScheduler)
            .modalProgress()
            .subscribe(this::onDownloaded, this::onDownloadError)
            .autoDispose()
    }

    override fun onCleared() {
        // The clear interactor runs before super.onCleared.
        clearDownloadedContract()

        super.onCleared()
    }

    fun setContractSaved() {
        state = state.copy(isContractSaved = true)
    }

    fun onContinueClicked() {
        navigator.pushConfirmScreen(args.isMortgage, args.restructuringId, args.declarationUrl)
    }

    /**
     * Does nothing and returns null while no file has been downloaded.
     */
    fun onSaveClicked() = state.file?.let { eventsQueue.offer(SaveDocument(it)) }

    fun onSendClicked() = state.file?.let { eventsQueue.offer(SendDocument(it)) }

    fun closeRequested() = navigator.popToProductsScreen()

    private fun onDownloaded(file: File) {
        // A download that succeeds but leaves no file on disk is reported the same way as a failed
        // download.
        if (!file.exists()) {
            eventsQueue.offer(ErrorContract)
        } else {
            state = state.copy(file = file)
        }
    }

    private fun onDownloadError(e: Throwable) {
        eventsQueue.offer(ErrorContract)
    }

    /**
     * doOnEvent runs on both success and error, so either outcome hides the progress.
     */
    private fun <T> Single<T>.modalProgress(): Single<T> = doOnSubscribe(::showProgress)
        .doOnEvent(::hideProgress)

    private fun showProgress(disposable: Disposable) = run { state = state.copy(showModalProgress = true) }

    private fun hideProgress(o: Any?, e: Throwable?) = run { state = state.copy(showModalProgress = false) }
}
