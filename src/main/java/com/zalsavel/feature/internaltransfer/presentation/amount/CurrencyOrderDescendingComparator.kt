/*
 * Orders currencies by orderPosition from highest to lowest by swapping the arguments given to
 * compareValues.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.domain.entity.money.Money

class CurrencyOrderDescendingComparator : Comparator<Money.Currency> {
    override fun compare(o1: Money.Currency, o2: Money.Currency): Int {
        return compareValues(o2.orderPosition, o1.orderPosition)
    }
}
