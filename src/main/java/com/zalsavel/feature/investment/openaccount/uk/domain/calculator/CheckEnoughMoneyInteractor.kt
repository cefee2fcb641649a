/*
 * Returns false only when a source is set and its balance is below the stored amount; with no
 * source it returns true.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository

import javax.inject.Inject

class CheckEnoughMoneyInteractor @Inject constructor(
    private val repository: UkCalculatorRepository
) {

    operator fun invoke(): Boolean {
        // An equal balance and amount pass, so only a strictly smaller balance fails.
        if (repository.source != null && requireNotNull(repository.source).balance < repository.amount.amount) {
            return false
        }
        return true
    }
}
