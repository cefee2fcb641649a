/*
 * Exposes the currently opened goal as a live RxJava stream: invoke returns
 * OpenGoalStorage.getGoalLive() with scheduleIoToUi applied through the injected ThreadScheduler,
 * and adds no transformation of its own.
 */
package com.zalsavel.feature.openaccumulation.domain

import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetOpenGoalLiveInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val openGoalStorage: OpenGoalStorage
) {
    operator fun invoke(): Observable<OpenAccumulationGoal> =
        openGoalStorage.getGoalLive().scheduleIoToUi(scheduler)
}
