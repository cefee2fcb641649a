package com.zalsavel.feature.presentation.scheme.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperationEntry

/**
 * Сущность, содержащая предзаполненные пользовательские поля схемы.
 *
 * @property [readOnlyEntries] Не редактируемые поля.
 * @property [additionalEntries] Дополнительные поля.
 * @property [amount] Сумма операции.
 */
data class SchemeFieldsPresetValuesUiEntity(
    val readOnlyEntries: List<DetailedMoneyOperationEntry>,
    val additionalEntries: List<DetailedMoneyOperationEntry>,
    val amount: Money?,
)
