/*
 * Drives the partner map screen. It finds the partner and the address chosen by the navigation
 * index, loads a marker bitmap and publishes the outcome as one view state, split into separate
 * LiveData streams. One-off actions go through eventsQueue: camera moves, the location dialog,
 * resolution requests and errors. The screen calls onInitialLocationRequired to show the partner
 * and onCurrentPositionRequired to move to the user. Each subscription is bound by autoDispose.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.geolocation.LocationServiceDisabledException
import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.map.domain.GetPartnerMarkerInteractor
import com.zalsavel.feature.cashbackfrompartners.map.presentation.entity.PartnerMarkerUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashBackFromPartnersParamsInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.mapper.toUiEntity
import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class CashbackPartnerMapViewModel @Inject constructor(
    private val userLocationInteractor: GetUserLocationInteractor,
    private val partnerMarkerInteractor: GetPartnerMarkerInteractor,
    private val args: CashbackPartnerMapFragmentArgs,
    private val cashBackParamsInteractor: GetCashBackFromPartnersParamsInteractor,
    private val resourceReader: ResourceReader
) : BaseViewModel() {
    private val mutableViewState = MutableLiveData<CashbackPartnerMapViewState>(createInitialState())
    private val viewStateDelegate = mutableViewState.delegate()
    /**
     * Assignments to viewState go through this delegate over mutableViewState, the source of the
     * three mapped streams below.
     */
    private var viewState by viewStateDelegate

    /**
     * Each stream maps the one state and drops repeats, so observers fire only when their own
     * field changes. For example, a copy that changes only zoom makes none of the three emit.
     */
    private val partnerMarkerData = mutableViewState.map { it.patnerMarker }.distinctUntilChanged()
    private val loadingData = mutableViewState.map { it.isLoading }.distinctUntilChanged()
    private val partnerNameData = mutableViewState.map { it.partnerName }.distinctUntilChanged()

    val partnerMarker: LiveData<PartnerMarkerUiEntity?> = partnerMarkerData
    val partnerName: LiveData<String?> = partnerNameData
    val isLoading: LiveData<Boolean> = loadingData

    /**
     * The screen starts out loading, with no partner or marker, at normal zoom.
     */
    private fun createInitialState(): CashbackPartnerMapViewState {
        return CashbackPartnerMapViewState(
            partnerName = null,
            selectedAddress = null,
            patnerMarker = null,
            isLoading = true,
            zoom = CashbackPartnerMapDefaults.ZOOM_NORMAL
        )
    }

    private fun onLocationReceived(latLng: LatLng) {
        // The camera move is sent as an event so it runs once for each location fix. Zoom is also
        // kept in state, and ShowInitialLocation later reads it from there.
        eventsQueue.offer(ShowCurrentLocation(latLng, CashbackPartnerMapDefaults.ZOOM_NORMAL))
        viewState = viewState.copy(zoom = CashbackPartnerMapDefaults.ZOOM_NORMAL)
    }

    private fun onLocationError(throwable: Throwable) {
        Timber.e(throwable)
        // A settings problem that can be resolved asks the screen to start resolution. Disabled
        // location services open a dialog. Any other failure shows a generic message.
        eventsQueue.offer(
            when (throwable) {
                is ResolutionRequiredException -> RequestLocationResolving(throwable)
                is LocationServiceDisabledException -> ShowLocationDisabledDialog
                else -> ErrorMessageEvent(R.string.atms_and_offices_location_unavailable_error)
            }
        )
    }

    fun closeDetailsRequired() {
        eventsQueue.offer(HidePointDetails)
    }

    /**
     * Each call starts a new location request. The result reaches onLocationReceived, or the
     * failure reaches onLocationError.
     */
    fun onCurrentPositionRequired() {
        userLocationInteractor()
            .subscribe(::onLocationReceived, ::onLocationError)
            .autoDispose()
    }

    fun onInitialLocationRequired() {
        val cashBackPartnersParams = cashBackParamsInteractor.invoke()
        val partnerUiEntity = cashBackPartnersParams.toUiEntity(resourceReader)

        // The navigation index must be inside the partner's address list. This lookup runs before
        // the marker request starts.
        val selectedAddress = partnerUiEntity.addresses[args.selectedAddressIndex]

        // State changes only in onSuccess, so after a failure isLoading stays true. On success the
        // initial-location event is sent after the copy and uses the zoom stored then, which is
        // ZOOM_NORMAL unless it was changed.
        partnerMarkerInteractor(partnerUiEntity.designFileSmallURL.orEmpty())
            .subscribeWithErrorMessage(
                eventsQueue,
                onSuccess = { bitmap ->
                    val markerEntity = PartnerMarkerUiEntity(
                        LatLng(selectedAddress.latitude, selectedAddress.longitude),
                        partnerUiEntity.name,
                        selectedAddress.fullAddress,
                        bitmap
                    )

                    viewState = viewState.copy(
                        partnerName = partnerUiEntity.name,
                        patnerMarker = markerEntity,
                        isLoading = false
                    )
                    eventsQueue.offer(
                        ShowInitialLocation(
                            markerEntity.latLng,
                            viewState.zoom
                        )
                    )
                }
            ).autoDispose()
    }
}
