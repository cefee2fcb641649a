/*
 * When the city selection feature toggle is on, loads the cities that have card delivery offices
 * as domain models wrapped in a loading state.
 */
package com.zalsavel.feature.selection.city.domain

import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.PoisRepository
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

class GetCitiesInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val poisRepository: PoisRepository,
) {

    /**
     * The toggle is read on each call, not when the interactor is created.
     */
    operator fun invoke(): Single<LcenState<List<City>>> = if (flipperPointIsEnabled(Features.citySelectionFeature)) {
        poisRepository.getCitiesWithCardDeliveryOffices()
            .map { mapFromLegacyCities(it) }
            .map<LcenState<List<City>>> { LcenState.Content(it) }
            .scheduleIoToUi(threadScheduler)
    } else {
        // With the toggle off, no repository request is made and subscribers get LcenState.None at
        // once.
        Single.just(LcenState.None)
    }
}
