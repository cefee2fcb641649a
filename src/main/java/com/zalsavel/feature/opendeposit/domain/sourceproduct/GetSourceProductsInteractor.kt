/*
 * Loads the accounts and cards that can fund a deposit in the given currency, and keeps the
 * repository's selected source product in step with each result. Every LcenState event first runs
 * updateSelectedSourceProduct and is then re-emitted, so the selection is written before
 * subscribers see the list.
 */
package com.zalsavel.feature.opendeposit.domain.sourceproduct

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Докачивает счета и карты из репозитория, удобные для списывания денег со счета для депозита.
 */
class GetSourceProductsInteractor @Inject constructor(
    private val depositProductRepository: DepositProductRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        selectedDepositCurrency: Money.Currency?,
        skipCache: Boolean = false
    ): Observable<LcenState<List<BankProduct>>> {
        // skipCache is passed straight to the repository and defaults to false.
        return depositProductRepository.getSourceProducts(selectedDepositCurrency, skipCache)
            .toLcenEventObservable()
            .flatMap { lcenState ->
                Completable.fromAction { updateSelectedSourceProduct(lcenState) }
                    .andThen(Observable.just(lcenState))
            }
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * Сайд-эффект при получении нового списка счетов: выбирает первый продукт.
     * Если нет ни одного продукта или произошла ошибка - сбрасываем выбор.
     */
    private fun updateSelectedSourceProduct(result: LcenState<List<BankProduct>>) {
        when (result) {
            is LcenState.Content -> {
                // For example, content of [card A, account B] selects A's sourceId. An empty list
                // makes firstOrNull null, which clears the selection.
                result.value.firstOrNull()?.run {
                    depositProductRepository.setSelectedSourceProduct(this.sourceId)
                } ?: depositProductRepository.clearSelectedSourceProduct()
            }
            is LcenState.Error -> {
                depositProductRepository.clearSelectedSourceProduct()
            }
            else -> {
                // nothing to do here
            }
        }
    }
}
