/*
 * Confirms the opening of a UK investment account for the given email, choosing the route by the
 * UK type stored in the products repository. A strategy confirms through the strategy repository,
 * with a session built from the selected product group. Every other type goes through the fund
 * flow. Both routes are wrapped into LcenState and share the same scheduling.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundConfirmAccountRepository
import com.zalsavel.feature.investment.openaccount.fund.domain.FundOpenInteractor
import com.zalsavel.feature.investment.openaccount.uk.data.UkSessionData
import com.zalsavel.feature.investment.openaccount.uk.data.repository.StrategyConfirmAccountRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkType
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

open class GetUkAccountConfirmInteractor @Inject constructor(
    private val repository: StrategyConfirmAccountRepository,
    private val productsRepository: UkProductRepository,
    private val fundOpenInteractor: FundOpenInteractor,
    private val fundConfirmAccountRepository: FundConfirmAccountRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(email: String): Observable<LcenState<InvestmentAccountId>> {
        // requireNotNull throws IllegalArgumentException directly from invoke, before any stream
        // exists, when no type is stored, and the same holds for selectedUk below. Any type other
        // than STRATEGY first updates the fund email session and confirms only after that update
        // completes.
        return when (requireNotNull(productsRepository.getUkType())) {
            UkType.STRATEGY -> productsRepository.run {
                // selectedUk is set by GetUkDetailsInteractor, so the details must have loaded
                // first. An empty products list makes first() throw inside flatMap, and that
                // surfaces as a stream error.
                requireNotNull(selectedUk).groupId.let { getProductGroup(it, null, false) }.flatMap { productGroup ->
                    repository.confirmAccount(
                        UkSessionData(
                            productGroup.products.first().id,
                            null,
                            null,
                            email,
                            emptyList()
                        )
                    )
                }.toLcenEventObservable()
            }
            else -> fundOpenInteractor.updateEmailSessionData(email)
                .andThen(fundConfirmAccountRepository.confirmAccount())
                .toLcenEventObservable()
        }.scheduleIoToUi(threadScheduler)
    }
}
