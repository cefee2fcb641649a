package com.zalsavel.domain.entity.transfers.requisites

/**
 * Лимиты перевода
 * @param minSum Минимальная сумма
 * @param maxSum Максимальная сумма
 */
data class TransferLimits(
    val minSum: Long,
    val maxSum: Long
)
