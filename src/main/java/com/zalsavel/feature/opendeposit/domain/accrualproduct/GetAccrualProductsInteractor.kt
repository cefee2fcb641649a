/*
 * Loads the accounts that can receive interest for the currency of the current deposit parameters
 * and emits them as LCEN states. Each emitted state also updates the selected accrual account in
 * the repository as a side effect.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Интерактор для получения списка счетов для зачисления процентов
 */
class GetAccrualProductsInteractor @Inject constructor(
    private val depositParametersRepository: DepositParametersRepository,
    private val depositProductRepository: DepositProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The selection step runs in a Completable before the state is re-emitted, so when a
     * subscriber sees Content or Error, the repository's selection already matches it.
     */
    operator fun invoke(skipCache: Boolean): Observable<LcenState<List<BankProduct>>> {
        return depositParametersRepository.getDepositParameters()
            .map { it.money.currency }
            .flatMap { depositProductRepository.getAccrualProducts(it, skipCache = skipCache) }
            .toLcenEventObservable()
            .flatMap { state ->
                Completable.fromAction { selectAccrualProduct(state) }
                    .andThen(Observable.just(state))
            }
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * On Content, the current selection is kept if its sourceId is still in the list; otherwise
     * the first item is taken, and an empty list clears it. For example, with B selected, [A, B]
     * keeps B, [A, C] switches to A, and [] clears. Error also clears the selection, and other
     * states leave it unchanged.
     */
    private fun selectAccrualProduct(state: LcenState<List<BankProduct>>) {
        if (state is LcenState.Content) {
            val accrualProducts = state.value
            val product = accrualProducts.firstOrNull {
                it.sourceId == depositProductRepository.getSelectedAccrualProduct()?.sourceId
            } ?: accrualProducts.firstOrNull()
            if (product != null) {
                depositProductRepository.setSelectedAccrualProduct(product.sourceId)
            } else {
                depositProductRepository.clearSelectedAccrualProduct()
            }
        } else if (state is LcenState.Error) {
            // При ошибке запроса списка счетов на зачисление необходимо сбросить выбранный счет зачисления.
            depositProductRepository.clearSelectedAccrualProduct()
        }
    }
}
