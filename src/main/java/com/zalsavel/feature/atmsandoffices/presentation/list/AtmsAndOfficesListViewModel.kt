/*
 * Drives the bank point list screen: each resume or reload asks for the nearest points and stores
 * their loading status in the view state. Once content arrives, it requests the reference location
 * and turns the points into UI entries. Both requests get the same flag, which is true when either
 * selection or office filtering is on. The state is one LiveData replaced by copies and exposed
 * without consecutive duplicates, and tapping an entry emits a details event.
 */
package com.zalsavel.feature.atmsandoffices.presentation.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.atmsandoffices.domain.FetchNearestBankPointsInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetReferencePointLocationInteractor
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.presentation.ShowBankPointDetails
import com.zalsavel.feature.atmsandoffices.presentation.entity.PointUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.mapper.toUiEntity
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import timber.log.Timber

class AtmsAndOfficesListViewModel @Inject constructor(
    private val fetchNearestBankPointsInteractor: FetchNearestBankPointsInteractor,
    private val getReferencePointLocationInteractor: GetReferencePointLocationInteractor,
    private val resourceReader: ResourceReader,
    private val parameters: Parameters
) : BaseViewModel() {

    /**
     * Starts in Loading with an empty list, so the screen shows progress before the first fetch
     * answers.
     */
    private val createInitialState: () -> AtmsAndOfficesListViewState = {
        AtmsAndOfficesListViewState(
            lcenState = LcenState.Loading,
            atmsAndOffices = listOf()
        )
    }

    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()
    private var state: AtmsAndOfficesListViewState by stateDelegate
    /**
     * Counts location requests; only the request holding the latest value may write its result
     * into the state.
     */
    private var locationRequestId = 0

    /**
     * Observers get a value only when the new copy differs from the last one by data class
     * equality, so writing an identical state causes no redraw.
     */
    val liveState: LiveData<AtmsAndOfficesListViewState> =
        Transformations.distinctUntilChanged(stateLiveData.map { it })

    @Parcelize
    data class Parameters(val isSelectionOn: Boolean, val filterOffices: Boolean) : Parcelable

    private fun fetchBankPoints() {
        autoDispose(
            fetchNearestBankPointsInteractor.invoke(parameters.isSelectionOn || parameters.filterOffices)
                .subscribe(
                    { bankPointsLcenState ->
                        state = state.copy(lcenState = bankPointsLcenState.mapContentUnit())
                        // Only the status is kept in the state. Only Content triggers the location
                        // step, so loading or error leaves the previous entries shown.
                        if (bankPointsLcenState is LcenState.Content) {
                            fetchUserLocation(bankPointsLcenState.value)
                        }
                    },
                    {
                        // Failures are only logged and leave the state unchanged.
                        Timber.e(it, "fetch nearest bank points error")
                    }
                )
        )
    }

    private fun fetchUserLocation(bankPoints: List<BankPoint>) {
        // Example: two resumes give ids 1 and 2. If the location for 1 arrives after the one for
        // 2, its check fails and the newer list stays.
        val requestId = ++locationRequestId
        autoDispose(
            getReferencePointLocationInteractor.invoke(parameters.isSelectionOn || parameters.filterOffices)
                .subscribe(
                    { referencePointLocation ->
                        if (requestId != locationRequestId) return@subscribe
                        state = state.copy(
                            atmsAndOffices = bankPoints.toUiEntity(
                                referencePointLocation.latitude,
                                referencePointLocation.longitude,
                                resourceReader
                            )
                        )
                    },
                    {
                        Timber.e(it, "get user location error")
                    }
                )
        )
    }

    fun detailsRequested(point: PointUiEntity) {
        // The event carries the selection flag along with the tapped point.
        eventsQueue.offer(ShowBankPointDetails(point, parameters.isSelectionOn))
    }

    fun reloadRequested() {
        fetchBankPoints()
    }

    fun screenResumed() {
        fetchBankPoints()
    }
}
