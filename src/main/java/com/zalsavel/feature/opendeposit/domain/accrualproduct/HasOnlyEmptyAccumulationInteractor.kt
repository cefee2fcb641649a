/*
 * Answers once whether any accrual account exists for the current deposit currency. It uses the
 * same repository lookup as GetAccrualProductsInteractor, but allows the cached list.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct

import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Интерактор для определения текущие параметры вклада предполагают только по нулям
 */
class HasOnlyEmptyAccumulationInteractor @Inject constructor(
    private val depositParametersRepository: DepositParametersRepository,
    private val depositProductRepository: DepositProductRepository
) {

    /**
     * Failures surface as a Single error rather than as an LCEN state, and no scheduler is applied
     * here.
     */
    operator fun invoke(): Single<Boolean> {
        return depositParametersRepository.getDepositParameters()
            .map { it.money.currency }
            .flatMap { depositProductRepository.getAccrualProducts(it, skipCache = false) }
            .map { it.isEmpty() }
    }
}
