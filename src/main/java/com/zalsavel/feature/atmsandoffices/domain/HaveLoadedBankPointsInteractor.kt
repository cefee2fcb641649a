/*
 * Reports, as a live stream, whether the repository currently holds any bank points.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class HaveLoadedBankPointsInteractor @Inject constructor(
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Each list the repository emits yields one flag, true when non-empty; repeated equal flags
     * are not filtered out.
     */
    operator fun invoke(): Observable<Boolean> = atmsAndOfficesRepository.getBankPointsLive()
        .map { it.hasBankPoints() }
        .scheduleIoToUi(scheduler)

    private companion object {

        private fun List<BankPoint>.hasBankPoints(): Boolean = isNotEmpty()
    }
}
