package com.zalsavel.feature.internaltransfer.domain.entity

/**
 * Информация о клиенте
 * @param name Имя
 * @param phone Телефон
 */
data class ClientInfo(
    val name: String,
    val phone: String,
)
