/*
 * Holds a rate and a converted amount together, both as Money values.
 */
package com.zalsavel.feature.spendbonuses.domain.entity

import com.zalsavel.domain.entity.money.Money

data class ConvertedTransaction(
    val rate: Money,
    val convertedAmount: Money,
)
