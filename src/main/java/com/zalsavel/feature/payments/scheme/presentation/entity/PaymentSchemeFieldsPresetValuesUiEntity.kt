/*
 * Holds values to preset a payment scheme's fields: read-only and additional operation entries
 * kept apart, plus an amount that may be null.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperationEntry

data class PaymentSchemeFieldsPresetValuesUiEntity(
    val readOnlyEntries: List<DetailedMoneyOperationEntry>,
    val additionalEntries: List<DetailedMoneyOperationEntry>,
    val amount: Money?
)
