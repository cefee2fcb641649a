/*
 * Cache contract for refinance commissions keyed by transfer parameters; a null result from
 * getCommission makes the repository calculate the commission over the network.
 */
package com.zalsavel.feature.cardrefinance.data

import com.zalsavel.domain.entity.cardrefinance.RefinanceCommission
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters

interface CardRefinanceStorage {

    fun addCommission(
        transferParameters: TransferParameters,
        refinanceCommission: RefinanceCommission
    )

    fun getCommission(
        transferParameters: TransferParameters
    ): RefinanceCommission?
}
