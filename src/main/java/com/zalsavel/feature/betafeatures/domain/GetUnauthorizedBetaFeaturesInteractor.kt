/*
 * Loads the toggle keys that need no login and applies scheduleIoToUi with the injected scheduler.
 * Because of this, BetaFeatureFlipperConfig.initUnauthorized adds no scheduling of its own.
 */
package com.zalsavel.feature.betafeatures.domain

import com.zalsavel.feature.betafeatures.data.BetaFeaturesRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetUnauthorizedBetaFeaturesInteractor @Inject constructor(
    private val repository: BetaFeaturesRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Single<List<String>> =
        repository.getUnauthorizedBetaFeatures()
            .scheduleIoToUi(scheduler)
}
