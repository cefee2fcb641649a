package com.zalsavel.domain.entity.cardfriendinvite

/**
 * Доступные продукты для пригласительных ссылок
 */
data class InviteProduct(
    val code: String,
    val designUrl: String,
    val name: String,
    val description: String,
    val message: String,
    val advantages: List<InviteProductAdvantage>
)
