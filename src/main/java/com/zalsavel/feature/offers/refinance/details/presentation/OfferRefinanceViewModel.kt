/*
 * Loads a refinance offer for the injected operation id as soon as the view model is created, and
 * drives the screen from one state value. Each load event first sets the progress and error flags.
 * When the event carries content, the mapped offer is merged into the state. The public LiveData
 * fields expose slices of that state. The navigation actions read the contract URL and operation
 * id from the current state, so calling them before content arrives passes the initial empty
 * strings.
 */
package com.zalsavel.feature.offers.refinance.details.presentation

import com.zalsavel.domain.entity.lcen.asContentOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.refinance.OfferRefinance
import com.zalsavel.feature.offers.refinance.details.domain.GetOfferRefinanceByIdInteractor
import com.zalsavel.feature.offers.refinance.details.presentation.list.ParamUiEntityItem
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

internal class OfferRefinanceViewModel @Inject constructor(
    private val operationId: String,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val navigator: LocalOfferRefinanceNavigator,
    private val getOfferRefinanceById: GetOfferRefinanceByIdInteractor
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Reads and writes of state go through stateLiveData, which the derived LiveData fields below
     * observe.
     */
    private var state by stateLiveData.delegate()

    // Each exposed value is mapped from the state and emitted only when it changes
    val params: LiveData<List<ParamUiEntityItem>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.params })
    val message: LiveData<String> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.message })
    val showError: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.showError })
    val showProgress: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.showModalProgress })

    init {
        // Makes a request on the start of the flow
        refinanceRequested()
    }

    fun closeRequested() {
        navigator.popToProductsScreen()
    }

    fun nextRequested() {
        navigator.pushContractScreen(state.contractUrl, state.operationId)
    }

    /**
     * Each call starts a new subscription, tied to the view model's lifetime by autoDispose. Load
     * failures that reach the stream as LCEN events set the error flag, while errors in the stream
     * itself are only logged.
     */
    fun refinanceRequested() {
        getOfferRefinanceById.invoke(operationId)
            .toLcenEventObservable { it }
            .scheduleIoToUi(threadScheduler)
            .subscribe(::handleRefinance, Timber::e)
            .autoDispose()
    }

    private fun handleRefinance(refinanceEvent: LcenState<OfferRefinance>) {
        // Every event sets the flags, so a loading event shows progress and an error event shows
        // the error.
        state = state.copy(
            showModalProgress = refinanceEvent.isLoading,
            showError = refinanceEvent.isError
        )

        // Only a content event changes message, ids and params, and it keeps the flags just set.
        refinanceEvent
            .asContentOrNull()
            ?.let { state = uiMapper(it, resourceReader, state) }
    }

    /**
     * Progress starts as shown, so the screen shows loading before the first event arrives.
     */
    private fun createInitialState() = OfferRefinanceViewState(
        showModalProgress = true,
        message = "",
        showError = false,
        operationId = "",
        contractUrl = "",
        params = emptyList()
    )
}
