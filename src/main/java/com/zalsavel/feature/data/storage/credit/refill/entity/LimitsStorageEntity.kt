/*
 * Holds three Long limits: a minimum amount, a maximum amount and a minimum multi-currency amount.
 */
package com.zalsavel.feature.data.storage.credit.refill.entity

data class LimitsStorageEntity(
    val minAmount: Long,
    val maxAmount: Long,
    val minMultiCurrencyAmount: Long
)
