/*
 * Exposes the AirBack count to other features by resolving the count interactor from the AirBack
 * root scope and invoking it with true on every read.
 */
package com.zalsavel.feature.airback.common

import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.feature.airback.balance.domain.FetchAirBackCountInteractor
import com.zalsavel.feature.airback.root.di.AirBackRootScope
import com.zalsavel.feature.api.airback.AirBackFeature
import io.reactivex.Single
import javax.inject.Inject

internal class AirBackFeatureImpl @Inject constructor(
    scope: AirBackRootScope
) : AirBackFeature {

    /**
     * This is assigned only inside the scope.install block in init, so it is set before
     * airBackCount can be read.
     */
    private lateinit var fetchAirBackCountInteractor: FetchAirBackCountInteractor

    init {
        scope.install {
            fetchAirBackCountInteractor = getInstance(FetchAirBackCountInteractor::class.java, null)
        }
    }

    /**
     * Each access builds a new Single by calling the interactor again, so callers that keep one
     * Single do not share a result with later reads.
     */
    override val airBackCount: Single<AirBackCount>
        get() = fetchAirBackCountInteractor(true)
}
