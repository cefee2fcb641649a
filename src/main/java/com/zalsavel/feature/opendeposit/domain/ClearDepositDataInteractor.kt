/*
 * Resets all state held for the deposit-opening flow in one call: the deposit parameters, the
 * chosen available deposit, and both the selected source product and the selected accrual product.
 */
package com.zalsavel.feature.opendeposit.domain

import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import javax.inject.Inject

/**
 * Интерактор для очистки данных об открытии вклада:
 * [DepositProductRepository.clearSelectedSourceProduct]
 * [DepositProductRepository.clearSelectedAccrualProduct]
 * [AvailableDepositRepository.clearSelectedAvailableDeposit]
 * [DepositParametersRepository.clearDepositParameters]
 */
class ClearDepositDataInteractor @Inject constructor(
    private val depositParametersRepository: DepositParametersRepository,
    private val availableDepositRepository: AvailableDepositRepository,
    private val depositProductRepository: DepositProductRepository
) {

    /**
     * The four clears run one after another on the caller's thread and return nothing; if one
     * throws, the clears after it are skipped.
     */
    operator fun invoke() {
        depositParametersRepository.clearDepositParameters()
        availableDepositRepository.clearSelectedAvailableDeposit()
        depositProductRepository.clearSelectedSourceProduct()
        depositProductRepository.clearSelectedAccrualProduct()
    }
}
