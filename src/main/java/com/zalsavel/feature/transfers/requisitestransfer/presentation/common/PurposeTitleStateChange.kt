package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.domain.entity.transfers.requisites.RecipientType

/**
 * Сумма, ставка Ндс, состояние свитча ЖКУ и тип получателя из схемы
 */
internal data class PurposeTitleStateChange(
    val amount: Money,
    val nds: NdsRate?,
    val isJkuInputChecked: Boolean,
    val recipentType: RecipientType
)
