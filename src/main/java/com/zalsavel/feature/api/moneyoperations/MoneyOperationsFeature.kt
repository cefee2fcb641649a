/*
 * Looks up one money operation's details by its string id, delivered as a single asynchronous
 * result.
 */
package com.zalsavel.feature.api.moneyoperations

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import io.reactivex.Single

interface MoneyOperationsFeature {

    /**
     * Get money operation by id
     */
    fun getMoneyOperationDetails(moneyOperationId: String): Single<DetailedMoneyOperation>
}
