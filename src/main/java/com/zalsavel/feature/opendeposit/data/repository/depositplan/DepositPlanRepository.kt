/*
 * Contract for reading the deposit plan through a Single and writing it with a plain call.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositplan

import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import io.reactivex.Single

interface DepositPlanRepository {
    fun getDepositPlan(): Single<DepositPlan>
    fun setDepositPlan(depositPlan: DepositPlan)
}
