/*
 * Exposes the air-back feature's `airBackCount` as an event stream via `toLcenEventObservable`. It
 * then goes through `scheduleIoToUi` with the injected scheduler.
 */
package com.zalsavel.feature.premiumadvantages.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.feature.api.airback.AirBackFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import javax.inject.Inject

class GetAirBackCountInteractor @Inject constructor(
    private val airBackFeature: AirBackFeature,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke() = airBackFeature.airBackCount
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)

}
