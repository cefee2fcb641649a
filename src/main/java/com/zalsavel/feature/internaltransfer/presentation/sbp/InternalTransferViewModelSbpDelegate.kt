/*
 * Drives the SBP part of an internal transfer screen. It reacts to changes in a shared
 * InternalTransferViewState, checks whether the chosen source and destination allow an SBP
 * transfer, picks and shows a beneficiary bank, and runs validation, commission and the transfer
 * itself. The owner hands in the shared LiveData through initialize. After that, two derived
 * observers trigger work when the source/destination pair or the availability/client pair changes.
 * Results are written back with reduceState or posted to eventsQueue, and the user flow is
 * validateSbp, then a commission confirmation event, then transfer.
 */
package com.zalsavel.feature.internaltransfer.presentation.sbp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.Optional
import com.zalsavel.base.presentation.extensions.filter
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.transfers.BeneficiaryBank
import com.zalsavel.feature.internaltransfer.domain.CheckProductSbpAvailabilityStateInteractor
import com.zalsavel.feature.internaltransfer.domain.FetchBanksInteractor
import com.zalsavel.feature.internaltransfer.domain.FetchFavouriteBankInteractor
import com.zalsavel.feature.internaltransfer.domain.GetFavouriteBankIdInteractor
import com.zalsavel.feature.internaltransfer.domain.GetSbpCommissionInteractor
import com.zalsavel.feature.internaltransfer.domain.GetSelectedBankInteractor
import com.zalsavel.feature.internaltransfer.domain.SbpTransferInteractor
import com.zalsavel.feature.internaltransfer.domain.ValidateSbpInteractor
import com.zalsavel.feature.internaltransfer.domain.entity.SbpCommissionResult
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferEvent
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragmentArgs
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.internaltransfer.presentation.LocalInternalTransferNavigator
import com.zalsavel.feature.internaltransfer.presentation.model.SbpAvailabilityStateUiEntity
import com.zalsavel.feature.internaltransfer.presentation.model.commissionErrorEventMapper
import com.zalsavel.feature.internaltransfer.presentation.model.toBankSelectionViewState
import com.zalsavel.feature.internaltransfer.presentation.model.toSbpValidationErrorMessage
import com.zalsavel.feature.internaltransfer.presentation.model.toUiEntity
import com.zalsavel.feature.internaltransfer.presentation.utils.InternalTransferStateHandler
import com.zalsavel.feature.internaltransfer.presentation.utils.InternalTransferViewModelDelegate
import com.zalsavel.feature.internaltransfer.presentation.utils.actionWithSourceAndDestination
import com.zalsavel.feature.internaltransfer.presentation.utils.reduceState
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewState
import com.zalsavel.uicomponent.selector.currentItemId
import javax.inject.Inject
import timber.log.Timber

/**
 * args supply the operation name, template id and result back-navigation used by transfer; all
 * other data comes from the shared state.
 */
