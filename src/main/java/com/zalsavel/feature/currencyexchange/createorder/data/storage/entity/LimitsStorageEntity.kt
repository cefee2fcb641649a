/*
 * Parsed exchange limits, with amounts converted to cents and preferential volumes per currency
 * pair, nullable when unset.
 */
package com.zalsavel.feature.currencyexchange.createorder.data.storage.entity

import com.zalsavel.domain.entity.transfers.CurrencyPair

data class LimitsStorageEntity(
    val minAmount: Long,
    val maxAmount: Long,
    val minMultiCurrencyAmount: Long,
    val minPreferentialVolumes: List<Pair<CurrencyPair, Double?>>,
    val maxPreferentialVolumes: List<Pair<CurrencyPair, Double?>>
)
