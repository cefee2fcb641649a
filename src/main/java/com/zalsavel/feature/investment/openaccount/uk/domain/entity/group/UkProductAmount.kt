/*
 * Pairs a Money amount with an optional prefix string.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.group

import com.zalsavel.domain.entity.money.Money

data class UkProductAmount(
    val amount: Money,
    val prefix: String?
)
