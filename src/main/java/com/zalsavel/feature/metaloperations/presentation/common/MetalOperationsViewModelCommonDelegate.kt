/*
 * Keeps the screen state in the MutableLiveData passed to initialize, which must run first because
 * stateChanges is lateinit. Changes go through reduceState, and current values are read from
 * _state. initialize starts a chain: the transfer data load, sources on success, then destinations
 * whenever the selected source changes. Source, destination or amount changes recompute whether
 * the button is enabled. actionRequested stores the commission and queues a confirmation event.
 * transferConfirmed then sends that stored commission with the transfer and opens the result
 * screen.
 */
package com.zalsavel.feature.metaloperations.presentation.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.metaloperations.domain.FetchDestinationsInteractor
import com.zalsavel.feature.metaloperations.domain.FetchSourcesInteractor
import com.zalsavel.feature.metaloperations.domain.FetchTransferDataInteractor
import com.zalsavel.feature.metaloperations.domain.GetCommissionInteractor
import com.zalsavel.feature.metaloperations.domain.GetLastDestinationsInteractor
import com.zalsavel.feature.metaloperations.domain.GetLastSourcesInteractor
import com.zalsavel.feature.metaloperations.domain.GetSourceContainsDestinationInteractor
import com.zalsavel.feature.metaloperations.domain.TransferInteractor
import com.zalsavel.feature.metaloperations.presentation.LocalMetalOperationsNavigator
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsFragmentArgs
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsViewState
import com.zalsavel.feature.metaloperations.presentation.ShowCommissionConfirmation
import com.zalsavel.feature.metaloperations.presentation.model.commissionErrorEventMapper
import com.zalsavel.feature.metaloperations.presentation.model.toUiEntity
import com.zalsavel.feature.metaloperations.presentation.utils.MetalOperationsStateHandler
import com.zalsavel.feature.metaloperations.presentation.utils.MetalOperationsViewModelDelegate
import com.zalsavel.feature.metaloperations.presentation.utils.actionWithSourceAndDestination
import com.zalsavel.feature.metaloperations.presentation.utils.reduceState
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

/**
 * The part of the metal operations screen that picks the source and destination products, checks
 * that the operation is available, asks for the commission and sends the transfer. Products named
 * in the navigation arguments are selected when they are first shown.
 */
