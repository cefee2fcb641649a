/*
 * Loads accumulation plan details and exposes them as screen state for the details controller. In
 * init it picks the source: the code-specific interactor when args carries a code, otherwise the
 * picked-details interactor, and it subscribes through autoDispose. Each emission first updates
 * lcenState. A Content emission then replaces the whole state with the mapped UI entity, and an
 * error emission queues a message event. conditionRequested reads the conditionUrl that the latest
 * state holds.
 */
package com.zalsavel.feature.openaccumulation.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.OpenBrowserEvent
import com.zalsavel.domain.entity.accumulation.AccumulationDetails
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationDetailsInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetPickedAccumulationDetailsInteractor
import com.zalsavel.feature.openaccumulation.presentation.details.mapper.toUiEntity
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class AccumulationPlanDetailsViewModel @Inject constructor(
    resourceReader: ResourceReader,
    getPickedAccumulationDetails: GetPickedAccumulationDetailsInteractor,
    getAccumulationDetails: GetAccumulationDetailsInteractor,
    args: AccumulationPlanDetailsBottomSheetArgs
) : BaseViewModel() {
    private val stateLiveData: MutableLiveData<AccumulationPlanDetailsViewState> = MutableLiveData(createInitialState())
    private var state: AccumulationPlanDetailsViewState by stateLiveData.delegate()

    val liveState: LiveData<AccumulationPlanDetailsViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

    init {
        val observable = when {
            // A non-null code selects the code-specific interactor.
            args.code != null -> getAccumulationDetails(args.code)
            else -> getPickedAccumulationDetails()
        }

        // The error callback only logs, so the state keeps its last lcenState, for example Loading
        // with the skeleton.
        autoDispose(observable.subscribe({ onDetailsState(resourceReader, it) }, { onDetailsError(it) }))
    }

    fun conditionRequested() {
        // Does nothing until a state with a non-null conditionUrl has been set.
        state.conditionUrl?.let { eventsQueue.offer(OpenBrowserEvent(it)) }
    }

    private fun onDetailsState(
        resourceReader: ResourceReader,
        lcenState: LcenState<AccumulationDetails>
    ) {
        // Only lcenState changes here, and the other fields keep their previous values.
        state = state.copy(lcenState = lcenState.mapContentUnit())

        if (lcenState.asErrorOrNull() != null) {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        }

        if (lcenState is LcenState.Content) {
            // The whole state is replaced, so its lcenState now comes from the mapper rather than
            // from the line above.
            state = lcenState.value.toUiEntity(resourceReader)
        }
    }

    private fun onDetailsError(error: Throwable) {
        Timber.e(error, "get picked accumulation details error")
    }

    /**
     * Starts in Loading with empty content, so the controller shows the skeleton before the first
     * emission.
     */
    private fun createInitialState() = AccumulationPlanDetailsViewState(
            lcenState = LcenState.Loading,
            name = "",
            description = null,
            tariffPercents = listOf(),
            tariffDescription = null,
            conditionUrl = null,
            condition = null,
            benefits = null
    )
}
