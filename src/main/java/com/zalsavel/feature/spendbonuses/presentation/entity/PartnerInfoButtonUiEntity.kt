package com.zalsavel.feature.spendbonuses.presentation.entity

/**
 * Модель ui кнопки партнёра
 */
data class PartnerInfoButtonUiEntity(
    val url: String,
    val name: String
)
