/*
 * Streams the recently viewed bank points, ATMs and offices alike, straight from the repository,
 * with scheduling applied by scheduleIoToUi and the injected ThreadScheduler.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetRecentViewedOfficesAndAtmsInteractor @Inject constructor(
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<List<BankPoint>> {
        return atmsAndOfficesRepository.getRecentViewedBankPointsLive()
            .scheduleIoToUi(scheduler)
    }
}
