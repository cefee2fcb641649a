/*
 * Picks a region source and wraps the result in a load state. With the region selection feature
 * off, it emits None without touching the repository. Otherwise it asks the authenticated or
 * public source and emits Content. Both paths use the same io-to-ui scheduling.
 */
package com.zalsavel.feature.selection.region.domain

import com.zalsavel.domain.entity.Region
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

class GetRegionsInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val regionsRepository: RegionsRepository
) {
    /**
     * The flag is checked when invoke is called, not when the Single is subscribed.
     */
    operator fun invoke(inAuthZone: Boolean): Single<LcenState<List<Region>>> = if (flipperPointIsEnabled(Features.regionSelectionFeature)) {
        (if (inAuthZone) regionsRepository.getRegions() else regionsRepository.getRegionsUnAuth())
            .map(::toContentState)
            .scheduleIoToUi(threadScheduler)
    } else {
        Single.just<LcenState<List<Region>>>(LcenState.None).scheduleIoToUi(threadScheduler)
    }

    private fun toContentState(list: List<Region>): LcenState<List<Region>> = LcenState.Content(list)
}
