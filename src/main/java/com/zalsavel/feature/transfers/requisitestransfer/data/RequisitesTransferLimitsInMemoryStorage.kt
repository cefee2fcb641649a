/*
 * Holds one TransferLimits value in this instance's own field rather than in SessionMemory.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.domain.entity.transfers.requisites.TransferLimits
import javax.inject.Inject

class RequisitesTransferLimitsInMemoryStorage @Inject constructor() : RequisitesTransferLimitsStorage {

    /**
     * Volatile makes a value set on one thread visible to readers on other threads.
     */
    @Volatile
    private var limits: TransferLimits? = null

    override fun set(limits: TransferLimits) {
        this.limits = limits
    }

    override fun get(): TransferLimits? {
        return limits
    }

    override fun isEmpty(): Boolean {
        return limits == null
    }
}
