/*
 * Same repository call and scheduling chain as FetchHelpInfoInteractor, written with a block body
 * instead of an expression body.
 */
package com.zalsavel.feature.airback.root.domain

import com.zalsavel.feature.airback.common.domain.AirBackRepository
import com.zalsavel.feature.airback.root.domain.model.AirBackInfo
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetHelpInfoInteractor @Inject constructor(
    private val repository: AirBackRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Single<List<AirBackInfo>> {
        return repository.getAirBackHelpInfo()
            .scheduleIoToUi(scheduler)
    }
}
