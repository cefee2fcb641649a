/*
 * Groups the amount, an optional nds rate, the jku input checkbox state and the recipient type
 * into one immutable value whose generated equality compares all four fields.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.domain.entity.transfers.requisites.RecipientType

internal data class PurposeTitleStateChange(
    val amount: Money,
    val nds: NdsRate?,
    val isJkuInputChecked: Boolean,
    val recipentType: RecipientType
)
