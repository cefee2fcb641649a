/*
 * Amount limits as Long values: a minimum, a maximum, and a separate multi-currency minimum.
 */
package com.zalsavel.feature.data.storage.metal.entity

data class LimitsStorageEntity(
    val minAmount: Long,
    val maxAmount: Long,
    val minMultiCurrencyAmount: Long
)
