/*
 * Holds parsed exchange limits: three cent amounts plus per-pair preferential minimum volumes,
 * null when unset.
 */
package com.zalsavel.feature.currencyexchange.main.data.storage.entity

import com.zalsavel.domain.entity.transfers.CurrencyPair

data class LimitsStorageEntity(
    val minAmount: Long,
    val maxAmount: Long,
    val minMultiCurrencyAmount: Long,
    val minPreferentialVolumes: List<Pair<CurrencyPair, Double?>>
)
