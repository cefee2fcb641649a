/*
 * Answers whether a product id is marked for refill in the product catalog check, as an
 * LcenState<Boolean>. Each catalog state from the repository goes through checkCatalogResult,
 * which finds the entry by id and compares its action to the REFILL key.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentCheckProductCatalog
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetFundNeedRefillInteractor @Inject constructor(
    private val repository: FundProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(id: String): Observable<LcenState<Boolean>> =
        repository.checkProductCatalog()
            .toLcenEventObservable { checkCatalogResult(it, id) }
            .scheduleIoToUi(threadScheduler)

    @Suppress("UNCHECKED_CAST")
    private fun checkCatalogResult(
        result: LcenState<List<InvestmentCheckProductCatalog>>,
        id: String
    ): LcenState<Boolean> {
        return when (result) {
            is LcenState.Content -> LcenState.Content(result.asContent().findActionById(id) == FUND_REFILL_ACTION_KEY)
            is LcenState.Loading, is LcenState.None -> result as LcenState<Boolean>
            else -> LcenState.Error(result.asError())
        }
    }

    private fun List<InvestmentCheckProductCatalog>.findActionById(needId: String): String? {
        // With duplicate ids, only the first matching entry's action counts.
        return firstOrNull { it.id == needId }?.action
    }
}

private const val FUND_REFILL_ACTION_KEY = "REFILL"
