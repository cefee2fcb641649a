/*
 * Returns the stored calculator amount only when the product repository has a result with refilled
 * set to true, and null otherwise.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository

import javax.inject.Inject

class GetUkAmountInteractor @Inject constructor(
    val repository: UkCalculatorRepository,
    val productRepository: UkProductRepository
) {

    operator fun invoke(): Money? {
        val amount = repository.amount
        val result = productRepository.getResult()
        // A missing result and a result that is not refilled both give null, so callers cannot
        // tell these two cases apart.
        return if (result != null && result.refilled) {
            amount
        } else {
            null
        }
    }
}
