/*
 * Returns the repository's help info list as a Single, with scheduleIoToUi applied using the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.airback.root.domain

import com.zalsavel.feature.airback.common.domain.AirBackRepository
import com.zalsavel.feature.airback.root.domain.model.AirBackInfo
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class FetchHelpInfoInteractor @Inject constructor(
    private val repository: AirBackRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The repository is called again on every invoke, and nothing is cached here.
     */
    operator fun invoke(): Single<List<AirBackInfo>> = repository.getAirBackHelpInfo()
        .scheduleIoToUi(scheduler)
}
