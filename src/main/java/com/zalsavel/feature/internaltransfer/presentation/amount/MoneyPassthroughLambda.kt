/*
 * Mapper that ignores the Money it receives and always returns the Money given at construction.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.domain.entity.money.Money

internal class MoneyPassthroughLambda(
    private val money: Money
) : (Money) -> Money {

    override fun invoke(copyValidated: Money) = money
}
