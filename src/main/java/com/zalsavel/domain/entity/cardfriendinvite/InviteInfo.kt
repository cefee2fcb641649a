package com.zalsavel.domain.entity.cardfriendinvite

/**
 * Информационный блок приглашения: заголовок, описание и иконка
 */
data class InviteInfo(
    val title: String,
    val description: String,
    val iconUrl: String
)
