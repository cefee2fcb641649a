/*
 * Sets the minimum amount on the stored deposit plan by reading the plan, copying it with the new
 * minAmount and writing the copy back.
 */
package com.zalsavel.feature.opendeposit.domain.depositplan

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class UpdateMinAmountInteractor @Inject constructor(
    private val depositPlanRepository: DepositPlanRepository,
    private val threadScheduler: ThreadScheduler,
) {
    /**
     * Every other plan field keeps its stored value. The write happens only once a plan has been
     * read, and a later UpdateDepositPlanInteractor run resets minAmount to null.
     */
    operator fun invoke(minAmount: Money): Completable =
        depositPlanRepository.getDepositPlan()
            .flatMapCompletableAction { plan ->
                depositPlanRepository.setDepositPlan(plan.copy(minAmount = minAmount))
            }
            .scheduleIoToUi(threadScheduler)
}
