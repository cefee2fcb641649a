/*
 * Returns the currently stored deposit plan from the repository as a Single, with scheduling
 * applied through scheduleIoToUi.
 */
package com.zalsavel.feature.opendeposit.domain.depositplan

import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository
import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetDepositPlanInteractor @Inject constructor(
    private val depositPlanRepository: DepositPlanRepository,
    private val threadScheduler: ThreadScheduler,
) {
    /**
     * The plan's minAmount is null after an UpdateDepositPlanInteractor run, unless
     * UpdateMinAmountInteractor has written a value since.
     */
    operator fun invoke(): Single<DepositPlan> =
        depositPlanRepository.getDepositPlan()
            .scheduleIoToUi(threadScheduler)
}
