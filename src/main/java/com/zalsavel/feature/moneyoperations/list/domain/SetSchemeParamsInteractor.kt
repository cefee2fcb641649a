/*
 * Forwards scheme params directly to the repository on the calling thread, with no scheduling or
 * error handling.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository

import javax.inject.Inject

class SetSchemeParamsInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository
) {
    operator fun invoke(schemeParams: SchemeParams) {
        return repository.setSchemeParams(schemeParams)
    }
}
