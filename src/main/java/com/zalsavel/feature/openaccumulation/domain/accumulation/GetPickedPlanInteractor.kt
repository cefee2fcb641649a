/*
 * Exposes the stored product code of the picked plan as an Observable of strings, only applying
 * scheduleIoToUi with the injected scheduler and adding no mapping.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetPickedPlanInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val planStorage: OpenAccumulationPlanStorage
) {

    operator fun invoke(): Observable<String> =
        planStorage.openAccumulationPlanProductCode
            .scheduleIoToUi(scheduler)
}
