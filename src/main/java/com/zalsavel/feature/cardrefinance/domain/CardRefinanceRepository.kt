/*
 * Declares the data source behind the refinance commission quote and the transfer, each returned
 * as a one-shot Single.
 */
package com.zalsavel.feature.cardrefinance.domain

import com.zalsavel.domain.entity.cardrefinance.RefinanceCommission
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import io.reactivex.Single

internal interface CardRefinanceRepository {
    fun calculateCommission(parameters: TransferParameters): Single<RefinanceCommission>

    fun transfer(
        params: TransferParameters,
        description: String,
        operationName: String,
        superToken: String?
    ): Single<TransferResult>
}
