/*
 * Data for one payment hint: its order, display name and amount.
 */
package com.zalsavel.uicomponent.feature.transfer.hint

import com.zalsavel.domain.entity.money.Money

data class CreditPaymentHintState(
    val order: Int,
    val name: String,
    val money: Money
)
