/*
 * Exposes a stored deposit plan as a Single that errors when none is saved, and saves a plan
 * straight to storage.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositplan

import com.zalsavel.feature.opendeposit.data.storage.depositplan.DepositPlanStorage
import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import io.reactivex.Single
import javax.inject.Inject

internal class DepositPlanDataRepository @Inject constructor(
    private val depositPlanStorage: DepositPlanStorage
) : DepositPlanRepository {

    override fun getDepositPlan(): Single<DepositPlan> = Single.defer {
        depositPlanStorage.get()?.let { Single.just(it) }
            ?: Single.error(RuntimeException("Deposit plan doesn't exist"))
    }

    /**
     * Unlike the read, this write runs at once on the calling thread with no Rx wrapper.
     */
    override fun setDepositPlan(depositPlan: DepositPlan) = depositPlanStorage.set(depositPlan)
}
