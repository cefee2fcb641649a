/*
 * Returns the deposit-opening error held by the repository as a plain synchronous call, with no
 * threading or stream applied.
 */
package com.zalsavel.feature.opendeposit.domain.opendeposit

import com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository
import javax.inject.Inject

/**
 * Получение ошибки открытия депозита из репозитория
 */
class OpenDepositResultInteractor @Inject constructor(
    private val openDepositRepository: OpenDepositRepository
) {
    fun getError(): Throwable? = openDepositRepository.getError()
}
