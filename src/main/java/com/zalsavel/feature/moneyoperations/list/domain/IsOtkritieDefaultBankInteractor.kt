/*
 * Returns the repository's isOtkritieDefaultBank Single unchanged, adding no scheduling, mapping
 * or error handling.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import io.reactivex.Single
import javax.inject.Inject

class IsOtkritieDefaultBankInteractor @Inject constructor(
    private val moneyOperationRepository: MoneyOperationsRepository
) {

    operator fun invoke(): Single<Boolean> = moneyOperationRepository.isOtkritieDefaultBank()
}
