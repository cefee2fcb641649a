/*
 * Ignores the incoming Money and always returns the sum given at construction, so the amount is
 * replaced by the validated value.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.money.Money

/**
 * Sets validated sum to [Money]
 * */
internal class ValidatedSumReducer(private val sum: Money) : (Money) -> Money {
    override fun invoke(money: Money): Money {
        return sum
    }
}
