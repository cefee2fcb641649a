/*
 * Drives the contract screen by holding one ContractViewState in a LiveData, filled from a one-off
 * fetch and from a live contract stream. Sign, reject, open-document and toggle requests become
 * state changes, events on eventsQueue or navigator calls. Every change goes through assigning
 * state, and both scheme and modalProgress are derived from stateLiveData, emitting only on actual
 * changes. Subscriptions are tied to the view model's lifetime with autoDispose. Failures surface
 * as ErrorMessageEvent, and a failed initial load also pops the screen.
 */
package com.zalsavel.feature.contract.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asError
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.domain.FetchContractInteractor
import com.zalsavel.feature.contract.domain.GetContractLiveInteractor
import com.zalsavel.feature.contract.domain.RejectContractInteractor
import com.zalsavel.feature.contract.domain.SignContractInteractor
import com.zalsavel.feature.contract.presentation.entity.toViewState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import timber.log.Timber
import javax.inject.Inject

class ContractViewModel @Inject constructor(
    getContractLive: GetContractLiveInteractor,
    private val fetchContract: FetchContractInteractor,
    private val signContract: SignContractInteractor,
    private val rejectContract: RejectContractInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalContractNavigator,
    private val args: ContractFragmentArgs
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Assigning state replaces the value of stateLiveData through the delegate, and reading it
     * returns the current value, so every update copies the latest state.
     */
    private var state: ContractViewState by stateLiveData.delegate()

    val scheme: LiveData<ContractViewState> = stateLiveData.distinctUntilChanged()
    /**
     * True only while lcenState is Loading; distinctUntilChanged stops repeated emissions of the
     * same flag from reaching observers.
     */
    val modalProgress: LiveData<Boolean> = stateLiveData.map { it.lcenState.isLoading() }.distinctUntilChanged()

    init {
        loadContract()

        // Each live contract emission is merged into the current state by toViewState, which also
        // receives conditionsRequested as the callback for conditions links.
        getContractLive(args.contractId).subscribeWithErrorMessage(eventsQueue) { contract ->
            val newState = contract.toViewState(
                state, resourceReader, ::conditionsRequested)
            this.state = newState
        }.autoDispose()
    }

    private fun conditionsRequested(link: String) {
        eventsQueue.offer(OpenExternalLink(link))
    }

    /**
     * Starts at LcenState.None, so modalProgress stays false until the first fetch emits; the
     * empty collections and resource texts act as placeholders until the contract arrives.
     */
    private fun createInitialState() = ContractViewState(
        "",
        LcenState.None,
        "",
        emptyList(),
        emptySet(),
        false,
        false,
        null,
        resourceReader.getString(R.string.contract_tariff_text),
        null,
        ActionButtonViewState(
            resourceReader.getString(R.string.contract_sign_action)
        ),
        resourceReader.getString(R.string.contract_reject_action)
    )

    private fun loadContract() {
        fetchContract(args.contractId)
            .subscribe({ lcenState ->
                if (!lcenState.isError()) {
                    state = state.copy(lcenState = lcenState)
                } else {
                    handleError(lcenState.asError())
                }
            }, ::handleError).autoDispose()
    }

    /**
     * Uses the generic error string when the throwable has no message, then pops the screen, so
     * any load failure closes the contract screen.
     */
    private fun handleError(throwable: Throwable) {
        val message = throwable.message
        eventsQueue.offer(ErrorMessageEvent(
            message ?: resourceReader.getString(R.string.error_something_went_wrong)))
        navigator.pop()
    }

    fun actionRequested() {
        signContract(args.contractId)
            .subscribe(
                { lcenState ->
                    val newState = if (lcenState.isError()) {
                        LcenState.Content(Unit)
                    } else {
                        lcenState
                    }

                    this.state = state.copy(lcenState = newState)

                    when (lcenState) {
                        is LcenState.Content -> navigator.pushContractSigningSuccessfulRequested(args.contractId)

                        is LcenState.Error -> {
                            eventsQueue.offer(ErrorMessageEvent(
                                (lcenState.value as? Throwable)?.message
                                    ?: resourceReader.getString(R.string.error_something_went_wrong)))
                        }
                        else -> Unit
                    }
                },
                Timber::e
            ).autoDispose()
    }

    fun confirmRejectingContractRequested() {
        eventsQueue.offer(ShowRejectContractDialog(
            resourceReader.getString(
                R.string.contract_reject_signing_dialog_description,
                state.type,
                state.name
            )))
    }

    fun openFileRequested(documentId: String) {
        // documentId must be present in documents, otherwise first throws. For documents with ids
        // a, b, c and id b, indexOfFirst gives 1, so documentIndex is 2.
        val docUrl = state.documents.first { it.id == documentId }.docUrl
        val contractId = args.contractId
        // Document index is 1-based
        val documentIndex = state.documents.indexOfFirst { it.id == documentId } + 1

        navigator.openPdfRequested(docUrl, contractId, documentIndex, state.isSigned)
    }

    fun rejectContract() {
        rejectContract(args.contractId)
            .subscribe(
                { lcenState ->
                    when (lcenState) {
                        is LcenState.Loading -> {state = state.copy(lcenState = lcenState)}

                        is LcenState.Content -> {
                            eventsQueue.offer(MessageEvent(R.string.contract_signing_rejected))
                            navigator.pop()
                        }

                         is LcenState.Error -> {
                             // Resets to Content(Unit) to hide the progress while leaving the
                             // screen open, so rejecting can be tried again.
                             state = state.copy(lcenState = LcenState.Content(Unit))
                             eventsQueue.offer(ErrorMessageEvent(
                                 (lcenState.value as? Throwable)?.message
                                     ?: resourceReader.getString(R.string.error_something_went_wrong)))
                         }
                        else -> Unit
                    }
                },
                Timber::e
            ).autoDispose()
    }

    fun retryRequested() {
        loadContract()
    }

    fun showTariffRequested() {
        // Sends the fixed tariff page as an external-link event instead of navigating inside the
        // app.
        eventsQueue
            .offer(OpenExternalLink("https://www.bank.example/docs?selected=tariffs_people&from=main_menu"))
    }

    fun toggleDocumentRequested(id: String) {
        // With expanded ids {a}, toggling a gives an empty set and toggling b gives {a, b}. Being
        // a set, it never holds an id twice.
        val isExpanded = state.expandedDocumentsIds.contains(id)

        state = state.copy(
            expandedDocumentsIds = if (isExpanded) {
                state.expandedDocumentsIds - id
            } else {
                state.expandedDocumentsIds + id
            }
        )
    }
}
