/*
 * Data-source contract the check interactors rely on: full operation details by id, and the
 * check's download URL.
 */
package com.zalsavel.feature.moneyoperations.check.domain

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import io.reactivex.Single

interface MoneyOperationCheckRepository {
    fun getDetailedOperation(id: String): Single<DetailedMoneyOperation>

    fun getDetailedCheckUrl(
        moneyOperationId: String
    ): Single<String>
}
