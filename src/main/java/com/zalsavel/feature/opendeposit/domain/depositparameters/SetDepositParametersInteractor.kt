/*
 * Writes a complete DepositParameters value to the repository and returns that write as a
 * Completable, with scheduling applied through scheduleIoToUi.
 */
package com.zalsavel.feature.opendeposit.domain.depositparameters

import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class SetDepositParametersInteractor @Inject constructor(
    private val depositParametersRepository: DepositParametersRepository,
    private val threadScheduler: ThreadScheduler,
) {
    /**
     * The whole parameters object is passed on as given, with no merging;
     * GetDepositParametersLiveInteractor reads its live stream from the same repository type.
     */
    operator fun invoke(depositParameters: DepositParameters): Completable =
        depositParametersRepository.setDepositParameters(depositParameters)
            .scheduleIoToUi(threadScheduler)
}
