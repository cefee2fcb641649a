/*
 * Resolves a map position for the city chosen for card reissue. The chain first requires location
 * services to be available, then takes the first value of the reissue city stream and turns that
 * city into a LatLng. Moscow maps to the shared default location; any other city maps to the
 * centre of the box around its offices.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zalsavel.domain.entity.City
import com.zalsavel.feature.atmsandoffices.domain.entity.defaultLocation
import com.zalsavel.feature.cardreissue.domain.ReissueRepository
import com.zalsavel.feature.geolocation.domain.CheckLocationServiceAvailabilityInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetCityLocationInteractor @Inject constructor(
    private val checkLocationServiceAvailability: CheckLocationServiceAvailabilityInteractor,
    private val reissueRepository: ReissueRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Single<LatLng> {
        return checkLocationServiceAvailability()
            .andThen(reissueRepository.reissueCityLive.firstOrError())
            .flatMap { cityOptional ->
                checkNotNull(cityOptional.toNullable()).getLocationForCity()
            }
            .scheduleIoToUi(threadScheduler)
    }

    private fun City.getLocationForCity(): Single<LatLng> {
        return if (name == MOSCOW_CITY) {
            Single.just(defaultLocation)
        } else {
            offices.map { point ->
                LatLng(point.latitude, point.longitude)
            }
                .let { points ->
                    val bounds = LatLngBounds.builder().apply {
                        points.forEach { point ->
                            include(point)
                        }
                    }.build()

                    bounds.center
                }
                .let { Single.just(it) }
        }
    }
}
