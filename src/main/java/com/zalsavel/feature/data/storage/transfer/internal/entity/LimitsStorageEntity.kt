package com.zalsavel.feature.data.storage.transfer.internal.entity

import com.zalsavel.domain.entity.transfers.CurrencyPair

/**
 * Трансфер лимитов кэша из БД к мапперу
 */
data class LimitsStorageEntity(
    /** Минимальная сумма перевода */
    val minAmount: Long,
    /** Максимальная сумма перевода */
    val maxAmount: Long,
    /** Минимальная сумма для валютного обмена */
    val minMultiCurrencyAmount: Long,
    /** Комиссия на преференциальные валютные пары и значение суммы перевода, до которой действует комиссия*/
    val minPreferentialVolumes: List<Pair<CurrencyPair, Double>>
)
