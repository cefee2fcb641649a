/*
 * Loads the air-back history as soon as the view model is created and maps each result into UI
 * entities. It writes the new screen state into a LiveData-backed property. Server errors become
 * normal content holding a server-error entry, while other failures become an Error state. Later
 * reloads come from pull-to-refresh or from storage flagging the "HISTORY" screen as stale.
 * Coupon-detail taps are resolved against the stored compensation.
 */
package com.zalsavel.feature.airback.history.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.airback.common.domain.AirBackStorage
import com.zalsavel.feature.airback.history.domain.FetchAirbackHistoryInteractor
import com.zalsavel.feature.airback.history.domain.model.AirBackCompensation
import com.zalsavel.feature.airback.history.presentation.entity.AirBackHistoryUiEntity
import com.zalsavel.feature.airback.history.presentation.entity.HistoryUiEntityMappers
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class AirBackHistoryViewModel @Inject constructor(
    private val fetchHistoryInteractor: FetchAirbackHistoryInteractor,
    private val resourceReader: ResourceReader,
    private val airBackStorage: AirBackStorage,
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(initialState())
    private var state: AirBackHistoryViewState by stateLiveData.delegate()
    /**
     * Because the view state is a data class, distinctUntilChanged drops emissions that are equal
     * to the previous one, so re-applying the same result does not re-render.
     */
    val viewState: LiveData<AirBackHistoryViewState> = stateLiveData.map { it }.distinctUntilChanged()

    init {
        loadHistory()
        // Uses the same "HISTORY" key that checkUpdateRequired queries.
        airBackStorage.registerScreenLoaded("HISTORY")
    }

    private fun initialState() = AirBackHistoryViewState(LcenState.Loading, emptyList(), null)

    private fun loadHistory() {
        autoDispose(
            fetchHistoryInteractor.invoke()
                .map { state -> with(HistoryUiEntityMappers) { state.mapToUiEntity(resourceReader) } to state }
                .subscribe(::applyResult, ::applyError),
        )
    }

    private fun applyResult(pair: Pair<LcenState<List<AirBackHistoryUiEntity>>, LcenState<AirBackCompensation>>) {
        val (data, compensation) = pair
        updateState(
            when (data) {
                // None and Loading both show a spinner but keep the previous list and compensation
                // visible.
                LcenState.None,
                LcenState.Loading,
                -> state.copy(lcenState = LcenState.Loading)
                is LcenState.Content -> state.copy(
                    lcenState = data.mapContentUnit(),
                    historyUiViews = data.asContent(),
                    compensation = compensation.asContent(),
                )
                is LcenState.Error -> errorState(data.value as Throwable)
            },
        )
    }

    /**
     * A ServerException yields Content with a server-error entry, so the list shows a message and
     * the fragment does not push an error. The previous compensation is kept.
     */
    private fun errorState(e: Throwable): AirBackHistoryViewState {
        if (e is ServerException) {
            return state.copy(
                lcenState = LcenState.Content(Unit),
                historyUiViews = HistoryUiEntityMappers.buildServerErrorUiEntity(resourceReader),
            )
        }
        return state.copy(lcenState = LcenState.Error(e))
    }

    /**
     * Handles errors raised by the stream itself, as opposed to an Error value emitted inside it.
     */
    private fun applyError(e: Throwable) {
        updateState(state.copy(lcenState = LcenState.Error(e)))
    }

    private fun updateState(state: AirBackHistoryViewState) {
        this.state = state
    }

    fun checkUpdateRequired() {
        if (airBackStorage.isUpdateRequired("HISTORY")) {
            loadHistory()
        }
    }

    fun reloadRequested() = loadHistory()

    fun showUsedCouponDetailsDialog(entityId: String) {
        // Returns without an event if compensation is null or no history entry has this id.
        val entity = state.compensation?.compensationHistory?.find { it.id == entityId } ?: return
        if (state.compensation != null) {
            eventsQueue.offer(
                AirBackHistoryEvent.ShowUsedCouponDetailsDialog(
                    HistoryUiEntityMappers.buildCouponDetailsUiEntity(entity, resourceReader),
                ),
            )
        }
    }
}
