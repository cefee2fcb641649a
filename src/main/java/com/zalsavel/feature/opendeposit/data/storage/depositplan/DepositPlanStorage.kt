/*
 * Contract for storing one deposit plan, where get returns null when nothing is held.
 */
package com.zalsavel.feature.opendeposit.data.storage.depositplan

import com.zalsavel.feature.opendeposit.domain.model.DepositPlan

interface DepositPlanStorage {
    fun get(): DepositPlan?
    fun set(depositPlan: DepositPlan)
}
