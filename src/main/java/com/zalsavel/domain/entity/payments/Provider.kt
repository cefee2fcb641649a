package com.zalsavel.domain.entity.payments

/**
 * Класс, представляющий поставщика платежа.
 */
data class Provider(
    val title: String?,
    val shortTitle: String?,
    val logoUrl: String?,
)
