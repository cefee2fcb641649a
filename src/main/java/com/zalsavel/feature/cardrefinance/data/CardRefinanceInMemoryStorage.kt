/*
 * Keeps calculated refinance commissions in a map held by SessionMemory and keyed by
 * TransferParameters, so a repeated calculation with equal parameters is served from memory.
 */
package com.zalsavel.feature.cardrefinance.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.domain.entity.cardrefinance.RefinanceCommission
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import javax.inject.Inject

class CardRefinanceInMemoryStorage @Inject constructor(memory: SessionMemory) : CardRefinanceStorage {
    /**
     * The map is obtained through the SessionMemory delegate, so its contents follow that memory's
     * lifetime rather than this object's.
     */
    private val refinanceCommissionMap: MutableMap<TransferParameters, RefinanceCommission> by memory.map()

    override fun addCommission(
        transferParameters: TransferParameters,
        refinanceCommission: RefinanceCommission
    ) {
        // Adding a commission for parameters already present replaces the earlier entry.
        refinanceCommissionMap[transferParameters] = refinanceCommission
    }

    /**
     * Returns null when nothing was stored for these parameters.
     */
    override fun getCommission(transferParameters: TransferParameters): RefinanceCommission? =
        refinanceCommissionMap[transferParameters]
}
