/*
 * Turns provider detection into a Completable: it completes when GetGeoServiceProviderInteractor
 * reports Google or Huawei, and fails with LocationApiUnavailableException when it reports
 * UNKNOWN.
 */
package com.zalsavel.feature.geolocation.domain

import com.zalsavel.feature.geolocation.domain.entity.GetServiceProvider
import com.zalsavel.feature.geolocation.domain.exception.LocationApiUnavailableException
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import javax.inject.Inject

class CheckLocationServiceAvailabilityInteractor @Inject constructor(
    private val geoServiceProviderInteractor: GetGeoServiceProviderInteractor
) {

    /**
     * Detection runs inside create, so it happens again on each subscription, not when invoke is
     * called.
     */
    operator fun invoke() =
        Completable.create { emitter -> checkAvailability(emitter) }

    private fun checkAvailability(emitter: CompletableEmitter) {
        val serviceProvider = geoServiceProviderInteractor()

        // GOOGLE and HUAWEI both pass.
        if (serviceProvider != GetServiceProvider.UNKNOWN) {
            emitter.onComplete()
        } else {
            emitter.onError(
                LocationApiUnavailableException("GooglePlayServices is not available")
            )
        }
    }
}
