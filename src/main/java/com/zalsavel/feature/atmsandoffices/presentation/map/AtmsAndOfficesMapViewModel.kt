/*
 * A view model for a map of ATMs and offices. It keeps one view state in a MutableLiveData,
 * exposes three projections of that state that skip repeated values, and sends one-off screen
 * commands through eventsQueue. On construction it subscribes to the filtered bank-point stream
 * and, outside selection mode, to enrollments. Camera moves start region fetches whose loading
 * status updates the same state, while location requests and point taps become events. Every
 * subscription is passed to autoDispose.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.geolocation.LocationServiceDisabledException
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.api.enrollment.EnrollmentFeature
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.domain.FetchAtmsAndOfficesInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetCityLocationInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetFilteredBankPointsLiveInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetSelectedOfficeInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor
import com.zalsavel.feature.atmsandoffices.domain.entity.Region
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator
import com.zalsavel.feature.atmsandoffices.presentation.map.entity.BankPointUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.map.mapper.toUiEntity
import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import javax.inject.Inject

class AtmsAndOfficesMapViewModel @Inject constructor(
    enrollmentFeature: EnrollmentFeature,
    private val getFilteredBankPointsLive: GetFilteredBankPointsLiveInteractor,
    private val fetchAtmsAndOffices: FetchAtmsAndOfficesInteractor,
    private val getUserLocation: GetUserLocationInteractor,
    private val getCityLocation: GetCityLocationInteractor,
    private val getSelectedOffice: GetSelectedOfficeInteractor,
    private val navigator: LocalAtmsAndOfficesNavigator,
    private val parameters: Parameters,
) : BaseViewModel() {
    /**
     * Screen inputs: isSelectionOn or a non-blank selectedOfficeRdmId switches the point stream to
     * offices and decides where the initial camera position comes from.
     */
    @Parcelize
    data class Parameters(
        val isSelectionOn: Boolean,
        val selectedOfficeRdmId: String?,
        val isParentShowsBottomNavigation: Boolean,
    ) : Parcelable

    private val stateLiveData = MutableLiveData(createInitialState())

    /**
     * Each update below assigns a whole copy of the state, and the distinctUntilChanged
     * projections then emit only when their own field differs.
     */
    private var state by delegate(stateLiveData)

    val bankMarkers: LiveData<List<BankPointUiEntity>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.bankMarkers })
    val isLoading: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.isLoading })
    val enrollments: LiveData<List<Enrollment>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.enrollments })

    init {
        loadBankPoints()
        // In selection mode enrollments are never subscribed, so the list stays at its initial
        // empty value.
        if (parameters.isSelectionOn.not())
            enrollmentFeature.getEnrollmentsLive()
                .subscribe(
                    { state = state.copy(enrollments = it) },
                    Timber::e
                ).autoDispose()
    }

    private fun createInitialState() = AtmsAndOfficesMapViewState(
        bankMarkers = emptyList(),
        enrollments = emptyList(),
        isLoading = true,
        hasShownSelectedPoint = false,
        zoom = INITIAL_ZOOM
    )

    private fun loadBankPoints() {
        // A blank id such as "  " fails isNotBlank and a null id yields null, so either gives
        // false here unless selection mode is on.
        val showOffices = parameters.isSelectionOn ||
            parameters.selectedOfficeRdmId?.isNotBlank() == true
        getFilteredBankPointsLive(showOffices)
            .subscribe(
                { bankPoints ->
                    val markers = bankPoints?.toUiEntity() ?: emptyList()
                    val selectedPoint =
                        if (!parameters.selectedOfficeRdmId.isNullOrBlank())
                            // The match compares the string form of rdmId with the parameter, so
                            // an id of 42 matches "42".
                            bankPoints.find { it.rdmId.toString() == parameters.selectedOfficeRdmId }
                                ?.toUiEntity()
                        else
                            null

                    state = state.copy(
                        bankMarkers = markers,
                        isLoading = false
                    )
                    // The flag makes the details event fire at most once, even when the stream
                    // emits again later.
                    if (!state.hasShownSelectedPoint && selectedPoint != null) {
                        eventsQueue.offer(ShowPointDetails(listOf(selectedPoint.id)))
                        state = state.copy(hasShownSelectedPoint = true)
                    }
                },
                {
                    // On error only the loading flag is cleared, so the markers already on the map
                    // stay as they were.
                    Timber.e(it)
                    state = state.copy(isLoading = false)
                }
            ).autoDispose()
    }

    fun closeDetailsRequired() {
        eventsQueue.offer(HidePointDetails)
    }

    fun onCameraMoved(latitude: Double, longitude: Double, radius: Int) {
        // The region is built from the camera centre and radius, and only the loading status of
        // the result is kept in the state.
        fetchAtmsAndOffices(Region(latitude, longitude, radius))
            .subscribe(
                { lcenState: LcenState<Unit> -> state = state.copy(isLoading = lcenState.isLoading()) },
                Timber::e,
            ).autoDispose()
    }

    fun onClusterChangeRequested(zoom: Float) {
        // This is an exact float comparison. Because the state starts at 15f, a first call with
        // 15f sends no UpdateClusters.
        if (state.zoom != zoom) {
            eventsQueue.offer(UpdateClusters)
            state = state.copy(zoom = zoom)
        }
    }

    fun onCurrentPositionRequired() {
        getUserLocation()
            .subscribe(
                {
                    // The zoom is recorded so that a later onClusterChangeRequested(15f) does not
                    // re-cluster.
                    eventsQueue.offer(ShowCurrentLocation(it, MIN_ZOOM))
                    state = state.copy(zoom = MIN_ZOOM)
                },
                {
                    Timber.e(it)

                    // A resolvable location error asks the screen to resolve it, a disabled
                    // service shows a dialog, and any other failure shows a generic message.
                    when (it) {
                        is ResolutionRequiredException -> eventsQueue.offer(RequestLocationResolving(it))
                        is LocationServiceDisabledException -> eventsQueue.offer(ShowLocationDisabledDialog)
                        else -> eventsQueue.offer(ErrorMessageEvent(R.string.atms_and_offices_location_unavailable_error))
                    }
                }
            )
            .autoDispose()
    }

    fun onInitialLocationRequired() {
        // Branches are tried in order: a non-blank selected office wins, then the city for
        // selection mode, then the user's location. Each reuses the current state.zoom.
        when {
            parameters.selectedOfficeRdmId?.isNotBlank() == true ->
                getSelectedOffice(parameters.selectedOfficeRdmId)
                    .subscribe(
                        {
                            val location = LatLng(it.latitude, it.longitude)
                            eventsQueue.offer(ShowInitialLocation(location, zoom = state.zoom))
                        },
                        Timber::e
                    )
                    .autoDispose()
            parameters.isSelectionOn ->
                getCityLocation()
                    .subscribe(
                        { eventsQueue.offer(ShowInitialLocation(it, zoom = state.zoom)) },
                        Timber::e
                    )
                    .autoDispose()
            else ->
                getUserLocation(true)
                    .subscribe(
                        { eventsQueue.offer(ShowInitialLocation(it, zoom = state.zoom)) },
                        Timber::e
                    )
                    .autoDispose()
        }
    }

    fun openDetailsRequired(bankPoint: BankPointUiEntity) {
        // A group opens details for all of its members' ids, and a single point opens details for
        // its own id.
        val points = when (bankPoint) {
            is BankPointUiEntity.GroupPointUiEntity -> bankPoint.group.map { it.id }
            is BankPointUiEntity.SinglePointUiEntity -> listOf(bankPoint.id)
        }
        eventsQueue.offer(ShowPointDetails(points))
    }

    fun showEnrollmentsInfoRequested(enrollmentId: String) {
        navigator.pushEnrollmentInfoScreen(enrollmentId)
    }

    fun showEnrollmentsListRequested() {
        navigator.pushEnrollmentListScreen()
    }
}

/**
 * This is the starting value of state.zoom, used by ShowInitialLocation until the camera or the
 * user's location changes it.
 */
private const val INITIAL_ZOOM = 15f

/**
 * This is the zoom applied when centring on the user's location. It equals INITIAL_ZOOM, so that
 * move alone leaves the recorded zoom unchanged.
 */
private const val MIN_ZOOM = 15f
