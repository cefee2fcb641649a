/*
 * Picks the map's reference point: the reissue city's location when selection is on, otherwise the
 * user's position with a default fallback.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import javax.inject.Inject

class GetReferencePointLocationInteractor @Inject constructor(
    private val getUserLocation: GetUserLocationInteractor,
    private val getCityLocation: GetCityLocationInteractor
) {

    operator fun invoke(
        isSelectionOn: Boolean = false,
    ): Single<LatLng> {
        return if (isSelectionOn) {
            // There is no fallback on this path: city lookup errors reach the subscriber.
            getCityLocation()
        } else {
            getUserLocation(returnDefaultIfError = true)
        }
    }
}
