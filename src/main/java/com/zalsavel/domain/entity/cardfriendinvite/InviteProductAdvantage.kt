package com.zalsavel.domain.entity.cardfriendinvite

import com.zalsavel.domain.entity.money.Money

/**
 * Привилегия продукта
 */
data class InviteProductAdvantage(
    val money: Money,
    val description: String,
    val iconUrl: String
)