internal class MetalOperationsViewModelCommonDelegate @Inject constructor(
    private val getLastDestinations: GetLastDestinationsInteractor,
    private val fetchDestinations: FetchDestinationsInteractor,
    private val getLastSources: GetLastSourcesInteractor,
    private val fetchSources: FetchSourcesInteractor,
    private val getCommission: GetCommissionInteractor,
    private val fetchTransferData: FetchTransferDataInteractor,
    private val transfer: TransferInteractor,
    private val getSourceContainsDestination: GetSourceContainsDestinationInteractor,
    private val navigator: LocalMetalOperationsNavigator,
    private val resourceReader: ResourceReader,
    private val args: MetalOperationsFragmentArgs
) : BaseViewModel(), MetalOperationsCommonActionsReceiver, MetalOperationsStateHandler, MetalOperationsViewModelDelegate {

    /**
     * Set only in initialize. Reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var stateChanges: MutableLiveData<MetalOperationsViewState>

    /**
     * Destinations follow the selected source; the button follows the products and the amount.
     */
    override fun initialize(stateChanges: MutableLiveData<MetalOperationsViewState>) {
        this.stateChanges = stateChanges
        // distinctUntilChanged means destinations reload only when the selected source id actually
        // changes, not on every state update. Null or blank ids are ignored.
        stateChanges.map { it.sourceState.currentItemId }.distinctUntilChanged().observeForever { sourceId ->
            if (!sourceId.isNullOrBlank()) loadDestinations(sourceId, skipCache = false)
        }
        // Triple equality lets identical combinations pass once. The button write in
        // updateButtonState changes none of the three parts, so it doesn't trigger this observer
        // again.
        stateChanges.map { Triple(it.sourceState.currentItemId, it.destinationState.currentItemId, it.amountState) }
            .distinctUntilChanged()
            .observeForever { updateButtonState() }
        loadTransferData()
    }

    override fun sourceToggleRequested() {
        reduceState { copy(sourceState = sourceState.toggle()) }
    }

    override fun destinationToggleRequested() {
        reduceState { copy(destinationState = destinationState.toggle()) }
    }

    override fun sourceSelected(sourceId: String) {
        reduceState { copy(sourceState = sourceState.pick(sourceId)) }
    }

    override fun destinationSelected(destinationId: String) {
        // Choosing a destination by hand also clears currentDestination.
        reduceState { copy(destinationState = destinationState.pick(destinationId), currentDestination = null) }
    }

    override fun sourceReloadRequested() = loadSources(skipCache = true)

    override fun destinationReloadRequested() {
        // Without a selected source there is nothing to reload, and the call does nothing.
        val sourceId = _state.sourceState.currentItemId ?: return
        loadDestinations(sourceId, skipCache = true)
    }

    override fun retryRequested() = loadTransferData()

    /** Asks for the commission and, when the source can pay it, for the user's confirmation. */
    override fun actionRequested() {
        actionWithSourceAndDestination { sourceId, destinationId ->
            autoDispose(
                getCommission(sourceId, destinationId, _state.amountState.sum, args.operation)
                    .modalProgress()
                    .subscribe({ result ->
                        reduceState { copy(commission = result.commission) }
                        // The commission is stored before the confirmation is shown, so
                        // transferConfirmed later sends this same value.
                        eventsQueue.offer(ShowCommissionConfirmation(result.toUiEntity(resourceReader, _state)))
                    }, {
                        Timber.e(it)
                        // Failures are mapped to a screen event instead of changing the state.
                        eventsQueue.offer(commissionErrorEventMapper(it, resourceReader))
                    })
            )
        }
    }

    override fun transferConfirmed() {
        actionWithSourceAndDestination { sourceId, destinationId ->
            autoDispose(
                transfer(args.operationName, sourceId, destinationId, _state.amountState.sum, _state.commission, args.operation)
                    .modalProgress()
                    .subscribe({ operationId ->
                        navigator.pushMoneyOperationResultScreen(operationId, args.resultBackNavigation)
                    }, {
                        // Falls back to a generic message when the error has none.
                        Timber.e(it)
                        eventsQueue.offer(
                            ErrorMessageEvent(it.message ?: resourceReader.getString(R.string.error_something_went_wrong))
                        )
                    })
            )
        }
    }

    override fun clear() {
        this.onCleared()
    }

    /** Sources are loaded only once the operation is known to be available. */
    private fun loadTransferData() {
        autoDispose(
            fetchTransferData(args.operation).subscribe({ availability ->
                reduceState { copy(transferAvailabilityState = availability) }
                // Only a Content result loads sources. Loading and error results just update the
                // availability state.
                if (availability is LcenState.Content<*>) loadSources(skipCache = false)
            }, {
                Timber.e(it)
                // A failed fetch is stored as an Error state so the screen can offer
                // retryRequested.
                reduceState { copy(transferAvailabilityState = LcenState.Error(it)) }
            })
        )
    }

    private fun loadSources(skipCache: Boolean) {
        // skipCache picks fetchSources over getLastSources. A reload asks again, while the first
        // load takes the last sources.
        val sources = if (skipCache) fetchSources(args.operation) else getLastSources(args.operation)
        // Each sources result waits for the preselected-source lookup, then the pair is split into
        // the state and the id to select.
        autoDispose(sources.flatMap(::withPreselectedSource).subscribe({ (state, preselectedId) ->
            reduceState { copy(sourceState = state.toPickerDefaultState(resourceReader, selector(preselectedId))) }
        }, Timber::e))
    }

    /**
     * A preselected destination picks the source whose relations hold it; a preselected source
     * alone is picked as it is.
     */
    private fun withPreselectedSource(sources: LcenState<List<BankProduct>>): Observable<Pair<LcenState<List<BankProduct>>, String?>> {
        val preselected = _state.preselectedState
        // Without content or without a preselection, the id is null and selector falls back to the
        // first item.
        return if (sources is LcenState.Content<*> && preselected != null) {
            getSourceContainsDestination(preselected.sourceId, preselected.destinationId)
                .map<Pair<LcenState<List<BankProduct>>, String?>> { sources to it.toNullable() }
                .onErrorReturnItem(sources to preselected.sourceId)
                .toObservable()
        } else {
            Observable.just(sources to null)
        }
    }

    private fun loadDestinations(sourceId: String, skipCache: Boolean) {
        val destinations = if (skipCache) {
            fetchDestinations(sourceId, args.operation)
        } else {
            getLastDestinations(sourceId, args.operation)
        }
        autoDispose(destinations.subscribe({ destinationsState ->
            val preselectedId = _state.preselectedState?.destinationId
            reduceState {
                copy(
                    destinationState = destinationsState.toPickerDefaultState(resourceReader, selector(preselectedId)),
                    // The preselection is used once, for the first destinations shown.
                    preselectedState = if (destinationsState is LcenState.Content<*>) null else preselectedState
                )
            }
        }, Timber::e))
    }

    private fun selector(preselectedId: String?): List<BankProduct>.() -> com.zalsavel.uicomponent.selector.ProductPickerItemViewState = {
        bankProductUiMapper(firstOrNull { it.sourceId == preselectedId || it.bankProductId == preselectedId } ?: first(), resourceReader)
    }

    private fun updateButtonState() {
        val amountState = _state.amountState
        // All four conditions must hold. For example, a CORRECT amount that carries a Warning
        // description still leaves the button disabled.
        val enabled = !_state.sourceState.currentItemId.isNullOrBlank() &&
            !_state.destinationState.currentItemId.isNullOrBlank() &&
            amountState.style == AmountInputViewState.Style.CORRECT &&
            amountState.description !is AmountInputViewState.Description.Warning
        // Writing only on a real change avoids emitting a new state that changes nothing.
        if (_state.buttonState.isEnabled != enabled) {
            reduceState { copy(buttonState = buttonState.copy(isEnabled = enabled)) }
        }
    }
}
