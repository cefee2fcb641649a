/*
 * Overwrites the shared calculator amount, which the check, validation, display and calculation
 * interactors read later.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository

import javax.inject.Inject

class SetUkAmountInteractor @Inject constructor(
    val repository: UkCalculatorRepository
) {

    operator fun invoke(amount: Money) {
        repository.amount = amount
    }
}
