/*
 * Streams the live deposit parameters from the repository to callers, drops repeated values, and
 * applies scheduling through scheduleIoToUi.
 */
package com.zalsavel.feature.opendeposit.domain.depositparameters

import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetDepositParametersLiveInteractor @Inject constructor(
    private val depositParametersRepository: DepositParametersRepository,
    private val threadScheduler: ThreadScheduler,
) {
    /**
     * distinctUntilChanged compares each emission with the one before it by equals, so a
     * repository that re-emits identical parameters does not notify subscribers again; only
     * consecutive duplicates are dropped, and a value that returns later is emitted again.
     */
    operator fun invoke(): Observable<DepositParameters> =
        depositParametersRepository.getDepositParametersLive()
            .distinctUntilChanged()
            .scheduleIoToUi(threadScheduler)
}
