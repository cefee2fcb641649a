/*
 * Wraps a single repository call so callers can reset the selected accrual account alone, leaving
 * deposit parameters and the source product untouched.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct

import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import javax.inject.Inject

/**
 * Интерактор для сброса счета зачисления
 */
class ClearSelectedAccrualProductInteractor @Inject constructor(
    private val depositProductRepository: DepositProductRepository
) {

    operator fun invoke() {
        depositProductRepository.clearSelectedAccrualProduct()
    }
}
