/*
 * Fetches manager info with `forceUpdate = false`. It converts the result with
 * `toLcenEventObservable` and schedules it through `scheduleIoToUi`.
 */
package com.zalsavel.feature.premiumadvantages.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import javax.inject.Inject

class GetManagerInfoInteractor @Inject constructor(
    private val repository: AdvantagesRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke() = repository
        .getManagerInfo(forceUpdate = false)
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)
}
