/*
 * Holds a minimal payment amount as a Long, with its currency and a Joda DateTime.
 */
package com.zalsavel.feature.card.presentation.entity

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

data class MinimalPaymentUiEntity(
    val amount: Long,
    val currency: Money.Currency,
    val date: DateTime,
)
