/*
 * Named amount term whose value is typed as Money rather than raw text.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.term

import com.zalsavel.domain.entity.money.Money

data class UkTermInvestAmount(
    val name: String,
    val value: Money,
)
