/*
 * Exposes money operation details to other features by wrapping the id in GetOperationParameters
 * and handing back the details repository's Single.
 */
package com.zalsavel.feature.moneyoperations

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.moneyoperations.details.domain.MoneyOperationDetailsRepository
import com.zalsavel.feature.moneyoperations.details.domain.entity.GetOperationParameters
import io.reactivex.Single
import javax.inject.Inject

class MoneyOperationsFeatureImpl @Inject constructor(
    private val moneyOperationDetailsRepository: MoneyOperationDetailsRepository
) : MoneyOperationsFeature {

    override fun getMoneyOperationDetails(moneyOperationId: String): Single<DetailedMoneyOperation> {
        // No caching, mapping or error handling happens here; results and errors come straight
        // from the repository.
        return moneyOperationDetailsRepository.getDetailedOperation(GetOperationParameters(moneyOperationId))
    }

}
