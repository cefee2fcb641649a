/*
 * Keeps one deposit plan in a property delegated to the session memory, so reads and writes go
 * through that delegate rather than a plain field.
 */
package com.zalsavel.feature.opendeposit.data.storage.depositplan

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import javax.inject.Inject

internal class DepositPlanInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory,
) : DepositPlanStorage {
    /**
     * Set replaces any earlier plan outright, and get hands back whatever the delegate holds.
     */
    private var depositPlanCache: DepositPlan? by sessionMemory.nullable()

    override fun get(): DepositPlan? {
        return depositPlanCache
    }

    override fun set(depositPlan: DepositPlan) {
        depositPlanCache = depositPlan
    }
}