class InternalTransferViewModelSbpDelegate @Inject constructor(
    private val args: InternalTransferFragmentArgs,
    // SBP commission
    private val getSbpCommission: GetSbpCommissionInteractor,
    // SBP bank selection
    private val getSelectedBank: GetSelectedBankInteractor,
    private val getFavouriteBankId: GetFavouriteBankIdInteractor,
    private val fetchFavouriteBank: FetchFavouriteBankInteractor,
    // SBP availability
    private val checkSbpAvailability: CheckProductSbpAvailabilityStateInteractor,
    private val sbpTransfer: SbpTransferInteractor,
    private val navigator: LocalInternalTransferNavigator,
    private val validateSbp: ValidateSbpInteractor,
    private val resourceReader: ResourceReader,
    // Banks
    private val getBanks: FetchBanksInteractor
) : BaseViewModel(),
    InternalTransferStateHandler,
    InternalTransferViewModelDelegate,
    InternalTransferSbpActionsReceiver {

    /**
     * Set only in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var stateChanges: MutableLiveData<InternalTransferViewState>

    private fun handleValidationError(error: Throwable) {
        Timber.d(error)
        // A validation failure becomes one error message event built from the throwable; the state
        // is left unchanged.
        error.toSbpValidationErrorMessage(resourceReader).let {
            eventsQueue.offer(ErrorMessageEvent(it))
        }
    }

    /**
     * Passing validation is the only trigger for the commission request in this class.
     */
    private fun onValidateSuccess() {
        calculateCommission()
    }

    /**
     * Needs a non-blank source id and a bank selection state; if either is missing it returns with
     * no request and no event.
     */
    private fun calculateCommission() {
        val sourceId = _state.sourceState.currentItemId
            ?.takeIf { it.isNotBlank() }
            ?: return
        val bankId = _state.bankSelectionState?.name
            ?: return
        val amount = _state.amountState.sum
        // Success becomes a ShowCommissionConfirmation event; failure is logged and mapped to an
        // error event by commissionErrorEventMapper.
        getSbpCommission(sourceId, amount, bankId).modalProgress()
            .subscribe(::onCommissionResult, ::onCommissionError)
            .autoDispose()
    }

    private fun onCommissionResult(commission: SbpCommissionResult) {
        showCommission(commission)
    }

    private fun onCommissionError(error: Throwable) {
        Timber.e(error)
        eventsQueue.offer(commissionErrorEventMapper(error, resourceReader))
    }

    private fun loadSbpAvailability() {
        // destinationIsSbp is true only when the destination item id is exactly
        // "external_account_product"; a null sbpAvailabilityState stays null because the copy goes
        // through a safe call.
        reduceState {
            copy(
                sbpAvailabilityState = sbpAvailabilityState?.copy(
                    destinationIsSbp = _state.destinationState.currentItemId == "external_account_product"
                )
            )
        }
        // Availability is checked first, then the favourite bank for the source. If that second
        // fetch fails, availability is still stored and the bank selector goes to its ERROR state.
        actionWithSourceAndDestination { sourceId, destinationId ->
            checkSbpAvailability(sourceId, destinationId)
                .subscribe({ availability ->
                    fetchFavouriteBank(sourceId)
                        .subscribe({ clientInfo ->
                            val bankId = _state.preselectedState?.bankId
                                ?: clientInfo.asContentOrNull()?.defaultBankId
                            // The preselected bank id from state wins over the client's default
                            // bank id; with neither, bankId is null and no bank can match below.
                            updateSbpAvailability(availability.toUiEntity(), clientInfo.mapContentUnit(), bankId)
                            // Matches against the list filled by loadBanks; if that list has not
                            // arrived yet, selectedBank is null even for a valid id.
                            val selectedBank = _state.banks.firstOrNull { it.id == bankId }
                            reduceState {
                                copy(
                                    bankSelectionState = bankSelectionState?.modifyIf(selectedBank != null) {
                                        bankSelectionState.copy(
                                            BankSelectionViewState.Status.CORRECT,
                                            selectedBank?.name.orEmpty(),
                                            true,
                                            BankSelectionViewState.Logo.Url(selectedBank?.logoUrl),
                                            true
                                        )
                                    },
                                    transferClient = clientInfo.asContentOrNull()
                                )
                            }
                        }, { error ->
                            updateSbpAvailability(availability.toUiEntity(), LcenState.Error(error))
                        })
                        .autoDispose()
                }, { error ->
                    Timber.e(error)
                    // A failed availability check clears both the bank selection state and
                    // selectedBankId.
                    eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
                    updateBankSelection(null)
                })
                .autoDispose()
        }
    }

    /**
     * Errors go to eventsQueue through subscribeWithErrorMessage; on success the whole bank list
     * is replaced.
     */
    private fun loadBanks() {
        getBanks()
            .subscribeWithErrorMessage(eventsQueue) { banks ->
                reduceState {
                    copy(
                        banks = banks
                    )
                }
            }
            .autoDispose()
    }

    /**
     * The pair itself is ignored; the reload reads the current ids from state.
     */
    private fun onSourceDestinationChanged(args: Pair<*, *>) {
        loadSbpAvailability()
    }

    private fun onAvailabilityChanged(args: Pair<SbpAvailabilityStateUiEntity?, TransferClient?>) {
        val (sbpAvailability, client) = args
        reduceState {
            // Example: destinationIsSbp true with an unrecognized client name gives false, and so
            // does a recognized name when the destination is not SBP.
            val showSbpClientName = sbpAvailability?.destinationIsSbp == true && client?.name is TransferClient.Name.Recognized
            copy(
                showSbpClientName = showSbpClientName
            )
        }
    }

    /**
     * The loaded favourite bank becomes the shown selection, and its id becomes selectedBankId.
     */
    private fun onFavouriteBankLoaded(bank: BeneficiaryBank) {
        updateBankSelection(bank.toBankSelectionViewState(), bank.id)
    }

    /**
     * selectedBankId is reset to null here through updateBankSelection's default.
     */
    private fun onFavouriteBankError(error: Throwable) {
        updateBankSelection(BankSelectionViewState.ERROR)
    }

    private fun onBankSelectionResult(bankId: Optional<String>) {
        // Opens the bank picker with the current selection and the favourite bank id, which may be
        // null.
        navigator.pushBankSelectionScreen(_state.selectedBankId, bankId.toNullable())
    }

    private fun onBankSelectionError(error: Throwable) {
        Timber.e(error)
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    private fun showCommission(commission: SbpCommissionResult) {
        InternalTransferEvent.ShowCommissionConfirmation(
            commission.toUiEntity(
                resourceReader,
                _state
            )
        ).run { eventsQueue.offer(this) }
    }

    private fun updateSbpAvailability(
        sbpAvailability: SbpAvailabilityStateUiEntity?,
        client: LcenState<Unit>,
        selectedBankId: String? = null
    ) {
        reduceState { copy(sbpAvailabilityState = sbpAvailability) }
        // Example: Error with destinationIsSbp true gives ERROR. Any kind gives null when
        // destinationIsSbp is false or availability is null.
        val bankSelectionState = when (client) {
            is LcenState.Loading -> BankSelectionViewState.LOADING
            is LcenState.None, is LcenState.Content -> BankSelectionViewState.DEFAULT
            is LcenState.Error -> BankSelectionViewState.ERROR
        }.takeIf { sbpAvailability?.destinationIsSbp == true }
        // When selectedBankId is omitted, as in the error path, the stored selected bank id is
        // cleared.
        updateBankSelection(bankSelectionState, selectedBankId)
    }

    private fun updateBankSelection(
        bankSelectionState: BankSelectionViewState?,
        selectedBankId: String? = null
    ) {
        // Both fields are always written together, so a call that passes only a state also resets
        // selectedBankId.
        reduceState { copy(bankSelectionState = bankSelectionState, selectedBankId = selectedBankId) }
    }

    /**
     * A source/destination pair passes only when the destination is non-null and differs from the
     * source. For example, ("a","b") reloads, while ("a","a") and ("a",null) do not, and
     * distinctUntilChanged drops repeats of the same pair.
     */
    override fun initialize(stateChanges: MutableLiveData<InternalTransferViewState>) {
        this.stateChanges = stateChanges
        // From source and to destination accounts
        stateChanges.map { Pair(it.sourceState.currentItemId, it.destinationState.currentItemId) }
            .distinctUntilChanged()
            .filter { (from, to) -> from != to && to != null }
            .observeForever(::onSourceDestinationChanged)
        // Recomputes showSbpClientName whenever the availability state or the transfer client
        // changes.
        stateChanges.map { Pair(it.sbpAvailabilityState, it.transferClient) }
            .distinctUntilChanged()
            .observeForever(::onAvailabilityChanged)
        // Get favourite bank as default selection
        getSelectedBank()
            .subscribe(::onFavouriteBankLoaded, ::onFavouriteBankError)
            .autoDispose()
        // Banks
        loadBanks()
    }

    /**
     * A retry reruns the full availability and favourite-bank chain.
     */
    override fun reloadBankSelectionRequested() {
        loadSbpAvailability()
    }

    /**
     * Does nothing if no source is selected; the source id is only checked, not passed on.
     */
    override fun selectBankRequested() {
        (_state.sourceState.currentItemId ?: return)
        getFavouriteBankId().modalProgress()
            .subscribe(::onBankSelectionResult, ::onBankSelectionError)
            .autoDispose()
    }

    /**
     * Returns silently when the source id is null or blank. Otherwise it sends the current amount
     * and commission with the args data and, on success, opens the result screen with the returned
     * operation id.
     */
    fun transfer() {
        val sourceId = _state.sourceState.currentItemId
            ?.takeIf { it.isNotBlank() }
            ?: return
        val operationName = args.operationName
        // Throws IllegalArgumentException when no bank has been selected.
        val bankId = requireNotNull(_state.selectedBankId)
        sbpTransfer(
            operationName,
            sourceId,
            bankId,
            _state.amountState.sum,
            _state.commission,
            args.templateId
        ).modalProgress()
            .subscribeWithErrorMessage(eventsQueue) { operationId ->
                navigator.pushMoneyOperationResultScreen(operationId, args.resultBackNavigation)
            }
            .autoDispose()
    }

    fun validateSbp() {
        val sourceId = _state.sourceState.currentItemId ?: return
        // Unlike transfer, a blank source id is not filtered here, though calculateCommission
        // still stops on it after validation; a missing selectedBankId throws before any request.
        val bankId = requireNotNull(_state.selectedBankId)
        validateSbp.invoke(
            sourceId,
            bankId,
            _state.amountState.sum
        ).modalProgress().subscribe(::onValidateSuccess, ::handleValidationError).autoDispose()
    }

    /**
     * Forwards to BaseViewModel.onCleared so the owner can tear this delegate down.
     */
    override fun clear() {
        onCleared()
    }
}
